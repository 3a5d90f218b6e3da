package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * The bookmark toggle adds a bookmark on the page shown now or removes the one there.
 */
class ToggleClickListener implements View.OnClickListener {
    final SeekPageView owner;

    ToggleClickListener(SeekPageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Toggle first, so onPageChanged sees the bookmark's new state.
        owner.readingController.toggleBookmark();
        // the menu's Bookmark button shows the page's new state too
        owner.readingController.owner.onPageChanged();
    }
}
