/*
 * Send button handler for the header; every tap runs the form's validateAndSubmit, which does all
 * of the checks itself.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class FeedbackSendListener implements View.OnClickListener {
    final FeedbackCreateView feedbackView;

    FeedbackSendListener(FeedbackCreateView feedbackCreateView) {
        this.feedbackView = feedbackCreateView;
    }

    @Override
    public void onClick(View v) {
        feedbackView.validateAndSubmit();
    }
}
