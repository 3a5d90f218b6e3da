/*
 * Turns a tap reported by the element tap handler into an element callback. The float tap position
 * is rounded to the nearest pixel and resolved through the owner's findElementAt. Only a found
 * element is reported and marks the gesture detected; a miss leaves the gesture state untouched.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.TapListener;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.domain.document.ChapterMeta;

class ElementTapListener implements TapListener {
    final ElementCallback callback;
    final ElementTapHandler owner;

    ElementTapListener(ElementTapHandler elementTapHandler, ElementCallback elementCallback) {
        this.owner = elementTapHandler;
        this.callback = elementCallback;
    }

    @Override
    public void onTap(ViewGesture dispatchTarget, View targetView, PointF dispatchPosition) {
        ChapterMeta element = this.owner.findElementAt(new Point(Math.round(dispatchPosition.x), Math.round(dispatchPosition.y)));
        if (element != null) {
            // The owner handler, not the dispatch target, is reported as the gesture.
            this.callback.onElementTapped(this.owner, targetView, element);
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
