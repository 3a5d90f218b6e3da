package com.evlerio.reader.domain.social.message;

import org.json.JSONObject;

/**
 * Someone liked one of the user's comments: the like's line, the liked text and its comment.
 */
public class LikeMessage {
    public final CommentMessage.Reply reply = new CommentMessage.Reply();
    public final CommentMessage.Reply target = new CommentMessage.Reply();
    public final CommentMessage.Comment comment = new CommentMessage.Comment();

    public LikeMessage(JSONObject item) {
        reply.text = item.optString("title");
        target.text = item.optString("content");
        // The liked text is also the comment's text, so both show the same words.
        comment.content = target.text;
        comment.commentId = item.optString("comment_id");
    }
}
