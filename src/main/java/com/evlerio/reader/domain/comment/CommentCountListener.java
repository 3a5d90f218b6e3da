/*
 * Result callback for DkComment.fetchCommentCount: the count, or a failure message.
 */
package com.evlerio.reader.domain.comment;

public interface CommentCountListener {
    void onSuccess(int commentCount);

    void onFailure(String message);
}
