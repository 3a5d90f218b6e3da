package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives scrolling: the drags a {@link ScrollDetector} detects, and, registered on the ancestors of a
 * scrolling view, its state changes and moves.
 */
public interface ScrollListener extends GestureListener {
    /**
     * All three methods default to empty, so an implementer overrides only the ones it needs. The
     * offset is the movement since the previous report.
     */
    default void onScroll(ViewGesture gesture, View view, PointF point, PointF offset) {
    }

    default void onScrollStateChanged(Scrollable scrollable, Scrollable.ScrollState oldState, Scrollable.ScrollState newState) {
    }

    default void onScrolled(Scrollable scrollable, boolean changed) {
    }
}
