/*
 * Reveals the panel's content view and marks the panel as shown, then runs the optional follow-up
 * callback, which may be null.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

class AfterShowTask implements Runnable {
    final SignInPopupView panel;
    final Runnable afterShow;

    AfterShowTask(SignInPopupView panel, Runnable afterShow) {
        this.panel = panel;
        this.afterShow = afterShow;
    }

    @Override
    public void run() {
        panel.contentView.setVisibility(View.VISIBLE);
        panel.shown = true;
        if (afterShow != null) {
            afterShow.run();
        }
    }
}
