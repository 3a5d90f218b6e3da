package com.evlerio.reader.domain.easteregg;

import com.evlerio.core.sys.TaskRunner;

import java.util.TimerTask;

/** A timed hunt; tries the hunt on the main thread. */
class HuntTask extends TimerTask {
    private final EasterEggManager manager;

    HuntTask(EasterEggManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Posting keeps the hunt off the timer thread.
        TaskRunner.post(new Runnable() {
            @Override
            public void run() {
                manager.tryHuntEasterEgg();
            }
        });
    }
}
