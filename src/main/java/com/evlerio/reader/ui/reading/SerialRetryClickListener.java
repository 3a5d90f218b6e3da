package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * The retry button of a serial chapter whose fetch failed: the chapter shows it is fetching, and
 * the listener fetches it again.
 */
class SerialRetryClickListener implements View.OnClickListener {
    final SerialChapterView owner;

    SerialRetryClickListener(SerialChapterView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The state changes before the null check, so with no listener the chapter shows fetching
        // and no fetch starts.
        owner.setChapterState(SerialChapterView.ChapterState.FETCHING);
        if (owner.listener != null) {
            owner.listener.onRetryFetch(owner, owner.chapterIndex);
        }
    }
}
