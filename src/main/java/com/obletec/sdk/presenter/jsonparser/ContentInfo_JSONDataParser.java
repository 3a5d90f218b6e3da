/*
 * Maps a book-detail JSON object into a ContentInfo: counters and flags, text fields, the latest
 * chapter as a two-entry map, and the total chapter count. Most values go through the inherited
 * key helpers. Only the "LastestChapter" block is read with the strict org.json getters inside its
 * own try.
 */
package com.obletec.sdk.presenter.jsonparser;

import com.obletec.sdk.httpservice.util.JSONObjectParser;
import com.obletec.sdk.presenter.model.ContentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentInfo_JSONDataParser extends JSONObjectParser
{
    public ContentInfo_JSONDataParser(String jsonStr) throws JSONException
    {
        super(jsonStr);
    }

    /**
     * Always returns a ContentInfo. A failure in the latest-chapter block is caught locally, so
     * the fields read after it are still filled.
     */
    public ContentInfo getContentInfo()
    {
        ContentInfo contentInfo = new ContentInfo();
        contentInfo.setContentID(getStringByJsonKey("contentID"));
        contentInfo.setContentName(getStringByJsonKey("contentName"));
        contentInfo.setAuthorID(getStringByJsonKey("authorID"));
        contentInfo.setAuthorName(getStringByJsonKey("authorName"));
        contentInfo.setDescription(getStringByJsonKey("description"));
        contentInfo.setLongDescription(getStringByJsonKey("longDescription"));
        contentInfo.setContentType(getStringByJsonKey("contentType"));
        contentInfo.setBigLogo(getStringByJsonKey("bigLogo"));
        contentInfo.setSmallLogo(getStringByJsonKey("smallLogo"));
        contentInfo.setMark(getStringByJsonKey("mark"));
        contentInfo.setMyMark(getStringByJsonKey("myMark"));
        contentInfo.setMarkUsersCount(getIntByJsonKey("markUsersCount"));
        contentInfo.setContentMark(getStringByJsonKey("contentMark"));
        contentInfo.setClickValue(getIntByJsonKey("clickValue"));
        contentInfo.setSubscriptionValue(getIntByJsonKey("subscriptionValue"));
        contentInfo.setCommentValue(getIntByJsonKey("commentValue"));
        contentInfo.setRecommendedValue(getIntByJsonKey("recommendedValue"));
        contentInfo.setFlowerValue(getIntByJsonKey("flowerValue"));
        contentInfo.setFavoriteValue(getIntByJsonKey("favoriteValue"));
        contentInfo.setReaderValue(getIntByJsonKey("readerValue"));
        // "canDownload" and "isSerial" are read as booleans, while "isFinished", "mark" and
        // "count" below stay strings.
        contentInfo.setCanDownload(getBooleanByJsonKey("canDownload"));
        contentInfo.setSerial(getBooleanByJsonKey("isSerial"));
        contentInfo.setChargeMode(getStringByJsonKey("chargeMode"));
        contentInfo.setChargeDesc(getStringByJsonKey("chargeDesc"));
        contentInfo.setFascicleDesc(getStringByJsonKey("fascicleDesc"));

        Map lastestChapter = new HashMap();
        try
        {
            JSONObject jsonObject = getJsonObject("LastestChapter");
            // The map is set on the content only when the object exists and both keys are read; if
            // either getString throws, no latest chapter is set.
            if (jsonObject != null)
            {
                lastestChapter.put("chapterID", jsonObject.getString("chapterID"));
                lastestChapter.put("chapterName", jsonObject.getString("chapterName"));
                contentInfo.setLastestChapter(lastestChapter);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Read after the try block so it does not depend on the latest-chapter entry being well
        // formed.
        contentInfo.setTotalChapterCount(getIntByJsonKey("totalChapterCount"));

        ArrayList recommendeds = new ArrayList();
        contentInfo.setIsFinished(getStringByJsonKey("isFinished"));

        contentInfo.setCount(getStringByJsonKey("count"));
        contentInfo.setFreeChapterSize(getStringByJsonKey("freeChapterSize"));
        return contentInfo;
    }
}
