/*
 * Opens the feedback type selector when it is not already showing, hiding the soft keyboard first.
 * Taps while the popup is visible do nothing.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.core.ui.ViewUtils;

class FeedbackTypeClickListener implements View.OnClickListener {
    final FeedbackCreateView feedbackView;

    FeedbackTypeClickListener(FeedbackCreateView feedbackCreateView) {
        this.feedbackView = feedbackCreateView;
    }

    @Override
    public void onClick(View v) {
        if (!feedbackView.typeSelector.isShowing()) {
            ViewUtils.hideSoftInput(feedbackView.getContext());
            feedbackView.typeSelector.show();
        }
    }
}
