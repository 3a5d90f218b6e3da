/*
 * Scroll callback for PageFlipGesture that starts a flip and then drives it with the scroll
 * offsets.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.ScrollListener;
import com.evlerio.core.ui.ViewGesture;

class PageFlipDragListener implements ScrollListener {
    final MotionEvent event;
    final PageFlipGesture gesture;

    PageFlipDragListener(PageFlipGesture pageFlipGesture, MotionEvent motionEvent) {
        this.gesture = pageFlipGesture;
        this.event = motionEvent;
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
        // A flip starts only when the stored event has more than one pointer, no flip is running,
        // and the x offset points the way the host expects: negative when reversed, positive
        // otherwise. Example: unreversed, offset.x = 12 starts a flip and -12 does not.
        if (this.event.getPointerCount() > 1 && !this.gesture.flipping && ((this.gesture.host.isReversed() && Float.compare(offset.x, 0.0f) < 0) || (!this.gesture.host.isReversed() && Float.compare(offset.x, 0.0f) > 0))) {
            this.gesture.flipping = true;
            this.gesture.holdDetecting(true);
            this.gesture.breakDetecting(true);
            this.gesture.host.finishFlip();
        } else if (this.gesture.flipping) {
            // Once flipping, each later scroll moves the host by its raw offset.
            this.gesture.host.moveBy(offset.x, offset.y);
        }
    }
}
