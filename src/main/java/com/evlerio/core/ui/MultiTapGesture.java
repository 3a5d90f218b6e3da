package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * {@link MultiTapDetector} that reports to a {@link MultiTapListener}.
 */
public class MultiTapGesture extends MultiTapDetector {

    public MultiTapGesture(int maxTapCount) {
        super(maxTapCount);
    }

    public MultiTapGesture() {
        super();
    }

    @Override
    protected void onDetect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        if (handler instanceof MultiTapListener) {
            super.onDetect(view, event, delayed, new ListenerHandler((MultiTapListener) handler));
        } else {
            super.onDetect(view, event, delayed, handler);
        }
    }

    private static class ListenerHandler implements MultiTapHandler {
        final MultiTapListener listener;

        ListenerHandler(MultiTapListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMultiTap(DragController dragController, View view, PointF point, int count) {
            listener.onMultiTap(dragController, view, point, count);
        }

        @Override
        public void onTouchDown(View view, PointF point) {
            listener.onTouchDown(view, point);
        }

        @Override
        public void onTouchUp(View view, PointF point) {
            listener.onTouchUp(view, point);
        }

        @Override
        public void onTouchCancel(View view, PointF point) {
            listener.onTouchCancel(view, point);
        }
    }
}
