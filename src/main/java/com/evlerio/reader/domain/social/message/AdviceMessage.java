package com.evlerio.reader.domain.social.message;

import org.json.JSONObject;

/**
 * A book recommended to the user: title, text and the store book it names.
 */
public class AdviceMessage {
    public final Advice advice = new Advice();

    /**
     * Missing keys leave the empty string, as optString gives, so no field is null.
     */
    public AdviceMessage(JSONObject item) {
        advice.title = item.optString("title");
        advice.content = item.optString("content");
        advice.bookId = item.optString("book_id");
    }

    public static class Advice {
        public String title = "";
        public String content = "";
        public String bookId = "";
    }
}
