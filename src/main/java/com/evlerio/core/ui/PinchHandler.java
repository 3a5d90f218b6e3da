package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives the pinches a {@link PinchDetector} detects; the factor is the scale since the previous step.
 */
public interface PinchHandler extends DragHandler, GestureListener {
    /**
     * Factors multiply, so steps of 1.1 and 1.1 give a total scale of 1.21.
     */
    void onScale(DragController dragController, View view, PointF center, float factor);
}
