/*
 * Steps the reader forward one page, then refreshes the seek panel so its progress display matches
 * the new page.
 */
package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * Turns to the next page.
 */
class ForwardClickListener implements View.OnClickListener {
    final SeekPageView owner;

    ForwardClickListener(SeekPageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.readingController.turnToNextPage();
        owner.updateProgressDisplay();
    }
}
