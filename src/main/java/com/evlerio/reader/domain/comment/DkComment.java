/*
 * Single entry point for book comments. init builds the one instance from a context and an account
 * manager and starts DkUserInvolvedCommentsManager; getInstance hands it out. Reads create a
 * CommentCountRequest or CommentListRequest and open it at once; writes first query the MiAccount
 * and go on in AddCommentAccountCallback or SubmitCommentAccountCallback, which build the network
 * request. The requests use the context for error strings and the account manager for accounts.
 */
package com.evlerio.reader.domain.comment;

import android.content.Context;
import android.text.TextUtils;

import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.cloud.DkUserInvolvedCommentsManager;

public class DkComment {
    public enum CommentOrder {
        TIME,
        USEFUL,
    }

    public static DkComment instance = null;

    final Context context;
    final AccountManager accountManager;

    /**
     * AddCommentAccountCallback closes whatever is held here before storing its new request in it.
     */
    SessionTask session;

    private DkComment(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
    }

    public static void init(Context context, AccountManager accountManager) {
        // These asserts run only with Java assertions enabled; without them a second init builds a
        // new instance and starts the comments manager again.
        assert (instance == null);
        instance = new DkComment(context, accountManager);

        DkUserInvolvedCommentsManager.startup(context, accountManager);
    }

    public static DkComment getInstance() {
        assert (instance != null);
        return instance;
    }

    public void fetchCommentCount(String bookId, CommentCountListener callback) {
        assert (!TextUtils.isEmpty(bookId));
        assert (callback != null);

        new CommentCountRequest(this, bookId, callback).open();
    }

    public void fetchComments(String bookId, CommentListListener callback) {
        assert (callback != null);

        new CommentListRequest(this, bookId, callback).open();
    }

    public void addComment(String bookId, int rating, String title, String content, AddCommentListener callback) {
        // Valid ratings are 1 to 5; like the other checks here, this is enforced only when
        // assertions are on.
        assert (rating > 0 && rating < 6);
        assert (callback != null);

        accountManager.queryAccount(MiAccount.class, new AddCommentAccountCallback(this, bookId, rating, title, content, callback));
    }

    public void submitComment(String bookId, String excerpt, String note, String pictureUrl, SubmitListener callback) {
        assert (callback != null);

        // The arguments land in the callback's fields by position: excerpt becomes title, note
        // becomes content and pictureUrl becomes extra.
        accountManager.queryAccount(MiAccount.class, new SubmitCommentAccountCallback(this, bookId, excerpt, note, pictureUrl, callback));
    }
}
