/*
 * ScrollController for a ZoomView that hands content drawing and scroll position changes to
 * ZoomView's static helpers.
 */
package com.evlerio.core.ui;

import android.graphics.Canvas;

public class ZoomScrollAdapter extends ScrollController {

    final ZoomView zoomView;

    public ZoomScrollAdapter(ZoomView view) {
        super(view);
        zoomView = view;
    }

    @Override
    protected void onScrollStateChanged(Scrollable.ScrollState oldState, Scrollable.ScrollState newState) {
        super.onScrollStateChanged(oldState, newState);
        // Entering a drag restores the view's configured overscroll modes, which the pinch and
        // rotate listeners set to NEVER.
        if (newState == Scrollable.ScrollState.DRAG) {
            zoomView.scrollController.setHorizontalOverScrollMode(zoomView.horizontalOverScrollMode);
            zoomView.scrollController.setVerticalOverScrollMode(zoomView.verticalOverScrollMode);
        }
    }

    @Override
    protected void onDrawContent(Canvas canvas) {
        ZoomView.drawZoomContent(zoomView, canvas);
    }

    @Override
    protected void onScrollPositionChanged(int scrollX, int scrollY) {
        ZoomView.handleScrollPosition(zoomView, scrollX, scrollY);
    }
}
