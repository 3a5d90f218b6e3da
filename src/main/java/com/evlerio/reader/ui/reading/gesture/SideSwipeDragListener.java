/*
 * Scroll callback for SideSwipeGesture that starts a turn and then scrolls the host by each
 * offset.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.ScrollListener;
import com.evlerio.core.ui.ViewGesture;

class SideSwipeDragListener implements ScrollListener {
    final SideSwipeGesture gesture;

    SideSwipeDragListener(SideSwipeGesture sideSwipeGesture) {
        this.gesture = sideSwipeGesture;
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
    public void onScroll(ViewGesture source, View view, PointF pointF, PointF offset) {
        // Whatever canScroll returns, the first scroll while not turning starts a turn. That holds
        // and breaks detection and calls finishFlip on the host.
        if (!this.gesture.turning && (this.gesture.host.canScroll() || !this.gesture.host.canScroll())) {
            this.gesture.turning = true;
            this.gesture.holdDetecting(true);
            this.gesture.breakDetecting(true);
            this.gesture.host.finishFlip();
        } else if (this.gesture.turning) {
            // Later scrolls in the same turn pass their raw offset to the host.
            this.gesture.host.scrollBy(offset.x, offset.y);
        }
    }
}
