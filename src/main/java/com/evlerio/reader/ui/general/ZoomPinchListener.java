/*
 * Pinch handler for PagesZoomController that multiplies the current zoom by each scale step and
 * applies the result immediately around the pinch center.
 */
package com.evlerio.reader.ui.general;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.DragController;
import com.evlerio.core.ui.PinchHandler;

class ZoomPinchListener implements PinchHandler {

    final PagesZoomController owner;

    ZoomPinchListener(PagesZoomController owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchUp(View view, PointF location) {
    }

    @Override
    public void onTouchDown(View view, PointF location) {
    }

    @Override
    public void onTouchCancel(View view, PointF location) {
    }

    @Override
    public void onScale(DragController handler, View view, PointF center, float factor) {
        float zoomFactor = owner.pagesView.getZoomFactor() * factor;
        // Clamped to the range 0.5 to 4.5. For example, at 4.0 a step of 1.25 gives 5.0, which
        // becomes 4.5. PagesZoomController later bounces any factor outside 1.0 to 3.0 back into
        // range when the finger lifts.
        zoomFactor = Math.max(0.5f, Math.min(zoomFactor, 4.5f));
        owner.pagesView.zoomTo((int)center.x, (int)center.y, zoomFactor);
        // Recording the center arms the bounce check that PagesZoomController runs on ACTION_UP.
        owner.lastTouch = center;
        owner.setHoldDetecting(true);
    }

}
