/*
 * Holds one comment entry and converts it to and from the server's JSON fields.
 */
package com.evlerio.reader.common.webservices.evlerio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A comment the user wrote or replied to, and when they were last involved (seconds).
 */
public class UserInvolvedComment {
    public String id = "";
    public String bookId = "";
    public String title = "";
    public long involvedTime = 0;

    public static UserInvolvedComment fromJson(JSONObject json) throws JSONException {
        UserInvolvedComment comment = new UserInvolvedComment();
        comment.id = json.optString("comment_id");
        comment.bookId = json.optString("book_id");
        comment.title = json.optString("title");
        // The string fields become empty when their key is absent. A missing or non-numeric
        // involved_time instead throws JSONException, so the whole entry fails.
        comment.involvedTime = json.getLong("involved_time");
        return comment;
    }

    public static void fillJson(UserInvolvedComment comment, JSONObject json) throws JSONException {
        // Writes the same four keys that fromJson reads.
        json.put("comment_id", comment.id).put("book_id", comment.bookId).put("title", comment.title).put("involved_time", comment.involvedTime);
    }
}
