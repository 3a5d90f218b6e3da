/*
 * A list cache of purchased serials, named by account uuid. Schema converts entries to and from
 * JSONObject and stores the owner's account uuid as list info. Sessions create one, call
 * ensureUpgraded, then query or update it.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.cache.DefaultListCache;
import com.evlerio.reader.common.cache.InfoSchemaBase;
import com.evlerio.reader.common.cache.JsonCacheSerializer;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account's purchased serials, cached per account.
 */
class PurchasedFictionsCache extends DefaultListCache {
    static class Schema extends InfoSchemaBase {
        @Override
        public String getUniqueId(Object item) {
            return ((DkCloudPurchasedFiction) item).getBookUuid();
        }

        @Override
        public Object serializeItemToJson(Object item, Object json) {
            try {
                return ((DkCloudPurchasedFiction) item).toJson();
            } catch (JSONException e) {
                // An entry that fails to serialize gives null instead of an exception.
                return null;
            }
        }

        @Override
        public Object deserializeItemFromJson(String uniqueId, Object json) {
            // A null stored value gives a null item instead of a failed cast.
            return json == null ? null : DkCloudPurchasedFiction.fromJson((JSONObject) json);
        }

        @Override
        public Object deserializeInfoFromJson(JSONObject json) {
            return json.optString("account_uuid");
        }

        @Override
        public JSONObject serializeInfoToJson(Object info) {
            try {
                return new JSONObject().put("account_uuid", info);
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }

    PurchasedFictionsCache(PersonalAccountTask account) {
        // The cache name includes the account uuid, so entries are never shared between accounts.
        super("UserPurchasedFictionsCache_" + account.accountUuid, JsonCacheSerializer.INSTANCE, new Schema(), 0);
    }

    void ensureUpgraded() {
        upgradeVersion(1);
    }
}
