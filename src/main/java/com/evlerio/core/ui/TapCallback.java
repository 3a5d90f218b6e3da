package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Receives the taps an {@link OverScrollEffect} detects, with the detector as a {@link DragController}.
 */
public interface TapCallback extends DragHandler, GestureListener {
    void onTap(DragController dragController, View view, PointF point);
}
