/*
 * Shows an edit dialog for replying to a comment, or to one of its replies, backed by a draft
 * cache for each target that is held in a static map which nothing here empties. The target key is
 * the comment id, or the comment id and the reply id joined by a slash. A key's cache is created
 * on first use and its draft is preloaded into the dialog. OK clears the draft and then submits
 * the text, putting it back on failure and reloading the page on success; Cancel saves whatever
 * was typed.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.app.ConfirmCallback;
import com.evlerio.core.app.PopupDialog;
import com.evlerio.reader.common.webservices.evlerio.CommentReply;
import com.evlerio.reader.common.webservices.evlerio.CommentWebService;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.ui.general.EditDialog;
import com.evlerio.reader.ui.general.ReplyInputCache;
import com.evlerio.reader.ui.general.ReplyInputDraft;

import java.util.HashMap;

/**
 * Opens a reply box for a comment (or for one reply to it). Text left unsent stays as the
 * comment's draft until the box is opened again; sent text goes to the book's comments.
 */
class ReplyCommentRunnable implements Runnable {
    /**
     * Static so that drafts outlive each runnable, with one cache per comment or reply target.
     */
    private static final HashMap<String, ReplyInputCache> sDrafts = new HashMap<String, ReplyInputCache>();
    final StoreDkJs js;
    final CommentReply reply;
    final String commentId;
    final String bookUuid;

    ReplyCommentRunnable(StoreDkJs js, CommentReply reply, String commentId, String bookUuid) {
        this.js = js;
        this.reply = reply;
        this.commentId = commentId;
        this.bookUuid = bookUuid;
    }

    @Override
    public void run() {
        // For example, comment c1 gives the key c1 and its reply r7 gives c1/r7, so a draft
        // written for the reply never shows in the comment's box.
        final String target = reply == null ? commentId : commentId + "/" + reply.mReplyId;
        ReplyInputCache found = sDrafts.get(target);
        if (found == null) {
            found = new ReplyInputCache();
            sDrafts.put(target, found);
        }
        // Copied into a final local so that the anonymous callbacks below can use it.
        final ReplyInputCache cache = found;
        final EditDialog dialog = new EditDialog(js.getContext());
        // A null draft leaves the dialog empty.
        ReplyInputDraft draft = cache.load();
        if (draft != null) {
            dialog.setText(draft.text);
        }
        dialog.showWithCallback(new ConfirmCallback() {
            @Override
            public void onOk(PopupDialog popup) {
                // Read once at OK, so the same text is both the one sent and the one restored if
                // the send fails.
                final String text = dialog.getText().toString();
                // The draft is cleared before sending; if the send fails, onSessionFailed writes
                // the text back, so nothing typed is lost.
                js.updateFeedReplyInputCache(cache, "");
                new SessionTask() {
                    @Override
                    protected void onSessionTry() throws Exception {
                        new CommentWebService(this, AccountManager.get().getAccount(PersonalAccount.class))
                                .submitComment(bookUuid, "", text, target);
                    }

                    @Override
                    protected void onSessionSucceeded() {
                        // Reloading the page is what shows the new reply.
                        js.getFragment().getWebView().reload();
                    }

                    @Override
                    protected void onSessionFailed() {
                        js.updateFeedReplyInputCache(cache, text);
                    }
                }.open();
            }

            @Override
            public void onCancel(PopupDialog popup) {
                // Cancel keeps what was typed, even an empty string, and it replaces any earlier
                // draft.
                js.updateFeedReplyInputCache(cache, dialog.getText().toString());
            }
        });
    }
}
