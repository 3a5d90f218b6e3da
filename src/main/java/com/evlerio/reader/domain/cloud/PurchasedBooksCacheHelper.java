/*
 * Tells the list cache how to convert purchased books and the list info. Items are stored as
 * strings and read back by parsing those strings, while the info goes both ways as a JSONObject
 * under the keys account_uuid, account_name and latest_sync_time.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.cache.InfoSchemaBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores purchased books in a list cache as JSON text, keyed by book uuid, with the list info
 * (owner account and last sync time) as JSON.
 */
class PurchasedBooksCacheHelper extends InfoSchemaBase {
    @Override
    public String getUniqueId(Object item) {
        return ((DkCloudPurchasedBook) item).getBookUuid();
    }

    @Override
    public Object serializeItemToJson(Object item, Object json) {
        // The item is stored as a String, not a JSONObject, which is why deserializeItemFromJson
        // casts the stored value to String before parsing it.
        return ((DkCloudPurchasedBook) item).toJson().toString();
    }

    @Override
    public Object deserializeItemFromJson(String uniqueId, Object json) {
        try {
            return DkCloudPurchasedBook.fromJson(new JSONObject((String) json));
        } catch (JSONException e) {
            // Text that fails to parse gives a null item instead of an exception.
            return null;
        }
    }

    @Override
    public Object deserializeInfoFromJson(JSONObject json) {
        DkUserPurchasedBooksManager.DkUserPurchasedBooksInfo info = new DkUserPurchasedBooksManager.DkUserPurchasedBooksInfo();
        // optString and optLong give empty text and 0 for missing keys, so info saved without a
        // sync time reads back with latest sync time 0.
        info.mAccountUuid = json.optString("account_uuid");
        info.mAccountName = json.optString("account_name");
        info.mLatestSyncTime = json.optLong("latest_sync_time");
        return info;
    }

    @Override
    public JSONObject serializeInfoToJson(Object info) {
        DkUserPurchasedBooksManager.DkUserPurchasedBooksInfo value = (DkUserPurchasedBooksManager.DkUserPurchasedBooksInfo) info;
        JSONObject json = new JSONObject();
        try {
            json.put("account_uuid", value.mAccountUuid).put("account_name", value.mAccountName).put("latest_sync_time", value.mLatestSyncTime);
        } catch (JSONException e) {
            // plain values only
        }
        return json;
    }
}
