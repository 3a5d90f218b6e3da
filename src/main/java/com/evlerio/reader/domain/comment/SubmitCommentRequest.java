/*
 * Submits an excerpt comment as a SessionTask. onSessionTry posts the stored book id, title,
 * content and extra with the queried account. onSessionSucceeded maps the result code to a
 * relogin-and-retry, the too-frequent string, the result's own message or success, and
 * onSessionFailed reports the network-error string from the owner's context.
 */
package com.evlerio.reader.domain.comment;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class SubmitCommentRequest extends SessionTask {

    final SubmitCommentAccountCallback parent;

    final Account2 account;
    final String userId;

    private AdResult<Integer> submitResult = null;

    SubmitCommentRequest(SubmitCommentAccountCallback parent, Account2 account, String userId) {
        this.parent = parent;
        this.account = account;
        this.userId = userId;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        // The raw bookId is sent here; there is no resolve step as in AddCommentRequest.
        submitResult = (new com.evlerio.reader.common.webservices.evlerio.CommentWebService(this, account)).submitComment(parent.bookId, parent.title, parent.content, parent.extra);
    }

    @Override
    protected void onSessionSucceeded() {
        // Codes 1001-1003 require a fresh login, after which the comment is sent again
        if (submitResult.code == 1001 ||
                submitResult.code == 1002 ||
                submitResult.code == 1003) {
            AccountManager.get().reloginAccount(userId, new SubmitCommentLoginCallback(this));
        } else if (submitResult.code == 40001) {
            parent.callback.onFailure(parent.owner.context.getString(StringIds.store_comment__too_frequent));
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
