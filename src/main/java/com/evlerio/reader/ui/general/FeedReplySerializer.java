/*
 * Turns a FeedReply into JSON for the cache, writing only its content field; core properties
 * serialize to null.
 */
package com.evlerio.reader.ui.general;

import org.json.JSONException;
import org.json.JSONObject;

import com.evlerio.reader.common.cache.ItemSchemaBase;

final class FeedReplySerializer extends ItemSchemaBase {
    FeedReplySerializer() {
    }

    @Override
    public String getUniqueId(Object item) {
        return uniqueIdOf((FeedReply) item);
    }

    @Override
    public Object serializeItemCorePropertiesToJson(Object item) {
        return serializeCoreProperties((FeedReply) item);
    }

    @Override
    public Object serializeItemToJson(Object item, Object json) {
        return serializeReply((FeedReply) item, (JSONObject) json);
    }

    /**
     * Every reply gets the same fixed id, so the id never tells one reply from another.
     */
    public String uniqueIdOf(FeedReply item) {
        return "";
    }

    public JSONObject serializeReply(FeedReply item, JSONObject json) {
        // The json argument is ignored and a fresh object is built each time. With org.json,
        // putting a null content leaves the key out, and the deserializer then reads it back
        // through optString's default.
        JSONObject object = new JSONObject();
        try {
            object.put("content", item.content);
        } catch (JSONException e) {
        }
        return object;
    }

    public JSONObject serializeCoreProperties(FeedReply item) {
        return null;
    }
}
