package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives the flings a {@link FlingDetector} detects, with the velocity in pixels per second.
 */
public interface FlingListener extends GestureListener {
    default void onFling(ViewGesture gesture, View view, PointF point, PointF velocity) {
        if (gesture instanceof GestureHandler) {
            onFling((GestureHandler) gesture, view, point, velocity);
        }
    }

    default void onFling(GestureHandler gesture, View view, PointF point, PointF velocity) {
    }
}
