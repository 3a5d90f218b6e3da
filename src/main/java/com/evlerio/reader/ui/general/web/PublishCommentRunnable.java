/*
 * Opens a comment-publishing view for one book. When the user publishes, it sends the score, title
 * and content through the comment web service, inside a session task, under the personal account.
 * Success reloads the fragment's web view so the page shows the new comment. Failure is silent and
 * the text is not kept, and a result that was not published sends nothing.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.common.async.callback.ResultCallback;
import com.evlerio.reader.common.webservices.evlerio.CommentWebService;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.ui.store.comment.CommentPublishView;
import com.evlerio.reader.ui.store.comment.CommentResult;

/** Opens the comment box for the book; a published comment is sent, and the page then shows it. */
class PublishCommentRunnable implements Runnable {
    final StoreDkJs js;
    final String bookUuid;

    PublishCommentRunnable(StoreDkJs js, String bookUuid) {
        this.js = js;
        this.bookUuid = bookUuid;
    }

    @Override
    public void run() {
        new CommentPublishView(js.getContext(), bookUuid, 0, "", "", true, "", new ResultCallback<CommentResult>() {
            @Override
            public void onResult(final CommentResult result) {
                // Only the published case reaches the server; otherwise closing the view ends the
                // flow here.
                if (result.published) {
                    new SessionTask() {
                        @Override
                        protected void onSessionTry() throws Exception {
                            new CommentWebService(this, AccountManager.get().getAccount(PersonalAccount.class))
                                    .addComment(bookUuid, result.score, result.title, result.content);
                        }

                        @Override
                        protected void onSessionSucceeded() {
                            // Reloading the whole page is how the new comment appears; nothing is
                            // inserted into the page by hand.
                            js.getFragment().getWebView().reload();
                        }

                        // A failed send is dropped without notice, unlike a reply in
                        // ReplyCommentRunnable, whose text goes back to its draft.
                        @Override
                        protected void onSessionFailed() {
                        }
                    }.open();
                }
            }
        }).show();
    }
}
