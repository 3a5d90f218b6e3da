/*
 * Parses a grid of normal and banner cells from JSON. parseData reads the required column count,
 * then walks the optional gridData array, checks each element's type and lets parseSingleItemInfo
 * build and parse the matching cell class. Cells whose parse reports failure are skipped, an
 * unknown type aborts with ResultException, and any JSONException is wrapped in one. Cells added
 * before a failure stay in the list.
 */
package com.xiaomi.payment.data;

import com.norlatix.common.exception.ResultException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补位/banner格式的宫格信息
 */
public class UnevenGridData {

    public int mGridColumnNum;
    /**
     * Never cleared, so calling parseData twice appends to the earlier cells.
     */
    public ArrayList mGridItemInfos = new ArrayList();

    public void parseData(JSONObject json) throws ResultException {
        // A null object leaves both fields unchanged.
        if (null == json) {
            return;
        }

        try {
            mGridColumnNum = json.getInt("gridColumn");

            JSONArray gridDataArr = json.optJSONArray("gridData");
            if (null != gridDataArr) {
                for (int i = 0; i < gridDataArr.length(); ++i) {
                    JSONObject itemObject = gridDataArr.getJSONObject(i);
                    int type = itemObject.getInt("type");
                    if (!UnevenGridData$SingleGridItemInfo.isValideType(type)) {
                        throw new ResultException("item type is invalid, type is " + type);
                    }

                    UnevenGridData$SingleGridItemInfo singleItemInfo = parseSingleItemInfo(type, itemObject);
                    if (null != singleItemInfo) {
                        mGridItemInfos.add(singleItemInfo);
                    }
                }    //for
            }    //if
        }catch(JSONException e) {
            throw new ResultException(e);
        }

    }

    private UnevenGridData$SingleGridItemInfo parseSingleItemInfo(int type, JSONObject itemObject) throws ResultException, JSONException {
        UnevenGridData$SingleGridItemInfo info = null;
        // A banner reads its fields from the element itself, while a normal cell reads the nested
        // data object; e.g. {type:0, data:{...}} versus {type:1, data:[...]}.
        JSONObject dataObject = itemObject;
        if (type == 0) {
            // 普通宫格的情况
            info = new UnevenGridData$NormalGridItemInfo();
            dataObject = itemObject.getJSONObject("data");

        } else if (type == 1) {
            //banner宫格的情况
            info = new UnevenGridData$BannerGridItemInfo();
        }

        if (null != info) {
            boolean success = info.parseFromJson(dataObject);
            if (success) {
                return info;
            }
            return null;
        }

        return null;
    }
}
