package com.evlerio.reader.ui.reading;

/**
 * Told again and again while a button is held, and once more when it is let go.
 */
public interface OnKeepLongPressListener {
    /**
     * Called from the button's handler on the main looper, once per long-press delay.
     */
    void onKeepLongPress();
}
