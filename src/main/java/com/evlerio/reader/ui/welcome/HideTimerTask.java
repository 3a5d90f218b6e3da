/*
 * Runs on the Timer thread, so it posts the hide to the view's UI thread instead of touching the
 * view.
 */
package com.evlerio.reader.ui.welcome;

import java.util.TimerTask;

class HideTimerTask extends TimerTask {
    final TimerStarter starter;

    HideTimerTask(TimerStarter timerStarter) {
        this.starter = timerStarter;
    }

    @Override
    public void run() {
        this.starter.owner.post(new HideRunnable(this));
    }
}
