package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * Runs when the navigation panel has slid open or shut: an opened panel reloads its lists once
 * (until a reload succeeds), a shut one hides its frame and lets the pages take touches again.
 */
class NavigationToggleEndAction implements Runnable {
    final ReadingNavigationController navigation;

    NavigationToggleEndAction(ReadingNavigationController navigation) {
        this.navigation = navigation;
    }

    @Override
    public void run() {
        // An opened panel reloads its lists only while the flag is set.
        if (this.navigation.opened) {
            if (this.navigation.needsRefresh) {
                this.navigation.navigationPanel.refresh(new ClearFlagCallback(this));
            }
            return;
        }
        // A shut panel sets the flag so that the next opening reloads the lists.
        this.navigation.navigationFrame.setVisibility(View.GONE);
        this.navigation.needsRefresh = true;
    }
}
