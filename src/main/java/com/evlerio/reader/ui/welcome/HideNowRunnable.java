/*
 * Wraps hideNow as the follow-up handed to the fade-out animation in hide.
 */
package com.evlerio.reader.ui.welcome;

class HideNowRunnable implements Runnable {
    final AutoHideView owner;

    HideNowRunnable(AutoHideView autoHideView) {
        this.owner = autoHideView;
    }

    @Override
    public void run() {
        this.owner.hideNow();
    }
}
