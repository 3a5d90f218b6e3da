/*
 * Tracks the angle of the line from pointer 0 to pointer 1. The start angle is taken when the
 * second pointer goes down, and moves report the difference, folded into -180..180, once it first
 * exceeds the slop. After that, every two-pointer move reports, small deltas too. When one of the
 * first two pointers lifts while a third remains, the start angle is shifted so the reported delta
 * does not jump.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Rotation detector over the first two pointers: once the line between them has turned by more than
 * the slop (degrees), each move reports the angle turned since the rotation began.
 */
public class RotateDetector extends DragController {
    private float slop = 10f;
    private double startAngle = Double.NaN;
    private boolean rotating = false;

    public void setSlop(float slop) {
        this.slop = slop;
    }

    @Override
    protected void onReset(View view, boolean reset) {
        startAngle = Double.NaN;
        rotating = false;
    }

    /**
     * Degrees from atan2, in -180..180; in screen coordinates pointer 1 straight below pointer 0
     * gives 90.
     */
    static double angle(MotionEvent event) {
        return Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @Override
    protected void onDetect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    // Only the second pointer sets the start; a third pointer leaves it alone.
                    startAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                if (event.getPointerCount() < 2 || Double.isNaN(startAngle)) {
                    break;
                }
                double delta = angle(event) - startAngle;
                // Folds wrap-around: a start of 170 and a current angle of -170 give -340, then
                // 20.
                while (delta > 180) {
                    delta -= 360;
                }
                while (delta < -180) {
                    delta += 360;
                }
                // The slop only gates the start, and the delta is still measured from the start
                // angle, so with slop 10 the first report is already above 10, such as 11.
                if (!rotating && Math.abs(delta) <= slop) {
                    break;
                }
                rotating = true;
                if (handler instanceof RotateCallback) {
                    ((RotateCallback) handler).onRotate(view, PinchDetector.center(event), (float) delta);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes the lifting pointer, so 2 means one finger is left; NaN
                // makes moves be ignored until a new second pointer.
                if (event.getPointerCount() <= 2) {
                    startAngle = Double.NaN;
                } else if (event.getActionIndex() < 2) {
                    // The other one of the first two stays, and pointer 2 becomes its new partner;
                    // the start angle moves by the jump between the old and new line, so the delta
                    // stays continuous.
                    int keep = 1 - event.getActionIndex();
                    double next = Math.toDegrees(Math.atan2(event.getY(2) - event.getY(keep), event.getX(2) - event.getX(keep)));
                    startAngle += next - angle(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The start angle is not cleared here; onReset does that.
                keepDetecting(false);
                break;
            default:
                break;
        }
    }
}
