/*
 * Steps the reader back one page, then refreshes the seek panel so its progress display matches
 * the new page.
 */
package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * Turns to the previous page.
 */
class BackClickListener implements View.OnClickListener {
    final SeekPageView owner;

    BackClickListener(SeekPageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.readingController.turnToPrevPage();
        owner.updateProgressDisplay();
    }
}
