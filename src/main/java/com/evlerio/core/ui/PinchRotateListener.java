/*
 * Rotate callback that writes rotation into the shared pinch state of a ZoomGestureDetector, which
 * then applies that state to the ZoomView.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

class PinchRotateListener implements RotateCallback {

    PinchRotateListener(ZoomGestureDetector destination, View view) {
        this.owner = destination;
        this.view = view;
    }

    final ZoomGestureDetector owner;
    final View view;

    @Override
    public void onTouchDown(View view, PointF previousPoint) {
    }

    @Override
    public void onRotate(View view, PointF pivotPoint, float deltaAngle) {
        // The first rotate of a gesture turns overscroll off and sets the pivot: the touch pivot
        // is shifted by the scroll offset and mapped into the target view. It also keeps the
        // current zoom factor as the pinch scale and claims the touch.
        if (!owner.pinching) {
            owner.zoomView.scrollController.setHorizontalOverScrollMode(
                    Scrollable.OverScrollMode.NEVER);
            owner.zoomView.scrollController.setVerticalOverScrollMode(
                    Scrollable.OverScrollMode.NEVER);
            owner.pivot.set(
                    pivotPoint.x + owner.zoomView.getScrollX(),
                    pivotPoint.y + owner.zoomView.getScrollY());
            ViewUtils.mapPointBetweenViews(owner.pivot, owner.zoomView, this.view);
            owner.pinching = true;
            owner.pinchScale = owner.zoomView.getZoomFactor();
            owner.setTouchClaimed(true);
        }
        // The angle is computed from the view's current zoom angle plus this delta, not added onto
        // the previous pinchAngle.
        owner.pinchAngle = owner.zoomView.getZoomAngle() + deltaAngle;
        owner.focus.set(pivotPoint);
    }

    @Override
    public void onTouchUp(View view, PointF touchPoint) {
    }

    @Override
    public void onTouchCancel(View view, PointF touchPoint) {
    }
}
