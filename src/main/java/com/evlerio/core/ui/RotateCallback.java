package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives the two-finger rotations a {@link RotateDetector} detects, in degrees since it began.
 */
public interface RotateCallback extends DragHandler, GestureListener {
    /**
     * deltaAngle is the total turn since the rotation began, within -180..180, not a per-step
     * change.
     */
    void onRotate(View view, PointF pivot, float deltaAngle);
}
