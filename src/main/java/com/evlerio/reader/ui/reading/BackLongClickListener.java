package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * A long press on the back button goes to the first page the seek bar reaches.
 */
class BackLongClickListener implements View.OnLongClickListener {
    final SeekPageView owner;

    BackLongClickListener(SeekPageView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so the click listener's single-page turn does
        // not also run.
        owner.readingController.gotoPage(0);
        owner.updateProgressDisplay();
        return true;
    }
}
