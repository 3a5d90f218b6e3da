/*
 * Feeds touch events to a multi-tap detector whose listener turns taps in the page margins into
 * page turns.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.MultiTapGesture;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.ui.reading.ReadingView;

public class ZoneGestureHandler extends ViewGesture {
    final ReadingView readingView;
    /**
     * Content area, rebuilt by ZoneTapListener on each tap from the view size minus the page
     * paddings.
     */
    final RectF zoneRect = new RectF();
    private final MultiTapGesture gestureDetector = new MultiTapGesture();

    public ZoneGestureHandler(ReadingView readingView) {
        this.readingView = readingView;
    }

    @Override
    protected void doRestart(View targetView, boolean stopEventInterception) {
        // The detector is restarted with interception stopped when the caller asks for it or when
        // the detector is not waiting for a further tap; while it waits, the caller's false is
        // kept.
        this.gestureDetector.restart(targetView, stopEventInterception || !this.gestureDetector.isWaiting());
    }

    @Override
    protected void doDetect(View targetView, MotionEvent motionEvent, boolean tryOnly, GestureListener callback) {
        this.gestureDetector.detect(targetView, motionEvent, tryOnly, new ZoneTapListener(this));
    }
}
