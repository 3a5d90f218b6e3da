package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives the strokes a {@link FlingDetector} detects: flings, with the velocity in pixels per
 * second, and strokes too short to be one, as single taps.
 */
public interface FlingListener extends GestureListener {
    /**
     * Bridges to the GestureHandler overload. A listener that overrides only that overload still
     * hears flings from GestureHandler gestures; flings from other gestures go unheard.
     */
    default void onFling(ViewGesture gesture, View view, PointF point, PointF velocity) {
        if (gesture instanceof GestureHandler) {
            onFling((GestureHandler) gesture, view, point, velocity);
        }
    }

    default void onFling(GestureHandler gesture, View view, PointF point, PointF velocity) {
    }

    default void onSingleTap(View view, PointF point) {
    }
}
