/*
 * Forwards every press from the press detector to the owner's ZoneCallback as a scroll at the
 * press position, with its velocity. It always marks the owner's gesture as detected. The touch
 * down, up and cancel hooks do nothing.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.PressListener;
import com.evlerio.core.ui.ViewGesture;

class ZoneScrollDispatcher implements PressListener {
    final TapAndScrollHandler owner;

    ZoneScrollDispatcher(TapAndScrollHandler tapAndScrollHandler) {
        this.owner = tapAndScrollHandler;
    }

    @Override
    public void onPress(ViewGesture dispatchTarget, View targetView, PointF dispatchPosition, float velocity) {
        this.owner.callback.onScroll(targetView, dispatchPosition, velocity);
        this.owner.markDetected(true);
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
