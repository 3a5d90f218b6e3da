/*
 * Gesture handler that decides when touches on the drawer container belong to the drawer. onTouch
 * may claim or give up each event, then doDetect feeds it to the drag and tap trackers, and also
 * to a fling tracker while a drag runs. The shared dragging flag selects which path each event
 * takes. The drag listener sets it, and a fling, a release or a restart clears it.
 */
package com.evlerio.reader.ui.personal;

import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.DragGesture;
import com.evlerio.core.ui.FlingGesture;
import com.evlerio.core.ui.GestureHandler;
import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.OverScrollEffect;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.DisplayUtils;

public class DrawerTouchHandler extends GestureHandler {
    final DrawerController controller;
    private final DragGesture dragTracker = new DragGesture();
    private final FlingGesture flingTracker = new FlingGesture();
    /**
     * Its callbacks go to DrawerTapListener in doDetect.
     */
    private final OverScrollEffect tapTracker = new OverScrollEffect();
    /**
     * Set by DrawerDragListener once a drag toward the other state begins; read and cleared by the
     * fling listener and by this class.
     */
    boolean dragging = false;

    public DrawerTouchHandler(DrawerController controller) {
        this.controller = controller;
    }

    @Override
    protected void onTouch(View paramView, MotionEvent paramMotionEvent, boolean paramBoolean, GestureListener listener) {
        // Touches at the left edge keep the gesture; elsewhere a closed drawer stops detecting unless a drag runs.
        if (paramMotionEvent.getX() < ViewUtils.dpToPixels(paramView.getContext(), 23.0F)) {
            holdTouch(true);
        } else if (!this.controller.isOpen() && !this.dragging) {
            keepDetecting(false);
        }
        doDetect(paramView, paramMotionEvent, paramBoolean, listener);
    }

    @Override
    public void doDetect(View paramView, MotionEvent paramMotionEvent, boolean paramBoolean, GestureListener listener) {
        // Target state for a plain release: the opposite of whether the drawer is open now.
        boolean bool = true;
        if (this.dragging) {
            this.flingTracker.detect(paramView, paramMotionEvent, paramBoolean, new DrawerFlingListener(this));
            if (isDetectionBroken()) {
                return;
            }
            // Action 1 is ACTION_UP. Lifting the finger without a fling settles toward the other
            // state; for example, an open drawer dragged left and released closes.
            if (paramMotionEvent.getActionMasked() == 1) {
                DrawerController localDrawerController = this.controller;
                if (this.controller.isOpen()) {
                    bool = false;
                }
                localDrawerController.setOpen(bool);
                this.dragging = false;
                return;
            }
        }
        this.dragTracker.detect(paramView, paramMotionEvent, paramBoolean, new DrawerDragListener(this));
        this.tapTracker.detect(paramView, paramMotionEvent, paramBoolean, new DrawerTapListener(this));
    }

    @Override
    public void doRestart(View paramView, boolean paramBoolean) {
        this.dragging = false;
        // The drag tracker is fully restarted when the caller asks or when it is not currently
        // detecting.
        this.dragTracker.restart(paramView, paramBoolean || !this.dragTracker.isDetecting());
        this.dragTracker.setMinDistance(DisplayUtils.getTouchSlop(paramView.getContext()));
        // Drags count only within 30 degrees either side of direction 0, with a single pointer,
        // and after moving at least the system touch slop.
        this.dragTracker.setDirection(0.0F);
        this.dragTracker.setMinAngle(-30.0F);
        this.dragTracker.setMaxAngle(30.0F);
        this.dragTracker.setMaxTouchCount(1);
        this.tapTracker.restart(paramView, paramBoolean);
        this.flingTracker.restart(paramView, paramBoolean);
    }
}
