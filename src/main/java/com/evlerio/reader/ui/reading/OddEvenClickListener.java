package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * Toggles the odd/even button; its state is read when the crop is confirmed.
 */
class OddEvenClickListener implements View.OnClickListener {
    final FixedPageClipView clipView;
    final View button;

    OddEvenClickListener(FixedPageClipView clipView, View button) {
        this.clipView = clipView;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Only the selection state changes; the crop is untouched until OK reads the button.
        button.setSelected(!button.isSelected());
    }
}
