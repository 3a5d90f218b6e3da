/*
 * Back handler for the feedback form header: it dismisses the form and returns true for every back
 * press.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.ui.general.BackListener;

class FeedbackBackListener implements BackListener {
    final FeedbackCreateView feedbackView;

    FeedbackBackListener(FeedbackCreateView feedbackCreateView) {
        this.feedbackView = feedbackCreateView;
    }

    @Override
    public boolean onBack() {
        feedbackView.dismiss();
        return true;
    }
}
