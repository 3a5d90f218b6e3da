/*
 * Finishes the relogin that an AddCommentRequest starts for codes 1001-1003, reading the original
 * arguments through the request's parent account callback.
 */
package com.evlerio.reader.domain.comment;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginListener;

class AddCommentLoginCallback implements LoginListener {
    final AddCommentRequest parent;

    AddCommentLoginCallback(AddCommentRequest parent) {
        this.parent = parent;
    }

    @Override
    public void onLoginOk(Account2 account) {
        parent.parent.owner.addComment(
                parent.parent.bookId,
                parent.parent.rating,
                parent.parent.title,
                parent.parent.content,
                parent.parent.callback
        );
    }

    @Override
    public void onLoginError(Account2 account, String message) {
        parent.parent.callback.onFailure(message);
    }
}
