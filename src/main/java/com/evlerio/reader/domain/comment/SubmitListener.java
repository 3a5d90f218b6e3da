/*
 * Result callback for DkComment.submitComment: success, or failure with a message.
 */
package com.evlerio.reader.domain.comment;

public interface SubmitListener {
    void onSuccess();

    void onFailure(String message);
}
