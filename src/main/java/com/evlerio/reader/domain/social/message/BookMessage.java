package com.evlerio.reader.domain.social.message;

import org.json.JSONObject;

/**
 * A new post on the comment page of a book the user follows.
 */
public class BookMessage {
    public final TopicMessage.Post post = new TopicMessage.Post();

    public BookMessage(JSONObject item) {
        // The post's fields are read the way topic messages read theirs.
        post.read(item);
    }
}
