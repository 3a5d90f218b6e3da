/*
 * Starts the animated hide on the view that armed the timer, once posted to its UI thread.
 */
package com.evlerio.reader.ui.welcome;

class HideRunnable implements Runnable {
    final HideTimerTask task;

    HideRunnable(HideTimerTask hideTimerTask) {
        this.task = hideTimerTask;
    }

    @Override
    public void run() {
        this.task.starter.owner.hide(false);
    }
}
