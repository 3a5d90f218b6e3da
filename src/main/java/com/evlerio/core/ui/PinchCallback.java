package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives the pinches a {@link PinchDetector} detects; the factor is the scale since the pinch began.
 */
public interface PinchCallback extends DragHandler, GestureListener {
    void onPinch(DragController dragController, View view, PointF pivot, float scaleFactor);
}
