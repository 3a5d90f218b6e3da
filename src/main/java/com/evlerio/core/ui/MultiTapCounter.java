package com.evlerio.core.ui;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.reader.ui.general.DisplayUtils;

class MultiTapCounter implements TapCallback {

    final MultiTapDetector owner;
    final boolean wasCapped;
    final long startTime;
    final MultiTapHandler handler;
    final MotionEvent event;

    MultiTapCounter(
            MultiTapDetector destination,
            boolean wasCapped, long startTime, MultiTapHandler handler, MotionEvent event) {
        this.owner = destination;
        this.wasCapped = wasCapped;
        this.startTime = startTime;
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void onTouchDown(View view, PointF touchPoint) {
    }

    @Override
    public void onTap(DragController dragController, View view, PointF touchPoint) {
        owner.tapCount++;
        // Taps beyond the maximum cancel detection; reaching the maximum fires onMultiTap.
        if (owner.tapCount > owner.maxTapCount) {
            owner.setDetecting(false);
        } else if (owner.tapCount == owner.maxTapCount) {
            long tapTime = SystemClock.uptimeMillis();
            // A tap from cached motion fires only once the double-tap timeout has passed since
            // startTime; otherwise detection continues.
            if (!wasCapped || tapTime - startTime >= DisplayUtils.getDoubleTapTimeout()) {
                owner.setDetecting(false);
                handler.onMultiTap(owner, view, touchPoint, owner.maxTapCount);
            }
        }
        // The tap point and the event time become the reference for the distance and timeout
        // checks in MultiTapDetector.
        owner.lastTapPoint = touchPoint;
        owner.lastTapTime = event.getEventTime();
    }

    @Override
    public void onTouchUp(View view, PointF touchPoint) {
    }

    @Override
    public void onTouchCancel(View view, PointF touchPoint) {
    }
}
