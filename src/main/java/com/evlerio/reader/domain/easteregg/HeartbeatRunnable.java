package com.evlerio.reader.domain.easteregg;

/** The first tick after start: begins checking for an egg. */
class HeartbeatRunnable implements Runnable {
    private final EasterEggManager manager;

    HeartbeatRunnable(EasterEggManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Posted by CheckTask, so this runs through TaskRunner, not the timer thread.
        manager.checkEasterEgg();
    }
}
