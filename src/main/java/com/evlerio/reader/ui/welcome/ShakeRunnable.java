/*
 * Starts the first shake once the fade-in has finished and the hide timer is armed.
 */
package com.evlerio.reader.ui.welcome;

class ShakeRunnable implements Runnable {
    final ShakeHintView view;

    ShakeRunnable(ShakeHintView shakeHintView) {
        this.view = shakeHintView;
    }

    @Override
    public void run() {
        this.view.shake();
    }
}
