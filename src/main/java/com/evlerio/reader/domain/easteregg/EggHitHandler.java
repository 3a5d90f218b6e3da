package com.evlerio.reader.domain.easteregg;

/** Shows a found egg to the reader; calls the callback once the reader is done with it. */
public interface EggHitHandler {
    /**
     * callback.onHandled passes the hunt interval on to the manager.
     */
    void handle(String eggId, HitCallback callback);
}
