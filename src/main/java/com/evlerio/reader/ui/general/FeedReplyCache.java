/*
 * Stores one FeedReply per article in InputContentCache under the key "feed_reply_" plus the
 * article id, for example "feed_reply_42" for id 42. The serializer and deserializer are static
 * and shared by every instance. getReply casts whatever the deserializer returns.
 */
package com.evlerio.reader.ui.general;

import com.evlerio.reader.InputContentCache;
import com.evlerio.reader.common.cache.ItemDeserializer;
import com.evlerio.reader.common.cache.ItemSchema;

public class FeedReplyCache {
    private static ItemDeserializer deserializer = new FeedReplyDeserializer();
    private static ItemSchema serializer = new FeedReplySerializer();
    private final String key;

    public FeedReplyCache(String articleId) {
        this.key = "feed_reply_" + articleId;
    }

    public FeedReply getReply() {
        return (FeedReply) InputContentCache.getObject(this.key, deserializer);
    }

    public void saveReply(FeedReply reply) {
        InputContentCache.putObject(this.key, reply, serializer);
    }

    public void clearReply() {
        InputContentCache.remove(this.key);
    }
}
