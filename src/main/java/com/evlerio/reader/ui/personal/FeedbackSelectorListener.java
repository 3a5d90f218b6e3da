/*
 * Records the chosen feedback type. The selector index becomes selectedType, and the type view
 * shows the matching label in a fixed color. The index must lie within typeLabels, since the
 * selector holds one item per label.
 */
package com.evlerio.reader.ui.personal;

import android.graphics.Color;

import com.evlerio.reader.ui.general.MenuItemListener;

class FeedbackSelectorListener implements MenuItemListener {
    final FeedbackCreateView feedbackView;

    FeedbackSelectorListener(FeedbackCreateView feedbackCreateView) {
        this.feedbackView = feedbackCreateView;
    }

    @Override
    public void onItemSelected(int i) {
        feedbackView.selectedType = i;
        feedbackView.typeView.setText(feedbackView.typeLabels[i]);
        feedbackView.typeView.setTextColor(Color.parseColor("#7d7d7d"));
    }
}
