package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives the taps a tap gesture ({@link OverScrollEffect}) detects. Screens name the gesture by
 * either of its names; the detector calls the {@link ViewGesture} form, which passes it on.
 */
public interface TapListener extends GestureListener {
    default void onTap(ViewGesture gesture, View view, PointF point) {
        // Forwards only when the gesture is also a GestureHandler. An implementer that overrides
        // this form, as TouchListener does, never gets the GestureHandler form.
        if (gesture instanceof GestureHandler) {
            onTap((GestureHandler) gesture, view, point);
        }
    }

    default void onTap(GestureHandler gesture, View view, PointF point) {
    }
}
