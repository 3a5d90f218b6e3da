package com.evlerio.reader.ui.reading;

/** Hears how the reader closed the easter-egg dialog. */
public interface EasterEggCloseListener {
    /**
     * NORMAL comes from a tap on the egg, LATER and NONE from the two close choices.
     */
    void onClose(EasterEggDialogBox.EasterEggCloseType type);
}
