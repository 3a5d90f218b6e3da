/*
 * Transition kinds: pushed pages enter with IN and popped pages leave with OUT, while pages
 * underneath move DOWN or UP.
 */
package com.evlerio.reader.ui.general;

public enum AnimationType {
    IN,
    OUT,
    UP,
    DOWN
}
