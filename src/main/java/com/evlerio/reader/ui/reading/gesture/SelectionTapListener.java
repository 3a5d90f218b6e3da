/*
 * Checks a tap against the reading view's text selection and passes the resulting pair to the
 * selection callback.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Pair;
import android.view.View;

import com.evlerio.core.ui.TapListener;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.core.ui.ViewUtils;

class SelectionTapListener implements TapListener {
    final SelectionCallback callback;
    final SelectionGestureHandler owner;

    SelectionTapListener(SelectionGestureHandler selectionGestureHandler, SelectionCallback selectionCallback) {
        this.owner = selectionGestureHandler;
        this.callback = selectionCallback;
    }

    @Override
    public void onTap(ViewGesture dispatchTarget, View targetView, PointF dispatchPosition) {
        // The tap is truncated to whole pixels and tested with a 20dp distance, converted to
        // pixels for the view's display density. A null result means no hit, and the gesture then
        // stays undetected.
        Pair pageOffset = this.owner.readingView.hitTestSelection(new Point((int) dispatchPosition.x, (int) dispatchPosition.y), ViewUtils.dpToPixels(targetView.getContext(), 20.0f));
        if (pageOffset != null) {
            this.callback.onSelected(pageOffset);
            this.owner.markDetected(true);
        }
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
