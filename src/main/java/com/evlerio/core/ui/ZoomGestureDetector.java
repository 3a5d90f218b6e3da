/*
 * Drag controller for a ZoomView that runs pinch, rotate and double-tap detection together on each
 * event. New PinchScaleListener and PinchRotateListener objects are created per event and write
 * into the shared pivot, focus, scale and angle fields. Once both detectors have seen the event,
 * an active pinch is applied to the ZoomView, or finished on release. Detection continues while
 * any sub-detector is still detecting.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * ZoomGestureDetector用于处理 {@link ZoomView} 的手势操作。
 */
class ZoomGestureDetector extends DragController {

    final ZoomView zoomView;

    private final PinchDetector touchDetector = new PinchDetector();
    private final RotateDetector scrollDetector = new RotateDetector();
    private final MultiTapDetector tapGesture = new MultiTapDetector(2);

    ZoomGestureDetector(ZoomView view) {
        zoomView = view;
    }

    /**
     * Pinch state shared with the two listeners; onReset clears it.
     */
    final PointF pivot = new PointF();
    boolean pinching = false;

    // Valid while pinching is active.
    final PointF focus = new PointF();
    float pinchScale = 0f;
    float pinchAngle = 0f;

    @Override
    protected void onReset(View view, boolean previousReceiver) {
        // Each sub-detector receives true when this is a previousReceiver reset or when that
        // detector has already stopped detecting.
        touchDetector.reset(view, previousReceiver || !touchDetector.isDetecting());
        scrollDetector.setSlop(zoomView.rotateSlop);
        scrollDetector.reset(view, previousReceiver || !scrollDetector.isDetecting());
        tapGesture.reset(view, previousReceiver || !tapGesture.isDetecting());
        touchDetector.setSlop(0.01f);
        touchDetector.setSlop(ViewUtils.getPagingTouchSlop(view.getContext()));
        pivot.set(0f, 0f);
        focus.set(0f, 0f);
        pinching = false;
        pinchScale = 0f;
        pinchAngle = 0f;
    }

    @Override
    protected void onDetect(
            View view, MotionEvent event, boolean fromCachedMotion, DragHandler handler) {
        View targetView = ZoomView.getZoomTarget(zoomView);
        if (targetView == null) {
            setDetecting(false);
        } else {
            touchDetector.detect(
                    view, event, fromCachedMotion, new PinchScaleListener(this, targetView));
            scrollDetector.detect(
                    view, event, fromCachedMotion, new PinchRotateListener(this, targetView));
            if (pinching) {
                // Lifting the last pointer finishes the pinch. Any other event sets the state to
                // PINCH and applies the latest pivot, focus, scale and angle.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    zoomView.finishPinch();
                } else {
                    ZoomView.setZoomState(zoomView, ZoomView.ZoomState.PINCH);
                    zoomView.pinchZoom(pivot.x, pivot.y, focus.x, focus.y, pinchScale, pinchAngle);
                }
            }
            // Pending is taken only from the tap detector.
            setPending(tapGesture.isPending());
            setDetecting(touchDetector.isDetecting() || scrollDetector.isDetecting() || tapGesture.isDetecting());
        }
    }
}
