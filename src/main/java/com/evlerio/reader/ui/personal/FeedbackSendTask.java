/*
 * Sends a reply to a feedback thread as a session task and reports the outcome on the thread view.
 * onSessionTry posts the reply text and attachment taken from FeedbackPage and keeps the result.
 * On success both dialogs close, and the page either confirms and scrolls or shows the server's
 * message. On failure only the progress dialog closes and a network error is shown.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkFeedbackReply;
import com.evlerio.reader.common.webservices.evlerio.FeedbackSendRequest;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.ResourceIds;
import com.xiaomi.passport.accountmanager.MiAccountManager;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class FeedbackSendTask extends SessionTask {
    final FeedbackPage page;
    AdResult result = new AdResult();

    FeedbackSendTask(FeedbackPage feedbackPage) {
        this.page = feedbackPage;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        // The account manager comes from the thread view's context, and the reply goes to the
        // thread's id with the dialog's current input text.
        this.result = new FeedbackSendRequest(this, MiAccountManager.get(this.page.threadView.getContext()))
                .sendReply(this.page.threadView.threadId, this.page.replyDialog.getInputText(), this.page.attachment);
    }

    @Override
    protected void onSessionSucceeded() {
        this.page.threadView.progressDialog.dismiss();
        this.page.replyDialog.dismiss();
        // A status code of 0 counts as success; any other code shows the result's own status
        // message.
        if (this.result.statusCode == 0) {
            ToastMaker.makeText(this.page.threadView.getContext(), ResourceIds.personal__feedback_thread_view__succeed, 0).show();
            // Scrolls to the position of the last entry in replies, then tells the thread listener
            // that the thread changed.
            this.page.threadView.scrollToReply(((DkFeedbackReply) this.page.threadView.replies.get(this.page.threadView.replies.size() - 1)).mPosition);
            this.page.threadView.threadListener.onThreadUpdated(this.page.threadView.feedbackThread);
        } else {
            ToastMaker.makeText(this.page.threadView.getContext(), this.result.statusMessage, 0).show();
        }
    }

    @Override
    protected void onSessionFailed() {
        // The reply dialog is not dismissed here, so the typed text stays in it.
        this.page.threadView.progressDialog.dismiss();
        ToastMaker.makeText(this.page.threadView.getContext(), ResourceIds.general__shared__network_error, 0).show();
    }
}
