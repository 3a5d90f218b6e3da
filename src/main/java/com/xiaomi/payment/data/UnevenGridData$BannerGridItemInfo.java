/*
 * Parses a banner grid cell that holds a list of normal cells. parseFromJson reads the cell's
 * width and height counts, then parses each element of the data array as a NormalGridItemInfo and
 * appends it to mInfos.
 */
package com.xiaomi.payment.data;

import com.norlatix.common.exception.ResultException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnevenGridData$BannerGridItemInfo extends UnevenGridData$SingleGridItemInfo {
    public ArrayList mInfos = new ArrayList();

    public UnevenGridData$BannerGridItemInfo() {
        // Item type 1 marks a banner cell.
        super(1);
    }

    @Override
    public boolean parseFromJson(JSONObject json) throws ResultException, JSONException {
        mWidthCount = json.optInt("widthCount");
        mHeightCount = json.optInt("heightCount");
        JSONArray items = json.getJSONArray("data");

        boolean successful = false;
        // An empty data array reports failure, so UnevenGridData drops the cell; a missing data
        // key throws JSONException instead.
        if (null != items && items.length() > 0) {
            successful = true;
            for (int i=0; i<items.length(); ++i) {
                JSONObject itemJSon = items.getJSONObject(i);
                UnevenGridData$NormalGridItemInfo normalInfo = new UnevenGridData$NormalGridItemInfo();
                // The child's own result is not checked; it is added either way.
                normalInfo.parseFromJson(itemJSon);
                mInfos.add(normalInfo);
            }
        }

        return successful;
    }
}
