/*
 * Persists pushed messages in a list cache, each message stored as JSON under its cloud id, plus
 * one info record holding the unreported and unread id arrays. The Schema converts both ways and
 * turns a JSONException into null instead of throwing. The cache is built at version 0, and load
 * asks for version 1.
 */
package com.evlerio.reader.domain.cloud.push;

import com.evlerio.reader.common.cache.DefaultListCache;
import com.evlerio.reader.common.cache.InfoSchemaBase;
import com.evlerio.reader.common.cache.JsonCacheSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pushed messages this device received, with the ids not yet reported to the push server and
 * the ids not yet read.
 */
class MessageListCache extends DefaultListCache {
    /** The list's info: ids still to report and ids still unread. */
    static class DkCloudPushMessagesInfo {
        String[] mUnReportMessageIds = new String[0];
        String[] mUnreadBroadcastMessageIds = new String[0];
    }

    /** Stores each message as JSON under its cloud id. */
    static class Schema extends InfoSchemaBase {
        @Override
        public String getUniqueId(Object item) {
            return ((DkCloudPushMessage) item).getCloudId();
        }

        @Override
        public Object serializeItemToJson(Object item, Object json) {
            try {
                return ((DkCloudPushMessage) item).toJson();
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public Object deserializeItemFromJson(String uniqueId, Object json) {
            try {
                return DkCloudPushMessage.fromJson((JSONObject) json);
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public Object deserializeInfoFromJson(JSONObject json) {
            DkCloudPushMessagesInfo info = new DkCloudPushMessagesInfo();
            // A missing array gives an empty one, so info stored without these keys still loads;
            // for example, {"unreported":["a","b"]} yields unreported ids a and b and no unread
            // ids.
            info.mUnReportMessageIds = strings(json.optJSONArray("unreported"));
            info.mUnreadBroadcastMessageIds = strings(json.optJSONArray("unread"));
            return info;
        }

        @Override
        public JSONObject serializeInfoToJson(Object info) {
            // The two fields are written as JSON arrays under the same keys that
            // deserializeInfoFromJson reads.
            DkCloudPushMessagesInfo value = (DkCloudPushMessagesInfo) info;
            JSONObject json = new JSONObject();
            try {
                json.put("unreported", new JSONArray(java.util.Arrays.asList(value.mUnReportMessageIds)));
                json.put("unread", new JSONArray(java.util.Arrays.asList(value.mUnreadBroadcastMessageIds)));
            } catch (JSONException e) {
                // plain values only
            }
            return json;
        }

        private static String[] strings(JSONArray array) {
            // The array is null when the key is absent; the size is then 0, the loop is skipped,
            // and the null array is never read.
            String[] values = new String[array == null ? 0 : array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.optString(i);
            }
            return values;
        }
    }

    MessageListCache() {
        super("PushMessageListCache", JsonCacheSerializer.INSTANCE, new Schema(), 0);
    }

    /** Brings the stored list to the current version. */
    void load() {
        upgradeVersion(1);
    }

    DkCloudPushMessagesInfo getInfo() {
        return (DkCloudPushMessagesInfo) queryInfo();
    }
}
