/*
 * Sends a rated comment as a SessionTask. onSessionTry resolves the book id through
 * BookInfoWebService, then posts the comment with that resolved value and the queried account.
 * onSessionSucceeded turns the result code into a relogin-and-retry, a failure or a success, and
 * onSessionFailed reports the network-error string from the owner's context. All comment arguments
 * and the listener come from the parent account callback.
 */
package com.evlerio.reader.domain.comment;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.BookInfoWebService;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class AddCommentRequest extends SessionTask {

    final AddCommentAccountCallback parent;

    final Account2 account;
    final String userId;

    /**
     * Set only in onSessionTry; onSessionSucceeded reads submitResult.
     */
    private AdResult<Integer> submitResult = null;
    private AdResult<String> requestResult = null;

    AddCommentRequest(AddCommentAccountCallback parent, Account2 account, String userId) {
        this.parent = parent;
        this.account = account;
        this.userId = userId;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        requestResult = (new BookInfoWebService(this, null)).resolveBookId(parent.bookId);

        // Posts with requestResult.value, the resolved id, not the raw bookId, so the resolve call
        // has to come first.
        submitResult = (new com.evlerio.reader.common.webservices.evlerio.CommentWebService(this, account)).addComment(requestResult.value, parent.rating, parent.title, parent.content);
    }

    @Override
    protected void onSessionSucceeded() {
        // Codes 1001-1003 require a fresh login, after which the comment is sent again
        if (submitResult.code == 1001 ||
                submitResult.code == 1002 ||
                submitResult.code == 1003) {
            // The retry goes back through DkComment.addComment, which queries the account again
            // before building a fresh request.
            AccountManager.get().reloginAccount(userId, new AddCommentLoginCallback(this));
        } else if (submitResult.code != 0) {
            parent.callback.onFailure(submitResult.message);
        } else {
            parent.callback.onSuccess();
        }
    }

    @Override
    protected void onSessionFailed() {
        parent.callback.onFailure(parent.owner.context.getString(StringIds.general__shared__network_error));
    }
}
