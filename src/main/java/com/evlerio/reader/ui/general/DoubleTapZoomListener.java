/*
 * Double-tap handler for PagesZoomController that toggles the zoom. A tap at a factor of exactly
 * 1.0 animates to 2.0 around the tap point, and any other factor animates back to 1.0.
 */
package com.evlerio.reader.ui.general;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.DragController;
import com.evlerio.core.ui.MultiTapHandler;

class DoubleTapZoomListener implements MultiTapHandler {

    final PagesZoomController owner;

    DoubleTapZoomListener(PagesZoomController owner) {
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
    public void onMultiTap(DragController dragController, View view, PointF location, int pointIndex) {
        owner.setKeepDetecting(false);
        owner.setBreakDetecting(true);
        // The comparison is exact, so a factor of 1.01 left behind by a pinch counts as zoomed and
        // a double tap returns it to 1.0.
        owner.pagesView.animateZoomTo(
            (int)location.x,
            (int)location.y,
            owner.pagesView.getZoomFactor() == 1.0f ? 2.0f : 1.0f);
    }

}
