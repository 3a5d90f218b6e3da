/*
 * Feeds each event of a stroke to a VelocityTracker that is obtained lazily and recycled on reset.
 * Down records the start point and time, a second pointer marks the stroke as multi-touch, and up
 * or cancel ends detection. On up, a stroke shorter than the touch slop counts as a single tap if
 * it used one pointer and lasted no longer than the long-press timeout; a longer stroke is judged
 * by its velocity.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * Fling detector: on the lift of the last pointer, a stroke longer than the touch slop whose speed
 * reaches the minimum fling velocity (per axis) is reported to a {@link FlingListener}; a single
 * pointer lifted within the slop and the tap timeout is reported as a single tap.
 */
public class FlingDetector extends DragController {
    private final PointF downPoint = new PointF();
    private long downTime = 0;
    private boolean multiTouch = false;
    private VelocityTracker tracker = null;

    @Override
    protected void onReset(View view, boolean reset) {
        // Recycling returns the tracker to the platform pool, and the next detection obtains a
        // fresh one.
        if (tracker != null) {
            tracker.recycle();
            tracker = null;
        }
    }

    @Override
    protected void onDetect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(event.getX(), event.getY());
                downTime = event.getEventTime();
                multiTouch = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                break;
            case MotionEvent.ACTION_UP: {
                keepDetecting(false);
                PointF upPoint = new PointF(event.getX(), event.getY());
                // A short stroke never counts as a fling, even when it was a long press or
                // multi-touch; it just ends.
                if (distance(downPoint, upPoint) < ViewUtils.getTouchSlop(view.getContext())) {
                    if (!multiTouch && event.getEventTime() - downTime <= android.view.ViewConfiguration.getLongPressTimeout()
                            && handler instanceof FlingListener) {
                        ((FlingListener) handler).onSingleTap(view, upPoint);
                    }
                    break;
                }
                float min = ViewUtils.getMinFlingVelocity(view.getContext());
                // The velocity is in pixels per second, since the units are 1000 ms, and is capped
                // at the maximum fling velocity.
                tracker.computeCurrentVelocity(1000, ViewUtils.getMaxFlingVelocity(view.getContext()));
                PointF velocity = new PointF(tracker.getXVelocity(), tracker.getYVelocity());
                // Each axis below the minimum is zeroed on its own: with a minimum of 50, a
                // velocity of (30, -400) is reported as (0, -400), and if both axes are zeroed no
                // fling is reported.
                if (Math.abs(velocity.x) < min) {
                    velocity.x = 0f;
                }
                if (Math.abs(velocity.y) < min) {
                    velocity.y = 0f;
                }
                if ((velocity.x != 0f || velocity.y != 0f) && handler instanceof FlingListener) {
                    ((FlingListener) handler).onFling((ViewGesture) this, view, upPoint, velocity);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                keepDetecting(false);
                break;
            default:
                break;
        }
    }
}
