/*
 * Drives a page flip through a PageFlipHost. Each event goes to a pan detector whose listener
 * starts the flip and then moves the host. While flipping, events first go to a fling detector
 * whose listener settles the flip. In reversed mode, a tap detector also forwards taps to the
 * host. The flipping flag is shared with the listeners and is cleared on restart, on fling and on
 * pointer-up.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.FlingDetector;
import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.OverScrollEffect;
import com.evlerio.core.ui.ScrollDetector;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.ui.general.DisplayUtils;

public class PageFlipGesture extends ViewGesture {
    private final ScrollDetector panDetector = new ScrollDetector();
    private final FlingDetector flingDetector = new FlingDetector();
    private final OverScrollEffect tapDetector = new OverScrollEffect();
    final PageFlipHost host;
    boolean flipping = false;

    public PageFlipGesture(PageFlipHost pageFlipHost) {
        this.host = pageFlipHost;
    }

    @Override
    protected void doIntercept(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        // Intercepted events take the same path as ordinary ones.
        doDetect(view, motionEvent, delayed, listener);
    }

    @Override
    public void doDetect(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        boolean enabled = true;
        if (this.flipping) {
            this.flingDetector.detect(view, motionEvent, delayed, new PageFlipFlingListener(this));
            // After a fling has ended detection, nothing else runs for this event.
            if (isDone()) {
                return;
            }
            // 1 is MotionEvent.ACTION_UP. Lifting without a fling enables flipping only when the
            // host is not reversed.
            if (motionEvent.getActionMasked() == 1) {
                host.setFlipEnabled(host.isReversed() ? false : enabled);
                this.flipping = false;
                return;
            }
        }
        this.panDetector.detect(view, motionEvent, delayed, new PageFlipDragListener(this, motionEvent));
        if (this.host.isReversed()) {
            this.tapDetector.detect(view, motionEvent, delayed, new PageFlipTapListener(this));
        }
    }

    @Override
    public void doRestart(View view, boolean reset) {
        this.flipping = false;
        this.panDetector.restart(view, reset || !this.panDetector.isDetecting());
        this.panDetector.setThreshold((float) DisplayUtils.getTouchSlop(view.getContext()));
        // The zero threshold set last replaces the touch slop set just before it.
        this.panDetector.setThreshold(0.0f);
        this.panDetector.setMinAngle(-30.0f);
        this.panDetector.setMaxAngle(30.0f);
        this.panDetector.setScrollMode(1);
        this.tapDetector.restart(view, reset);
        this.flingDetector.restart(view, reset);
    }
}
