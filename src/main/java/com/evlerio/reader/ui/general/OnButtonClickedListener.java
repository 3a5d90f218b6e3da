package com.evlerio.reader.ui.general;

/**
 * Receives the index of the {@link CommonDialog} button the user pressed.
 */
public interface OnButtonClickedListener {
    void onButtonClicked(int index);
}
