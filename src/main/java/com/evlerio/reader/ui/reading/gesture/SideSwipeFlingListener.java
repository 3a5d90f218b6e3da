/*
 * Fling callback for SideSwipeGesture that ends a turn in progress.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.FlingListener;
import com.evlerio.core.ui.ViewGesture;

class SideSwipeFlingListener implements FlingListener {
    final SideSwipeGesture gesture;

    SideSwipeFlingListener(SideSwipeGesture sideSwipeGesture) {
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
    public void onFling(ViewGesture source, View view, PointF pointF, PointF velocity) {
        // Flings outside a turn are ignored. During a turn the velocity goes to the host and
        // turning is cleared, so doDetect's pointer-up branch won't settle the turn a second time.
        if (this.gesture.turning) {
            this.gesture.host.onFlingVelocity(velocity);
            this.gesture.turning = false;
            this.gesture.breakDetecting(true);
        }
    }
}
