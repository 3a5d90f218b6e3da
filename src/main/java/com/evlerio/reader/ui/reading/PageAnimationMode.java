package com.evlerio.reader.ui.reading;

/**
 * How pages turn: without animation, or by scrolling vertically.
 */
public enum PageAnimationMode {
    /**
     * The reading screen reports NONE and ignores requests to change the mode.
     */
    NONE, VSCROLL
}
