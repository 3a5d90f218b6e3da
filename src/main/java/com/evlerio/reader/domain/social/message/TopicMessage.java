package com.evlerio.reader.domain.social.message;

import org.json.JSONObject;

/**
 * A topic the user takes part in was put on top: its text and the comment page it belongs to.
 */
public class TopicMessage {
    /**
     * The topic's fields are read from the message item itself, not from a nested object.
     */
    public final Post topic = new Post();

    public TopicMessage(JSONObject item) {
        topic.read(item);
    }

    /** A post on a comment page: title, text, and the page's type and id. */
    public static class Post {
        public String title = "";
        public String content = "";
        public int pageType = 0;
        public String pageId = "";

        /**
         * Missing keys leave "" for the texts and 0 for the page type.
         */
        void read(JSONObject item) {
            title = item.optString("title");
            content = item.optString("content");
            pageType = item.optInt("page_type");
            pageId = item.optString("page_id");
        }
    }
}
