package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tap detector: a single pointer that goes down and up again within the tap timeout without leaving
 * the touch slop is a tap, reported to a {@link TapCallback} or {@link TapListener}.
 */
public class OverScrollEffect extends DragController {
    private final PointF downPoint = new PointF();
    private long downTime = 0;
    private boolean down = false;

    @Override
    protected void onReset(View view, boolean reset) {
        down = false;
    }

    @Override
    protected void onDetect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        DragHandler listener = handler;
        PointF point = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down = true;
                downTime = event.getEventTime();
                downPoint.set(point);
                if (listener != null) {
                    listener.onTouchDown(view, point);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                cancel(view, point, listener);
                break;
            case MotionEvent.ACTION_MOVE:
                if (down && distance(downPoint, point) > ViewUtils.getTouchSlop(view.getContext())) {
                    cancel(view, point, listener);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!down) {
                    keepDetecting(false);
                    break;
                }
                down = false;
                keepDetecting(false);
                if (listener != null) {
                    listener.onTouchUp(view, point);
                }
                if (event.getEventTime() - downTime <= ViewConfiguration.getLongPressTimeout()) {
                    if (handler instanceof TapCallback) {
                        ((TapCallback) handler).onTap(this, view, point);
                    } else if (handler instanceof TapListener) {
                        ((TapListener) handler).onTap((ViewGesture) this, view, point);
                    } else if (handler instanceof GestureListener) {
                        ((GestureListener) handler).onTap((TouchGesture) this, view, point);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cancel(view, point, listener);
                break;
            default:
                break;
        }
    }

    private void cancel(View view, PointF point, DragHandler listener) {
        if (down && listener != null) {
            listener.onTouchCancel(view, point);
        }
        down = false;
        keepDetecting(false);
    }
}
