/*
 * Follow-up to the fade-in: arms a fresh Timer for the auto-hide, then runs the optional extra
 * callback.
 */
package com.evlerio.reader.ui.welcome;

import java.util.Timer;

class TimerStarter implements Runnable {
    final Runnable callback;
    final long delayMillis;
    final AutoHideView owner;

    TimerStarter(AutoHideView autoHideView, long delayMillis, Runnable runnable) {
        this.owner = autoHideView;
        this.delayMillis = delayMillis;
        this.callback = runnable;
    }

    @Override
    public void run() {
        this.owner.timerTask = new HideTimerTask(this);
        this.owner.timer = new Timer();
        // Clearing the finished fade-in leaves the child at its normal full opacity.
        this.owner.getChildAt(0).clearAnimation();
        this.owner.timer.schedule(this.owner.timerTask, this.delayMillis);
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
