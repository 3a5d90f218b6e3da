/*
 * One-shot pre-draw hook that sets the overlay's padding just before its first frame, then
 * unregisters itself.
 */
package com.evlerio.reader.ui.reading;

import android.view.ViewTreeObserver;

class ClipOverlayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ClipOverlayView overlay;
    final FixedPageClipView clipView;
    private final ViewTreeObserver observer;

    ClipOverlayPreDrawListener(ClipOverlayView overlay, FixedPageClipView clipView, ViewTreeObserver observer) {
        this.overlay = overlay;
        this.clipView = clipView;
        this.observer = observer;
    }

    @Override
    public boolean onPreDraw() {
        overlay.updatePadding();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        // Returning false cancels this draw pass, so the frame is redone with the new padding.
        return false;
    }
}
