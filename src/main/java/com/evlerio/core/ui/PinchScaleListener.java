/*
 * Pinch callback that writes scale and focus into a ZoomGestureDetector's shared pinch state. The
 * first pinch of a gesture also turns overscroll off, sets the pivot, keeps the current angle and
 * claims the touch.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

class PinchScaleListener implements PinchCallback {

    PinchScaleListener(ZoomGestureDetector destination, View view) {
        this.owner = destination;
        this.view = view;
    }

    final ZoomGestureDetector owner;
    final View view;

    @Override
    public void onTouchDown(View view, PointF touchPoint) {
    }

    @Override
    public void onPinch(
            DragController dragController, View view, PointF pivotPoint, float scaleFactor) {
        if (!owner.pinching) {
            owner.zoomView.scrollController.setHorizontalOverScrollMode(
                    Scrollable.OverScrollMode.NEVER);
            owner.zoomView.scrollController.setVerticalOverScrollMode(
                    Scrollable.OverScrollMode.NEVER);
            // The pivot is the touch pivot shifted by the scroll offset, then mapped from the
            // ZoomView into the target view.
            owner.pivot.set(
                    pivotPoint.x + owner.zoomView.getScrollX(),
                    pivotPoint.y + owner.zoomView.getScrollY());
            ViewUtils.mapPointBetweenViews(owner.pivot, owner.zoomView, this.view);
            owner.pinching = true;
            owner.pinchAngle = owner.zoomView.getZoomAngle();
            owner.setTouchClaimed(true);
        }
        owner.pinchScale = owner.zoomView.getZoomFactor() * scaleFactor;
        // The scale is clamped between half the minimum and one and a half times the maximum. With
        // minimum 1 and maximum 4, a zoom of 2 times a scale factor of 4 gives 8, which is clamped
        // to 6.
        owner.pinchScale = Math.max(owner.zoomView.getMinZoomFactor() - owner.zoomView.getMinZoomFactor() * 0.5f,
                Math.min(owner.pinchScale, owner.zoomView.getMaxZoomFactor() + owner.zoomView.getMaxZoomFactor() * 0.5f));
        owner.focus.set(pivotPoint);
    }

    @Override
    public void onTouchUp(View view, PointF touchPoint) {
    }

    @Override
    public void onTouchCancel(View view, PointF touchPoint) {
    }
}
