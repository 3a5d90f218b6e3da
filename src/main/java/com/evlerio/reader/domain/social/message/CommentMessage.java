package com.evlerio.reader.domain.social.message;

import org.json.JSONObject;

/**
 * A reply to one of the user's comments: the reply's text and the comment it answers.
 */
public class CommentMessage {
    public final Reply reply = new Reply();
    public final Comment comment = new Comment();

    public CommentMessage(JSONObject item) {
        // The reply's text is the item's title; the answered comment's text is its content.
        reply.text = item.optString("title");
        comment.content = item.optString("content");
        comment.commentId = item.optString("comment_id");
    }

    public static class Reply {
        public String text = "";
    }

    public static class Comment {
        public String commentId = "";
        public String content = "";
    }
}
