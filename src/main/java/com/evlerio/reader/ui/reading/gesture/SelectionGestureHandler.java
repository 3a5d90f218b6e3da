/*
 * Feeds touch events to a tap detector so that a tap near the current text selection can be
 * reported. Unlike the element and link handlers, it does not wait for the document to be ready.
 * Only the listener type is checked, and a listener that is not a SelectionCallback ends
 * detection. A fresh SelectionTapListener is built for every event.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.OverScrollEffect;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.ui.reading.ReadingView;

public class SelectionGestureHandler extends ViewGesture {
    final ReadingView readingView;
    private final OverScrollEffect tapDetector = new OverScrollEffect();

    public SelectionGestureHandler(ReadingView readingView) {
        this.readingView = readingView;
    }

    @Override
    protected void doRestart(View targetView, boolean stopEventInterception) {
        this.tapDetector.restart(targetView, stopEventInterception);
    }

    @Override
    protected void doDetect(View targetView, MotionEvent motionEvent, boolean tryOnly, GestureListener callback) {
        if (callback instanceof SelectionCallback) {
            this.tapDetector.detect(targetView, motionEvent, tryOnly, new SelectionTapListener(this, (SelectionCallback) callback));
        } else {
            keepDetecting(false);
        }
    }
}
