/*
 * Gesture controller for PagesView that runs a pinch detector and a two-tap detector on every
 * motion event, forwarding pinches to ZoomPinchListener and double taps to DoubleTapZoomListener.
 * A pinch stores its center in lastTouch. When the finger lifts after a pinch, a zoom factor below
 * 1.0 or above 3.0 is animated back to that bound. After each event, the controller copies its
 * skip and keep flags from the detectors.
 */
package com.evlerio.reader.ui.general;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.DragController;
import com.evlerio.core.ui.DragHandler;
import com.evlerio.core.ui.MultiTapDetector;
import com.evlerio.core.ui.PinchDetector;

public class PagesZoomController extends DragController {

    final PagesView pagesView;
    private final PinchDetector pinchGesture = new PinchDetector();
    private final MultiTapDetector tapGesture = new MultiTapDetector(2);
    /**
     * Null until a pinch scales, and reset on each restart, so a tap-up without a pinch never
     * triggers the bounce.
     */
    PointF lastTouch = null;
    
    protected PagesZoomController(PagesView pagesView) {
        this.pagesView = pagesView;
    }

    @Override
    protected void doRestart(View target, boolean result) {
        pinchGesture.restart(target, result || !pinchGesture.isKeepDetecting());
        tapGesture.restart(target, result || !tapGesture.isKeepDetecting());
        pinchGesture.setMinScaleStep(0.01f);
        pinchGesture.setTouchSlop(DisplayUtils.getScaledTouchSlop(target.getContext()));
        lastTouch = null;
    }

    @Override
    protected void doDetect(View target, MotionEvent motion, boolean result, DragHandler dragHandler) {
        // New listener objects are created for every event; they hold only the controller
        // reference.
        pinchGesture.detect(target, motion, result, new ZoomPinchListener(this));
        tapGesture.detect(target, motion, result, new DoubleTapZoomListener(this));

        if (lastTouch != null && motion.getActionMasked() == MotionEvent.ACTION_UP) {
            // Bounce back into range when the gesture ends at an out of range factor.
            if (Float.compare(pagesView.getZoomFactor(), 1.0f) < 0) {
                pagesView.animateZoomTo(
                    (int)lastTouch.x,
                    (int)lastTouch.y,
                    1.0f);

            } else if (Float.compare(pagesView.getZoomFactor(), 3.0f) > 0) {
                pagesView.animateZoomTo(
                    (int)lastTouch.x,
                    (int)lastTouch.y,
                    3.0f);
            }
        }

        setSkipNextDetecting(tapGesture.isSkipNextDetecting());
        setKeepDetecting(pinchGesture.isKeepDetecting() || tapGesture.isKeepDetecting());
    }
}
