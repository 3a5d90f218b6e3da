package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * Sets the crop box as the pages' margins, with odd/even symmetry unless the button is selected,
 * and ends the cropping.
 */
class OkClickListener implements View.OnClickListener {
    final FixedPageClipView clipView;
    final View oddEvenButton;

    OkClickListener(FixedPageClipView clipView, View oddEvenButton) {
        this.clipView = clipView;
        this.oddEvenButton = oddEvenButton;
    }

    @Override
    public void onClick(View v) {
        // A selected button turns the symmetry off, hence the negation. The area is set before
        // confirm, so confirming sees it.
        clipView.callback.setClipArea(clipView.clipContent.getClipRatio(), !oddEvenButton.isSelected());
        clipView.callback.confirm();
    }
}
