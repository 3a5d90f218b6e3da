package com.evlerio.core.ui;

/**
 * Receives the state changes and moves of a {@link Scrollable}.
 */
public interface ScrollStateListener {
    void onScrollStateChanged(Scrollable scrollable, Scrollable.ScrollState oldState, Scrollable.ScrollState newState);

    void onScrolled(Scrollable scrollable, boolean changed);

    /**
     * Forwards to onScrolled, so implementers need to supply only onScrolled.
     */
    default void onScroll(Scrollable scrollable, boolean changed) {
        onScrolled(scrollable, changed);
    }
}
