/*
 * Rebuilds a FeedReply from cached JSON. Only the full-item path produces a value; the
 * core-properties path yields nothing.
 */
package com.evlerio.reader.ui.general;

import org.json.JSONObject;

import com.evlerio.reader.common.cache.ItemDeserializer;

final class FeedReplyDeserializer implements ItemDeserializer {
    FeedReplyDeserializer() {
    }

    @Override
    public Object deserializeCorePropertiesFromJson(String itemId, Object data) {
        // Core properties are never restored, so this returns null. Data that is not a JSONObject
        // fails the cast with a ClassCastException.
        return parseCoreProperties(itemId, (JSONObject) data);
    }

    @Override
    public Object deserializeItemFromJson(String itemId, Object data) {
        return parseReply(itemId, (JSONObject) data);
    }

    public FeedReply parseReply(String itemId, JSONObject data) {
        FeedReply feedReply = null;
        // Null data gives a null reply. A missing "content" key is read through optString's
        // default instead of throwing.
        if (data != null) {
            feedReply = new FeedReply();
            feedReply.content = data.optString("content");
        }
        return feedReply;
    }

    public FeedReply parseCoreProperties(String itemId, JSONObject data) {
        return null;
    }
}
