package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * Goes to the start of the next chapter.
 */
class NextChapterClickListener implements View.OnClickListener {
    final SeekPageView owner;

    NextChapterClickListener(SeekPageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 1 is a step from the chapter read now, not a chapter index.
        owner.readingController.gotoChapter(1);
        owner.updateProgressDisplay();
    }
}
