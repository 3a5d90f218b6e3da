package com.evlerio.reader.ui.personal;

import android.widget.Toast;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.ResourceIds;

/**
 * Signs the account in (asking the user when needed) before the feedback is posted: the account
 * id becomes the view's pending id, then the feedback goes out.
 */
class FeedbackLoginTask implements AccountQueryListener {
    final FeedbackCreateView feedbackView;

    FeedbackLoginTask(FeedbackCreateView feedbackView) {
        this.feedbackView = feedbackView;
    }

    /**
     * Answers through one of the two callbacks below, after any sign-in the user is asked for.
     */
    void open() {
        AccountManager.get().queryAccount(PersonalAccount.class, this);
    }

    @Override
    public void onQueryAccountOk(Account2 account) {
        // pendingId is set before submitFeedback so the feedback goes out under this account's id.
        feedbackView.pendingId = account.getAccountId();
        feedbackView.submitFeedback();
    }

    @Override
    public void onQueryAccountError(Account2 account, String reason) {
        // No feedback is sent on this path, so the progress dialog shown for the submit is closed
        // here.
        feedbackView.progressDialog.dismiss();
        ToastMaker.makeToast(feedbackView.getContext(), ResourceIds.personal__create_feedback_view__fail, Toast.LENGTH_SHORT).show();
    }
}
