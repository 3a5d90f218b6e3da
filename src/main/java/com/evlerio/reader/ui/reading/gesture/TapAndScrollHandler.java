/*
 * Feeds every touch event to both a tap detector and a press detector, each with a fresh
 * dispatcher bound to this handler. Taps are settled by the ZoneCallback hit test, and presses are
 * forwarded as scrolls with their velocity. The listener passed to doDetect is not used, and
 * doRestart restarts both detectors with the same arguments.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.OverScrollEffect;
import com.evlerio.core.ui.PressGesture;
import com.evlerio.core.ui.ViewGesture;

public class TapAndScrollHandler extends ViewGesture {
    ZoneCallback callback;
    private OverScrollEffect tapDetector = new OverScrollEffect();
    private PressGesture pressDetector = new PressGesture();

    public TapAndScrollHandler(ZoneCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void doRestart(View targetView, boolean stopEventInterception) {
        this.tapDetector.restart(targetView, stopEventInterception);
        this.pressDetector.restart(targetView, stopEventInterception);
    }

    @Override
    protected void doDetect(View targetView, MotionEvent motionEvent, boolean tryOnly, GestureListener callback) {
        this.tapDetector.detect(targetView, motionEvent, tryOnly, new ZoneTapDispatcher(this));
        this.pressDetector.detect(targetView, motionEvent, tryOnly, new ZoneScrollDispatcher(this));
    }
}
