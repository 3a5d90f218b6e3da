/*
 * Drives side swipes through a SideSwipeHandler. Each event goes to a fling detector first, then
 * to a pan detector whose listener starts a turn and scrolls the host. The exception is an event
 * where a fling during a turn already ended detection, or where the pointer lifts mid-turn. The
 * turning flag is shared with both listeners and is cleared on restart, on fling and on
 * pointer-up. Intercepted events are screened by edge position and scroll state before the same
 * detection runs.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.FlingDetector;
import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.ScrollDetector;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.DisplayUtils;

public class SideSwipeGesture extends ViewGesture {
    private final ScrollDetector panDetector = new ScrollDetector();
    private final FlingDetector flingDetector = new FlingDetector();
    final SideSwipeHandler host;
    boolean turning = false;

    public SideSwipeGesture(SideSwipeHandler sideSwipeHandler) {
        this.host = sideSwipeHandler;
    }

    @Override
    protected void doIntercept(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        // Touches starting near the left edge are held by this gesture
        if (motionEvent.getX() < ViewUtils.dpToPixels(view.getContext(), 23.0f)) {
            holdDetecting(true);
        } else if (!this.host.canScroll() && !this.turning) {
            keepDetecting(false);
        }
        doDetect(view, motionEvent, delayed, listener);
    }

    @Override
    public void doDetect(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        boolean enabled = true;
        this.flingDetector.detect(view, motionEvent, delayed, new SideSwipeFlingListener(this));
        if (this.turning) {
            // A fling during the turn has already ended detection for this event.
            if (isDone()) {
                return;
            }
            // 1 is MotionEvent.ACTION_UP. Lifting mid-turn without a fling enables flipping only
            // when the host cannot scroll.
            if (motionEvent.getActionMasked() == 1) {
                host.setFlipEnabled(host.canScroll() ? false : enabled);
                this.turning = false;
                return;
            }
        }
        this.panDetector.detect(view, motionEvent, delayed, new SideSwipeDragListener(this));
    }

    @Override
    public void doRestart(View view, boolean reset) {
        this.turning = false;
        this.panDetector.restart(view, reset || !this.panDetector.isDetecting());
        this.panDetector.setThreshold((float) DisplayUtils.getTouchSlop(view.getContext()));
        // The zero threshold replaces the touch slop set on the line before.
        this.panDetector.setThreshold(0.0f);
        this.panDetector.setMinAngle(-30.0f);
        this.panDetector.setMaxAngle(30.0f);
        this.panDetector.setScrollMode(1);
        this.flingDetector.restart(view, reset);
    }
}
