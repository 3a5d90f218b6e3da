package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives what a {@link ViewGesture} detects; the typed listeners add the detected gesture. A plain
 * listener hears the taps of a tap gesture ({@link OverScrollEffect}) here.
 */
public interface GestureListener extends DragHandler {
    /**
     * A no-op unless overridden, so a listener ignores taps it has no use for.
     */
    default void onTap(TouchGesture gesture, View view, PointF point) {
    }
}
