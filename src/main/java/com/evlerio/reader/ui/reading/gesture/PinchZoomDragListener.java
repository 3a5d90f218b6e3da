/*
 * Scroll callback that turns two-finger drags into scale deltas for a PinchZoomHandler.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.ScrollListener;
import com.evlerio.core.ui.ViewGesture;

class PinchZoomDragListener implements ScrollListener {
    final MotionEvent event;
    final PinchZoomHandler handler;
    final PinchZoomGesture gesture;

    PinchZoomDragListener(PinchZoomGesture pinchZoomGesture, MotionEvent motionEvent, PinchZoomHandler pinchZoomHandler) {
        this.gesture = pinchZoomGesture;
        this.event = motionEvent;
        this.handler = pinchZoomHandler;
    }

    @Override
    public void onTouchDown(View view, PointF pointF) {
    }

    @Override
    public void onTouchUp(View view, PointF pointF) {
    }

    @Override
    public void onTouchCancel(View view, PointF pointF) {
    }

    @Override
    public void onScroll(ViewGesture source, View view, PointF pointF, PointF offset) {
        // The pointer count comes from the event the listener was built with, and any count other
        // than two stops detection.
        if (this.event.getPointerCount() != 2) {
            this.gesture.keepDetecting(false);
            return;
        }
        // The delta is the negated y offset divided by toPixels for 200. Example: if that gives
        // 400 px, offset.y = -40 yields +0.1.
        this.handler.onScaleDelta((-offset.y) / this.gesture.toPixels(view, 200));
        this.gesture.holdDetecting(true);
    }
}
