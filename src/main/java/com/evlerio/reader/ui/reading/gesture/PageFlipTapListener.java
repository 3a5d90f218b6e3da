/*
 * Tap callback that PageFlipGesture registers only for a reversed host. It ignores touch down, up
 * and cancel.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.TapListener;
import com.evlerio.core.ui.ViewGesture;

class PageFlipTapListener implements TapListener {
    final PageFlipGesture gesture;

    PageFlipTapListener(PageFlipGesture pageFlipGesture) {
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
    public void onTap(ViewGesture source, View view, PointF pointF) {
        // Hands the detecting gesture, the view and the tap point straight to the host.
        this.gesture.host.onTapAt(source, view, pointF);
    }
}
