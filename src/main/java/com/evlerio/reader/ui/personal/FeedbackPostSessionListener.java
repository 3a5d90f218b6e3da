/*
 * Answers the mobile-network confirm dialog opened by validateAndSubmit. Confirming continues with
 * submitOrLogin; cancelling only dismisses the progress dialog and leaves the form open.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.ControllerEvent;
import com.evlerio.core.app.ControllerListener;

class FeedbackPostSessionListener implements ControllerListener {
    final FeedbackCreateView feedbackView;

    FeedbackPostSessionListener(FeedbackCreateView feedbackCreateView) {
        this.feedbackView = feedbackCreateView;
    }

    @Override
    public void onConfirm(ControllerEvent event) {
        feedbackView.submitOrLogin();
    }

    @Override
    public void onCancel(ControllerEvent event) {
        feedbackView.progressDialog.dismiss();
    }
}
