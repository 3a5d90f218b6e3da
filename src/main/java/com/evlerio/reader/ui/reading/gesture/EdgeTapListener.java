/*
 * Adapts the multi-tap detector's callbacks for EdgeSwipeGesture. Touch down, up and cancel are
 * ignored, and only a finished multi-tap is acted on.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.evlerio.core.ui.MultiTapListener;
import com.evlerio.core.ui.ViewGesture;

class EdgeTapListener implements MultiTapListener {
    final EdgeTapHandler handler;
    final EdgeSwipeGesture gesture;

    EdgeTapListener(EdgeSwipeGesture edgeSwipeGesture, EdgeTapHandler edgeTapHandler) {
        this.gesture = edgeSwipeGesture;
        this.handler = edgeTapHandler;
    }

    @Override
    public void onTouchDown(View view, PointF pointF) {
    }

    @Override
    public void onTouchUp(View view, PointF pointF) {
    }

    @Override
    public void onTouchCancel(View view, PointF pointF) {
    }

    @Override
    public void onMultiTap(ViewGesture source, View view, PointF pointF, int tapCount) {
        // Only taps inside the area left by the page insets count
        Rect insets = this.gesture.readingView.getPageInsets();
        // Example: a 1080x1920 view with insets 40,60,40,80 gives the rect 40,60 to 1040,1840, so
        // a tap at x=20 misses.
        this.gesture.edgeRect.set(insets.left, insets.top, view.getWidth() - insets.right, view.getHeight() - insets.bottom);
        if (this.gesture.edgeRect.contains(pointF.x, pointF.y)) {
            this.handler.onEdgeTap();
            // The gesture is marked detected only on a hit, so taps in the margins leave it
            // undetected.
            this.gesture.markDetected(true);
        }
    }
}
