/*
 * Follows the focus, the mean of all pointers leaving out one that is lifting. From a down it
 * waits until the focus moves past the threshold, or the system touch slop when the threshold is
 * negative, then checks the direction of that move once: outside the angle range ends detection,
 * inside starts scrolling. Each later move goes to a ScrollListener as the focus and its offset
 * from the previous focus, or else to a DragListener as a drag from the previous point to the
 * current one. When a pointer comes or goes, measuring restarts from the new focus, and more
 * pointers than allowed stop detection.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drag detector. The drag starts once the pointer has moved more than the threshold from where it
 * went down, and only in a direction whose line lies between the min and max angle (degrees from the
 * x axis, plus the set direction; a line has no sense, so -30..30 takes leftward and rightward drags).
 * From then on each move is reported with its offset from the previous one.
 */
public class ScrollDetector extends DragController {
    private final PointF downPoint = new PointF();
    private final PointF lastPoint = new PointF();
    private boolean down = false;
    private boolean scrolling = false;
    /**
     * Negative means the system touch slop is used.
     */
    private float threshold = -1f;
    /**
     * Together with the max angle, the default range takes every direction.
     */
    private float minAngle = -180f;
    private float maxAngle = 180f;
    private float direction = 0f;
    private int maxTouchCount = Integer.MAX_VALUE;
    /**
     * Only stored and returned here.
     */
    private int scrollMode = 0;

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setMinDistance(float distance) {
        setThreshold(distance);
    }

    public void setMinAngle(float angle) {
        minAngle = angle;
    }

    public void setMaxAngle(float angle) {
        maxAngle = angle;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public void setMaxTouchCount(int count) {
        maxTouchCount = count;
    }

    public void setScrollMode(int mode) {
        scrollMode = mode;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    protected void onReset(View view, boolean reset) {
        down = false;
        scrolling = false;
    }

    private static PointF focus(MotionEvent event) {
        float x = 0f;
        float y = 0f;
        int count = 0;
        // On a pointer up the lifting pointer is left out: with pointers at x 0 and 100 and
        // pointer 0 lifting, the focus x is 100.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        return count == 0 ? new PointF(event.getX(), event.getY()) : new PointF(x / count, y / count);
    }

    boolean inAngleRange(float dx, float dy) {
        double angle = Math.toDegrees(Math.atan2(dy, dx)) - direction;
        // Tries the angle shifted by -360, -180, 0, 180 and 360, so both senses of the line and
        // wrap-around are matched. With -30..30 and direction 0, a leftward drag gives 180, and k
        // = -1 turns it to 0, which is in range; a drag of (10, -10) gives -45, and no shift
        // brings it into range.
        for (int k = -2; k <= 2; k++) {
            double a = angle + 180.0 * k;
            if (a >= minAngle && a <= maxAngle) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDetect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        DragHandler listener = handler;
        PointF point = focus(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down = true;
                scrolling = false;
                downPoint.set(point);
                lastPoint.set(point);
                if (listener != null) {
                    listener.onTouchDown(view, point);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // On a pointer up the count still includes the lifting pointer, hence the +1. With
                // a max of 1, a second pointer going down gives 2 > 1 and stops; lifting back to
                // one gives 2 > 2, which does not stop.
                if (event.getPointerCount() > maxTouchCount + (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? 1 : 0)) {
                    stop(view, point, listener);
                }
                // the focus jumps when a pointer comes or goes: measure from there
                lastPoint.set(point);
                if (!scrolling) {
                    // Before scrolling the threshold is measured again from the new focus.
                    downPoint.set(point);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!down) {
                    break;
                }
                if (!scrolling) {
                    float dx = point.x - downPoint.x;
                    float dy = point.y - downPoint.y;
                    float slop = threshold >= 0 ? threshold : ViewUtils.getTouchSlop(view.getContext());
                    // With threshold 0, any move that is not zero starts the drag.
                    if (Math.hypot(dx, dy) <= slop || (dx == 0 && dy == 0)) {
                        break;
                    }
                    // The direction is judged only once; after scrolling starts, moves in any
                    // direction are reported.
                    if (!inAngleRange(dx, dy)) {
                        stop(view, point, listener);
                        break;
                    }
                    scrolling = true;
                }
                // The first offset covers the whole move since the last reference point: with
                // threshold 8, a first move 10 px right reports (10, 0).
                PointF offset = new PointF(point.x - lastPoint.x, point.y - lastPoint.y);
                lastPoint.set(point);
                if (handler instanceof ScrollListener) {
                    ((ScrollListener) handler).onScroll(this, view, point, offset);
                } else if (handler instanceof DragListener) {
                    ((DragListener) handler).onPointerDrag(this, view, new PointF(point.x - offset.x, point.y - offset.y), point);
                }
                break;
            case MotionEvent.ACTION_UP:
                // An up reports onTouchUp even after scrolling; only a cancel, too many pointers
                // or a wrong direction give onTouchCancel.
                if (down && listener != null) {
                    listener.onTouchUp(view, point);
                }
                down = false;
                keepDetecting(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                stop(view, point, listener);
                break;
            default:
                break;
        }
    }

    private void stop(View view, PointF point, DragHandler listener) {
        // onTouchCancel is sent only if the touch was still down, so a second stop stays quiet.
        if (down && listener != null) {
            listener.onTouchCancel(view, point);
        }
        down = false;
        keepDetecting(false);
    }
}
