package com.evlerio.core.app;

/**
 * What a controller reports to its ControllerListener.
 */
public class ControllerEvent {
    public final Controller source;

    /**
     * The source is the controller that ended with confirm or cancel.
     */
    public ControllerEvent(Controller source) {
        this.source = source;
    }
}
