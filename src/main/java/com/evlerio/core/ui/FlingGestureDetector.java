/*
 * Drag controller that reports a fling to a DragListener when the touch is released. Each event is
 * mapped by ViewUtils and fed into a VelocityTracker that is kept across sequences until a
 * detaching reset, and the down position is stored. On release the travel must reach the touch
 * slop. The velocity is then measured, thresholded per axis, mapped to the root and checked
 * against the angle range before onPointerDrag is called. A handler of any other type ends
 * detection at once.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public class FlingGestureDetector extends DragController {
    private final PointF startPoint = new PointF();
    private VelocityTracker velocityTracker = null;
    /**
     * NaN means the system fling velocity from ViewUtils is used; maxVelocity follows the same
     * rule.
     */
    private float minVelocity = Float.NaN;
    private float maxVelocity = Float.NaN;
    private float minAngle = 0f;
    private float maxAngle = 180f;

    public void setFlingSpeed(float speed) {
        minVelocity = speed;
    }

    /**
     * A detaching reset returns the tracker to its pool and drops it, so the next event obtains a
     * fresh one; any other reset only clears its samples.
     */
    @Override
    protected void onReset(View view, boolean detaching) {
        if (detaching) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        } else {
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    @Override
    protected void onDetect(
            View view, MotionEvent event, boolean fromCachedMotion, DragHandler handler) {
        if (!(handler instanceof DragListener)) {
            setDetecting(false);
        } else {
            DragListener dragHandler = (DragListener) handler;
            // This mapped copy supplies the tracking samples and the start and end positions, and
            // it is recycled at the end of this branch.
            MotionEvent mappedEvent = ViewUtils.mapEventBetweenViews(event, view, null);
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(mappedEvent);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                startPoint.set(mappedEvent.getX(), mappedEvent.getY());
            }

            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                PointF endPoint = new PointF(mappedEvent.getX(), mappedEvent.getY());
                // Because this is a negated less-than, a travel exactly equal to the slop still
                // counts as a fling.
                if (!(distance(startPoint, endPoint) < ViewUtils.getTouchSlop(view.getContext()))) {

                    float minSpeed;
                    float maxSpeed;
                    if (Float.isNaN(minVelocity)) {
                        minSpeed = ViewUtils.getMinFlingVelocity(view.getContext());
                    } else {
                        minSpeed = minVelocity;
                    }
                    if (Float.isNaN(maxVelocity)) {
                        maxSpeed = ViewUtils.getMaxFlingVelocity(view.getContext());
                    } else {
                        maxSpeed = maxVelocity;
                    }
                    // A unit of 1000 gives pixels per second, with each axis capped at maxSpeed.
                    velocityTracker.computeCurrentVelocity(1000, maxSpeed);
                    PointF velocity =
                            new PointF(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                    // Each axis is zeroed on its own. With minSpeed 50, a velocity of (30, -400)
                    // becomes (0, -400) and is still reported, while (30, 20) becomes (0, 0) and
                    // is rejected by the non-zero check below.
                    if (Math.abs(velocity.x) < minSpeed) {
                        velocity.x = 0f;
                    }
                    if (Math.abs(velocity.y) < minSpeed) {
                        velocity.y = 0f;
                    }
                    ViewUtils.mapPointToRoot(velocity, view);
                    if (ViewUtils.isPointInAngleRange(
                            new PointF(0f, 0f), velocity, minAngle, maxAngle)
                            && (Float.compare(Math.abs(velocity.x), 0f) != 0 ||
                            Float.compare(Math.abs(velocity.y), 0f) != 0)) {
                        // The reported point is the first pointer's position from the original
                        // event, not from the mapped copy.
                        dragHandler.onPointerDrag(
                                this, view, new PointF(event.getX(0), event.getY(0)), velocity);
                    }
                }
            }
            mappedEvent.recycle();
        }
    }

}
