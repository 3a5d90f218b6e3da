/*
 * Continues DkComment.submitComment once the MiAccount query returns: on success it opens a new
 * SubmitCommentRequest with the account and its user id, on error it forwards the query's message.
 * The fields keep the submit arguments for that request and for a retry after relogin.
 */
package com.evlerio.reader.domain.comment;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class SubmitCommentAccountCallback implements AccountQueryListener {

    final DkComment owner;
    final String bookId;
    final String title;
    final String content;
    final String extra;
    final SubmitListener callback;

    SubmitCommentAccountCallback(DkComment owner, String bookId, String title, String content, String extra, SubmitListener callback) {
        this.owner = owner;
        this.bookId = bookId;
        this.title = title;
        this.content = content;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void onQueryAccountOk(Account2 account) {
        String userId = account.getUserId();
        // The request is not stored on the owner, so each call opens its own and none is closed
        // here.
        new SubmitCommentRequest(this, account, userId).open();
    }

    @Override
    public void onQueryAccountError(Account2 account, String message) {
        callback.onFailure(message);
    }
}
