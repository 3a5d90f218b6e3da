/*
 * Maps the reading-notes cache to JSON through the InfoSchemaBase hooks. Each item is a
 * DkCloudNoteBookInfo, keyed by its book uuid, written with toJson and read with fromJson. The
 * cache info is a DkUserReadingNotesCacheInfo whose four fields map to fixed JSON keys; the same
 * keys must be used on both sides.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.cache.InfoSchemaBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores books with notes in the reading-notes cache as JSON, keyed by book id, with the cache
 * info (owner, last full refresh, note count).
 */
class CacheInfoFactory extends InfoSchemaBase {
    @Override
    public String getUniqueId(Object item) {
        return ((DkCloudNoteBookInfo) item).getBookUuid();
    }

    @Override
    public Object serializeItemToJson(Object item, Object json) {
        try {
            return ((DkCloudNoteBookInfo) item).toJson();
        } catch (JSONException e) {
            // A failing toJson yields null for this item instead of throwing out of the cache
            // write.
            return null;
        }
    }

    @Override
    public Object deserializeItemFromJson(String uniqueId, Object json) {
        // The id comes from the cache key, not from the item's JSON, and a null json gives a null
        // item.
        return json == null ? null : DkCloudNoteBookInfo.fromJson(uniqueId, (JSONObject) json);
    }

    @Override
    public Object deserializeInfoFromJson(JSONObject json) {
        DkUserReadingNotesManager.DkUserReadingNotesCacheInfo info = new DkUserReadingNotesManager.DkUserReadingNotesCacheInfo();
        info.mAccountUuid = json.optString("account_uuid");
        info.mAccountName = json.optString("account_name");
        info.mLatestFullRefreshTime = json.optLong("latest_full_refresh_time");
        // A missing count reads as -1, which keeps "unknown" apart from zero notes; the other
        // fields fall back to "" or 0.
        info.mReadingNoteCount = json.optLong("reading_note_count", -1);
        return info;
    }

    @Override
    public JSONObject serializeInfoToJson(Object info) {
        DkUserReadingNotesManager.DkUserReadingNotesCacheInfo value = (DkUserReadingNotesManager.DkUserReadingNotesCacheInfo) info;
        JSONObject json = new JSONObject();
        try {
            json.put("account_uuid", value.mAccountUuid).put("account_name", value.mAccountName)
                    .put("latest_full_refresh_time", value.mLatestFullRefreshTime).put("reading_note_count", value.mReadingNoteCount);
        } catch (JSONException e) {
            // plain values only
        }
        return json;
    }
}
