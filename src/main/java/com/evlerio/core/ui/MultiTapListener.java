package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives the multi-taps a {@link MultiTapGesture} detects.
 */
public interface MultiTapListener extends GestureListener {
    void onMultiTap(ViewGesture gesture, View view, PointF point, int tapCount);
}
