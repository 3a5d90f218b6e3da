package com.evlerio.reader.ui.reading;

import android.widget.SeekBar;

/**
 * Dragging the seek bar shows the page it points at.
 */
class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final SeekPageView owner;

    SeekBarChangeListener(SeekPageView owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by updateProgressDisplay itself is not a seek.
        if (fromUser) {
            // Progress is used directly as the page index, and the jump happens on every change
            // while dragging.
            owner.readingController.gotoPage(progress);
            owner.updateProgressDisplay();
        }
    }

    /**
     * Nothing is done on release; the page was already shown during the drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
