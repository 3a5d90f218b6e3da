/*
 * Reports taps from the tap detector to the owner's ZoneCallback hit test.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.TapListener;
import com.evlerio.core.ui.ViewGesture;

class ZoneTapDispatcher implements TapListener {
    final TapAndScrollHandler owner;

    ZoneTapDispatcher(TapAndScrollHandler tapAndScrollHandler) {
        this.owner = tapAndScrollHandler;
    }

    @Override
    public void onTap(ViewGesture dispatchTarget, View targetView, PointF dispatchPosition) {
        // The hit-test result is passed straight to markDetected, so a tap outside the zone
        // reports false rather than leaving the state unchanged.
        this.owner.markDetected(this.owner.callback.hitTest(targetView, dispatchPosition));
    }

    @Override
    public void onTouchDown(View view, PointF point) {
    }

    @Override
    public void onTouchUp(View view, PointF point) {
    }

    @Override
    public void onTouchCancel(View view, PointF point) {
    }
}
