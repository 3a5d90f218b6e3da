package com.evlerio.core.app;

/**
 * FOREGROUND: an activity is resumed; BACKGROUND: activities exist, none resumed; UNDERGROUND: no
 * activity is alive.
 */
public enum ManagedApp$RunningState {
    /**
     * Declared from least to most visible, so ordinal order follows visibility.
     */
    UNDERGROUND, BACKGROUND, FOREGROUND
}
