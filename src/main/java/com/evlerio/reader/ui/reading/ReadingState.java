package com.evlerio.reader.ui.reading;

/**
 * What the reading screen is busy with; taps on the page's notes and pictures count only while it
 * is idle.
 */
public enum ReadingState {
    LOADING, IDLE, MENU;

    /**
     * LOADING and MENU both count as busy.
     */
    public boolean isIdle() {
        return this == IDLE;
    }
}
