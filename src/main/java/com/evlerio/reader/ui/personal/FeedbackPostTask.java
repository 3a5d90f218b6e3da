/*
 * Posts one feedback entry as a SessionTask. onSessionTry builds the subject and content from the
 * form and sends them with the selected type id and the upload flag. The success or failure
 * callback then dismisses the progress dialog and reports the outcome with a toast. A successful
 * post is also stored as a new thread in the form's thread store before the form closes.
 */
package com.evlerio.reader.ui.personal;

import android.widget.Toast;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.FeedbackSendRequest;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.common.webservices.evlerio.DkFeedbackThreadInfo;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.ResourceIds;
import com.xiaomi.passport.accountmanager.MiAccountManager;

import java.io.IOException;

import org.json.JSONException;

class FeedbackPostTask extends SessionTask {
    AdResult postResult = new AdResult();
    AdResult errorResult = new AdResult();
    String subject = "";
    String content = "";
    final FeedbackCreateView feedbackView;

    FeedbackPostTask(FeedbackCreateView feedbackCreateView) {
        this.feedbackView = feedbackCreateView;
    }

    /**
     * Subject and content are kept in fields so onSessionSucceeded can reuse the same subject for
     * the stored thread. The form's selectedType must already be a valid index.
     */
    @Override
    protected void onSessionTry() throws IOException, JSONException {
        FeedbackSendRequest request = new FeedbackSendRequest(this, MiAccountManager.get(feedbackView.getContext()));
        this.subject = feedbackView.buildTitle();
        this.content = feedbackView.contentEdit.getText()
                .toString();
        this.postResult = request.send(String.valueOf(feedbackView.typeIds[feedbackView.selectedType]), this.subject, this.content, feedbackView.uploadView.isSelected());
    }

    @Override
    protected void onSessionSucceeded() {
        feedbackView.progressDialog.dismiss();

        // An error result with a nonzero code takes precedence. Otherwise a post code of 0 means
        // success, and any other code shows the message returned with the post result.
        if (errorResult.code != 0) {
            ToastMaker.makeToast(feedbackView.getContext(), errorResult.message, Toast.LENGTH_SHORT).show();
        } else if (postResult.code == 0) {
            ToastMaker.makeToast(feedbackView.getContext(), ResourceIds.personal__create_feedback_view__succeed, Toast.LENGTH_SHORT).show();
            DkFeedbackThreadInfo thread = new DkFeedbackThreadInfo();
            thread.mThreadId = (String) this.postResult.data;
            thread.mAuthorId = feedbackView.account.getId();
            thread.mSubject = this.subject;
            // The thread time is stored in whole seconds, so 5,999 ms becomes 5.
            thread.mDateLine = System.currentTimeMillis() / 1000;
            thread.mReplyCount = 0;
            thread.mValid = true;

            feedbackView.threadStore.addThread(thread);
            feedbackView.dismiss();
        } else {
            ToastMaker.makeToast(feedbackView.getContext(), this.postResult.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onSessionFailed() {
        feedbackView.progressDialog.dismiss();

        ToastMaker.makeToast(feedbackView.getContext(), ResourceIds.personal__create_feedback_view__fail, Toast.LENGTH_SHORT).show();
    }
}
