/*
 * Fling callback for PageFlipGesture that settles a flip.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.FlingListener;
import com.evlerio.core.ui.ViewGesture;

class PageFlipFlingListener implements FlingListener {
    final PageFlipGesture gesture;

    PageFlipFlingListener(PageFlipGesture pageFlipGesture) {
        this.gesture = pageFlipGesture;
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
    public void onFling(ViewGesture source, View view, PointF pointF, PointF velocity) {
        // A positive x velocity enables flipping, and zero or negative disables it. Clearing
        // flipping means the next drag must start a new flip.
        this.gesture.host.setFlipEnabled(Float.compare(velocity.x, 0.0f) > 0);
        this.gesture.flipping = false;
        this.gesture.breakDetecting(true);
    }
}
