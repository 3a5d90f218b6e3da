package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * A tap on the seek panel's blank part closes the menu it is in.
 */
class ViewTapListener implements View.OnClickListener {
    final SeekPageView owner;

    ViewTapListener(SeekPageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The panel only asks; hiding is left to the reading listener.
        owner.readingListener.requestHideMenu();
    }
}
