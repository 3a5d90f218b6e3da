/*
 * Finishes the relogin that a SubmitCommentRequest starts for codes 1001-1003, reading the
 * original arguments through the request's parent account callback.
 */
package com.evlerio.reader.domain.comment;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginListener;

class SubmitCommentLoginCallback implements LoginListener {
    final SubmitCommentRequest parent;

    SubmitCommentLoginCallback(SubmitCommentRequest parent) {
        this.parent = parent;
    }

    @Override
    public void onLoginOk(Account2 account) {
        // A successful login restarts the flow at DkComment.submitComment, so the account is
        // queried again and a new request is opened.
        parent.parent.owner.submitComment(
                parent.parent.bookId,
                parent.parent.title,
                parent.parent.content,
                parent.parent.extra,
                parent.parent.callback
        );
    }

    @Override
    public void onLoginError(Account2 account, String message) {
        parent.parent.callback.onFailure(message);
    }
}
