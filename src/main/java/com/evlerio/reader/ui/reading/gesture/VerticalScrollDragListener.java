/*
 * Scroll callback that reports single-finger upward swipes to a VerticalScrollHandler.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.ScrollListener;
import com.evlerio.core.ui.ViewGesture;

class VerticalScrollDragListener implements ScrollListener {
    final MotionEvent event;
    final VerticalScrollHandler handler;
    final VerticalScrollGesture gesture;

    VerticalScrollDragListener(VerticalScrollGesture verticalScrollGesture, MotionEvent motionEvent, VerticalScrollHandler verticalScrollHandler) {
        this.gesture = verticalScrollGesture;
        this.event = motionEvent;
        this.handler = verticalScrollHandler;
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
        // Only a negative y offset counts, and only when the event stored at construction has
        // fewer than two pointers. Example: offset.y = -20 with one finger fires, while +20 or a
        // two-finger drag does nothing.
        if (Float.compare(offset.y, 0.0f) < 0 && this.event.getPointerCount() < 2) {
            this.handler.onVerticalSwipe();
            // Right after reporting, detection is stopped and held.
            this.gesture.keepDetecting(false);
            this.gesture.holdDetecting(true);
        }
    }
}
