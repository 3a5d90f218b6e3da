package com.evlerio.reader.domain.easteregg;

import com.evlerio.core.sys.TaskRunner;

import java.util.TimerTask;

/** A timed check; runs the check on the main thread. */
class CheckTask extends TimerTask {
    private final EasterEggManager manager;

    CheckTask(EasterEggManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The timer thread only posts; the check runs through TaskRunner.
        TaskRunner.post(new HeartbeatRunnable(manager));
    }
}
