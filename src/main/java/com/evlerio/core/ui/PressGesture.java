/*
 * Detects a long press by recording the down point and time and posting a timeout on the view. The
 * press fires from that timeout, or from a move or up whose event time is already past the
 * long-press timeout, whichever comes first. A move past the touch slop, a second pointer or a
 * cancel ends detection with onTouchCancel instead. The down flag lets firePress report at most
 * once per down, and each way out removes the posted timeout and calls keepDetecting(false).
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Long press detector: a single pointer held within the touch slop for the long press timeout.
 * The press is reported when the timeout passes, or at the next event after it.
 */
public class PressGesture extends ViewGesture {
    private final PointF downPoint = new PointF();
    private long downTime = 0;
    private boolean down = false;
    private Runnable timeout = null;
    private View timeoutView = null;

    @Override
    protected void doRestart(View view, boolean reset) {
        // Removing the posted timeout keeps a stale callback from firing after a restart.
        down = false;
        cancelTimeout();
    }

    @Override
    protected void doDetect(View view, MotionEvent event, boolean delayed, final GestureListener listener) {
        PointF point = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down = true;
                downTime = event.getEventTime();
                downPoint.set(point);
                if (listener != null) {
                    listener.onTouchDown(view, point);
                }
                scheduleTimeout(view, listener);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is taken from the down point, not the last move, so slow drift that
                // adds up past the slop cancels. A move inside the slop can still report the
                // press: with a 500 ms timeout, a move 520 ms after down fires it if the posted
                // callback has not run yet.
                if (down && distance(downPoint, point) > ViewUtils.getTouchSlop(view.getContext())) {
                    stop(view, point, listener);
                } else {
                    checkPress(view, event.getEventTime(), listener);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (down) {
                    // An up after the timeout, before the posted callback runs, reports the press
                    // first; onTouchUp still follows, since down was checked before.
                    checkPress(view, event.getEventTime(), listener);
                    if (listener != null) {
                        listener.onTouchUp(view, point);
                    }
                }
                down = false;
                cancelTimeout();
                keepDetecting(false);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                // A second finger counts as a cancel.
                stop(view, point, listener);
                break;
            default:
                break;
        }
    }

    private void checkPress(View view, long now, GestureListener listener) {
        if (down && now - downTime >= ViewConfiguration.getLongPressTimeout()) {
            firePress(view, listener);
        }
    }

    void firePress(View view, GestureListener listener) {
        if (!down) {
            return;
        }
        // Clearing down first makes a second route, such as the timeout after a late event, return
        // early.
        down = false;
        cancelTimeout();
        keepDetecting(false);
        // Other listeners get no press, but detection ends all the same; the point is a copy of
        // the down point and the velocity is 0.
        if (listener instanceof PressListener) {
            ((PressListener) listener).onPress(this, view, new PointF(downPoint.x, downPoint.y), 0f);
        }
    }

    private void scheduleTimeout(final View view, final GestureListener listener) {
        cancelTimeout();
        // The view is kept so the callback is removed from the same view it was posted to.
        timeoutView = view;
        timeout = new Runnable() {
            @Override
            public void run() {
                // Cleared because the callback has already run, so cancelTimeout inside firePress
                // has nothing to remove.
                timeout = null;
                firePress(view, listener);
            }
        };
        view.postDelayed(timeout, ViewConfiguration.getLongPressTimeout());
    }

    private void cancelTimeout() {
        if (timeout != null && timeoutView != null) {
            timeoutView.removeCallbacks(timeout);
        }
        timeout = null;
        timeoutView = null;
    }

    private void stop(View view, PointF point, GestureListener listener) {
        // onTouchCancel is sent only while a press was still pending.
        if (down && listener != null) {
            listener.onTouchCancel(view, point);
        }
        down = false;
        cancelTimeout();
        keepDetecting(false);
    }
}
