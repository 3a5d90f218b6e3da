package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * Ends the cropping without setting a new crop area.
 */
class CancelClickListener implements View.OnClickListener {
    final FixedPageClipView clipView;

    CancelClickListener(FixedPageClipView clipView) {
        this.clipView = clipView;
    }

    /**
     * Ends the crop mode through the clip view's callback.
     */
    @Override
    public void onClick(View v) {
        clipView.callback.confirm();
    }
}
