/*
 * Looks up how many comments a book has as a SessionTask. onSessionTry first resolves the book id
 * through BookInfoWebService, then asks for the count with that resolved value and the MiAccount
 * currently held by the owner's account manager. A finished session hands the count to the
 * listener; a failed one reports the network-error string from the owner's context.
 */
package com.evlerio.reader.domain.comment;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.BookInfoWebService;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class CommentCountRequest extends SessionTask {

    final DkComment owner;
    final String bookId;
    final CommentCountListener listener;

    private AdResult<Integer> countResult = null;
    private AdResult<String> requestResult = null;

    CommentCountRequest(DkComment owner, String bookId, CommentCountListener callback) {
        this.owner = owner;
        this.bookId = bookId;
        this.listener = callback;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        requestResult = (new BookInfoWebService(this, null)).resolveBookId(bookId);

        // The account is fetched when the try runs, not when the request is built.
        countResult = (new com.evlerio.reader.common.webservices.evlerio.CommentWebService(this, owner.accountManager.getAccount(MiAccount.class))).fetchCommentCount(requestResult.value);
    }

    @Override
    protected void onSessionSucceeded() {
        // No result code is checked here; the count value goes to the listener as it is.
        listener.onSuccess(countResult.value);
    }

    @Override
    protected void onSessionFailed() {
        listener.onFailure(owner.context.getString(StringIds.general__shared__network_error));
    }
}
