/*
 * Turns one chapter's JSON object into a ChapterInfo, including its "PageList" array as PageInfo
 * entries. Scalar fields go through the inherited key helpers, while each page is read with the
 * strict org.json getters.
 */
package com.obletec.sdk.presenter.jsonparser;

import com.obletec.sdk.httpservice.util.JSONObjectParser;
import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.sdk.presenter.model.PageInfo;
import com.obletec.sdk.util.NLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChapterInfo_JSONDataParser extends JSONObjectParser
{
    public ChapterInfo_JSONDataParser(String jsonStr) throws JSONException
    {
        super(jsonStr);
    }

    /**
     * Never returns null: when an exception occurs, the fields filled before the failure stay set
     * and the rest keep their defaults.
     */
    public ChapterInfo getChapterinfo()
    {
        ChapterInfo chapterinfo = new ChapterInfo();

        try
        {
            chapterinfo.setChapterID(getStringByJsonKey("chapterID"));
            chapterinfo.setChapterName(getStringByJsonKey("chapterName"));
            chapterinfo.setType(getIntByJsonKey("type"));
            chapterinfo.setOrderNum(getIntByJsonKey("orderNum"));
            chapterinfo.setFascicleID(getStringByJsonKey("fascicleID"));
            chapterinfo.setTotalCount(getIntByJsonKey("totalCount"));
            chapterinfo.setTotalPage(getIntByJsonKey("totalPage"));
            chapterinfo.setPageContent(getStringByJsonKey("pageContent"));

            List pageList = new ArrayList();
            JSONArray jsonArray = getJsonArray("PageList");
            // When no array is returned, setPageList is skipped and the chapter keeps the empty
            // list that ChapterInfo starts with.
            if (jsonArray != null)
            {
                for (int i = 0; i < jsonArray.length(); ++i)
                {
                    PageInfo page = new PageInfo();
                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                    // org.json getInt and getString throw when a key is missing. One bad page
                    // therefore aborts the loop before setPageList, and all pages already read are
                    // dropped.
                    page.setCount(jsonobject.getInt("count"));
                    page.setOrder(jsonobject.getString("order"));
                    page.setOffset(jsonobject.getInt("offset"));
                    page.setPageContent(jsonobject.getString("pageContent"));
                    pageList.add(page);
                }
                chapterinfo.setPageList(pageList);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            NLog.e("sdk_log", "json parser error! \n_jsonStr = " + _jsonStr);
        }

        return chapterinfo;
    }
}
