/*
 * Forwards taps from the drawer's tap tracker straight to the controller, which decides from the
 * tap position whether to open or close; the touch-down, up and cancel hooks do nothing.
 */
package com.evlerio.reader.ui.personal;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.GestureHandler;
import com.evlerio.core.ui.TapListener;

class DrawerTapListener implements TapListener {
    final DrawerTouchHandler handler;

    DrawerTapListener(DrawerTouchHandler handler) {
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
    public void onTap(GestureHandler gesture, View paramView, PointF paramPointF) {
        this.handler.controller.onTapped(gesture, paramView, paramPointF);
    }
}
