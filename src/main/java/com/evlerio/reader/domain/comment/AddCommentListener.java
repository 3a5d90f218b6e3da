/*
 * Result callback for DkComment.addComment: success, or failure with a message.
 */
package com.evlerio.reader.domain.comment;

public interface AddCommentListener {
    void onSuccess();

    void onFailure(String message);
}
