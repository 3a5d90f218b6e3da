/*
 * Parses a normal grid cell: title and summary are optional, while a missing image or entry object
 * makes org.json throw JSONException. The entry object is parsed by EntryData.parseEntryData and
 * kept in mEntryData.
 */
package com.xiaomi.payment.data;

import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public class UnevenGridData$NormalGridItemInfo extends UnevenGridData$SingleGridItemInfo {
    public EntryData mEntryData;
    public String mImageUrl;
    public String mSummary;
    public String mTitle;

    public UnevenGridData$NormalGridItemInfo() {
        // Item type 0 marks a normal cell.
        super(0);
    }

    @Override
    public boolean parseFromJson(JSONObject json) throws ResultException, JSONException {
        mTitle = json.optString("title");
        mSummary = json.optString("summary");
        mImageUrl = json.getString("image");
        mWidthCount = json.optInt("widthCount");
        mHeightCount = json.optInt("heightCount");

        JSONObject entryObject = json.getJSONObject("entry");
        if (null != entryObject) {
            mEntryData = new EntryData();
            mEntryData.parseEntryData(entryObject);
            return true;
        }

        return false;
    }
}
