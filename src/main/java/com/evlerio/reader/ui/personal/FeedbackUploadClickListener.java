/*
 * Flips the upload view's selected state on each tap. That state is the upload flag the form reads
 * when it checks the network and when it posts.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class FeedbackUploadClickListener implements View.OnClickListener {
    final FeedbackCreateView feedbackView;

    FeedbackUploadClickListener(FeedbackCreateView feedbackCreateView) {
        this.feedbackView = feedbackCreateView;
    }

    @Override
    public void onClick(View v) {
        feedbackView.uploadView.setSelected(!feedbackView.uploadView.isSelected());
    }
}
