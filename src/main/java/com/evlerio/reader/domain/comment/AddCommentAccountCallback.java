/*
 * Continues DkComment.addComment once the account query returns: on success it swaps the owner's
 * shared session for a new AddCommentRequest built from the account and its user id, then opens
 * it; on error it hands the query's message to the caller's listener. The fields carry the comment
 * arguments to the request and to any retry.
 */
package com.evlerio.reader.domain.comment;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class AddCommentAccountCallback implements AccountQueryListener {

    final DkComment owner;
    final String bookId;
    final int rating;
    final String title;
    final String content;
    final AddCommentListener callback;

    AddCommentAccountCallback(DkComment owner, String bookId, int rating, String title, String content, AddCommentListener callback) {
        this.owner = owner;
        this.bookId = bookId;
        this.rating = rating;
        this.title = title;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public void onQueryAccountOk(Account2 account) {
        // The earlier request is closed before its slot is overwritten, so the owner holds at most
        // one.
        if (owner.session != null) {
            owner.session.close();
        }
        String userId = account.getUserId();
        owner.session = new AddCommentRequest(this, account, userId);
        owner.session.open(2000L);
    }

    @Override
    public void onQueryAccountError(Account2 account, String message) {
        callback.onFailure(message);
    }
}
