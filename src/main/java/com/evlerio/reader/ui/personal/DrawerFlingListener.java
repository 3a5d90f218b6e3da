/*
 * Fling callback used while the drawer is being dragged; the fling's horizontal direction picks
 * the final state and ends the drag.
 */
package com.evlerio.reader.ui.personal;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.FlingListener;
import com.evlerio.core.ui.GestureHandler;

class DrawerFlingListener implements FlingListener {
    final DrawerTouchHandler handler;

    DrawerFlingListener(DrawerTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onTouchDown(View paramView, PointF paramPointF) {
    }

    @Override
    public void onTouchUp(View paramView, PointF paramPointF) {
    }

    @Override
    public void onTouchCancel(View paramView, PointF paramPointF) {
    }

    @Override
    public void onFling(GestureHandler gesture, View paramView, PointF paramPointF1, PointF paramPointF2) {
        // A rightward fling (positive x) opens the drawer, and a zero or leftward one closes it.
        // Breaking detection makes doDetect return before it can also treat the same event as a
        // plain release.
        this.handler.controller.setOpen(Float.compare(paramPointF2.x, 0.0F) > 0);
        this.handler.dragging = false;
        this.handler.breakDetecting(true);
    }
}
