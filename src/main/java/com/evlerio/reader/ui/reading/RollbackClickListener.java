/*
 * On each click, hands the reset to the callback held by the given clip view. The listener keeps
 * no state of its own.
 */
package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * Rolls the pages back to uncropped.
 */
class RollbackClickListener implements View.OnClickListener {
    final FixedPageClipView clipView;

    RollbackClickListener(FixedPageClipView clipView) {
        this.clipView = clipView;
    }

    @Override
    public void onClick(View v) {
        clipView.callback.reset();
    }
}
