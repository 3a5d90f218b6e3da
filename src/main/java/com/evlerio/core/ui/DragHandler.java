package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives what a {@link DragController} detects; the touch stages are reported to every kind of handler.
 */
public interface DragHandler {
    /**
     * Each stage is a no-op by default, so a handler overrides only the ones it needs.
     */
    default void onTouchDown(View view, PointF point) {
    }

    default void onTouchUp(View view, PointF point) {
    }

    default void onTouchCancel(View view, PointF point) {
    }
}
