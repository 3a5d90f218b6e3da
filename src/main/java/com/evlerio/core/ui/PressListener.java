package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives the long presses a {@link PressGesture} detects.
 */
public interface PressListener extends GestureListener {
    /**
     * From a PressGesture, point is where the pointer went down and velocity is 0.
     */
    void onPress(ViewGesture gesture, View view, PointF point, float velocity);
}
