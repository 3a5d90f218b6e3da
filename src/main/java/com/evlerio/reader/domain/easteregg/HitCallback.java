package com.evlerio.reader.domain.easteregg;

/** Handed to the hunt handler with a found egg: once it is done, the next hunt is scheduled. */
public class HitCallback {
    private final EasterEggManager manager;
    /**
     * The interval from the hunt answer that found the egg.
     */
    private final long huntInterval;

    HitCallback(EasterEggManager manager, long huntInterval) {
        this.manager = manager;
        this.huntInterval = huntInterval;
    }

    public void onHandled() {
        manager.onEggHit(huntInterval);
    }
}
