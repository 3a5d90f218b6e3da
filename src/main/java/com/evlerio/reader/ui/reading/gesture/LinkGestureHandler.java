/*
 * Routes touch events to a fling detector so that single taps can be checked against links on the
 * current page. A new LinkTapListener wrapping the LinkCallback is built for each event. A
 * listener of any other type ends detection, and an unready document makes the event a no-op.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.FlingDetector;
import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.ui.reading.ReadingView;

public class LinkGestureHandler extends ViewGesture {
    /**
     * Package-visible so LinkTapListener can reach the current page and the feature flags.
     */
    final ReadingView readingView;
    private final FlingDetector flingDetector = new FlingDetector();

    public LinkGestureHandler(ReadingView readingView) {
        this.readingView = readingView;
    }

    @Override
    protected void doRestart(View targetView, boolean stopEventInterception) {
        this.flingDetector.restart(targetView, stopEventInterception);
    }

    @Override
    protected void doDetect(View targetView, MotionEvent motionEvent, boolean tryOnly, GestureListener callback) {
        if (!(callback instanceof LinkCallback)) {
            keepDetecting(false);
        } else if (this.readingView.getDocument().isReady()) {
            this.flingDetector.detect(targetView, motionEvent, tryOnly, new LinkTapListener(this, (LinkCallback) callback));
        }
    }
}
