package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * Goes to the start of the chapter before the one read now (or of this one, when reading is past
 * its start).
 */
class PrevChapterClickListener implements View.OnClickListener {
    final SeekPageView owner;

    PrevChapterClickListener(SeekPageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The refresh follows the jump, so the seek display shows the page reached.
        owner.readingController.gotoChapter(-1);
        owner.updateProgressDisplay();
    }
}
