/*
 * Base for grid cells: holds the cell type and its size in grid units, and leaves JSON parsing to
 * each subclass.
 */
package com.xiaomi.payment.data;

import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UnevenGridData$SingleGridItemInfo {
    public int mHeightCount;
    public int mItemType;
    public int mWidthCount;

    public UnevenGridData$SingleGridItemInfo(int itemType) {
        this.mItemType = itemType;
    }

    /**
     * Only types 0 and 1 pass; UnevenGridData rejects any other type with ResultException.
     */
    public static boolean isValideType(int type) {
        return (type == 0) || (type == 1);
    }

    public abstract boolean parseFromJson(JSONObject json)
            throws ResultException, JSONException;
}
