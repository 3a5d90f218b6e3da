/*
 * Loads a book's comments as a SessionTask in the same two steps as the count request: resolve the
 * book id through BookInfoWebService, then fetch the comments with the resolved value and the
 * MiAccount the owner's account manager holds at that moment. The listener gets a list only when
 * one came back; a failed session reports the network-error string.
 */
package com.evlerio.reader.domain.comment;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.BookInfoWebService;
import com.evlerio.reader.common.webservices.evlerio.CommentListInfo;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class CommentListRequest extends SessionTask {

    final DkComment owner;
    final String bookId;
    final CommentListListener listener;

    private AdResult<CommentListInfo> commentsResult = null;
    private AdResult<String> requestResult = null;

    CommentListRequest(DkComment owner, String bookId, CommentListListener callback) {
        this.owner = owner;
        this.bookId = bookId;
        this.listener = callback;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        requestResult = (new BookInfoWebService(this, null)).resolveBookId(bookId);

        commentsResult = (new com.evlerio.reader.common.webservices.evlerio.CommentWebService(this, owner.accountManager.getAccount(MiAccount.class))).fetchComments(requestResult.value);
    }

    @Override
    protected void onSessionSucceeded() {
        // A null list goes to onFailure, so listeners never receive a null list; the message
        // passed differs from the network-error one used by onSessionFailed.
        if (commentsResult.value != null) {
            listener.onSuccess(commentsResult.value);
        } else {
            listener.onFailure("");
        }
    }

    @Override
    protected void onSessionFailed() {
        listener.onFailure(owner.context.getString(StringIds.general__shared__network_error));
    }
}
