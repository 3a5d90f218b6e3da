package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * A long press on the forward button goes to the last page the seek bar reaches.
 */
class ForwardLongClickListener implements View.OnLongClickListener {
    final SeekPageView owner;

    ForwardLongClickListener(SeekPageView owner) {
        this.owner = owner;
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows when the button is let
     * go.
     */
    @Override
    public boolean onLongClick(View v) {
        owner.readingController.gotoPage(owner.getPageCount() - 1);
        owner.updateProgressDisplay();
        return true;
    }
}
