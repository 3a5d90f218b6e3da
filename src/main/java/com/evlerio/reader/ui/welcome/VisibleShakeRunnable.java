/*
 * Repeating shake step: it shakes again only while the view is VISIBLE (0), so the loop ends once
 * the view is hidden.
 */
package com.evlerio.reader.ui.welcome;

class VisibleShakeRunnable implements Runnable {
    final ShakeHintView view;

    VisibleShakeRunnable(ShakeHintView shakeHintView) {
        this.view = shakeHintView;
    }

    @Override
    public void run() {
        if (this.view.getVisibility() == 0) {
            this.view.shake();
        }
    }
}
