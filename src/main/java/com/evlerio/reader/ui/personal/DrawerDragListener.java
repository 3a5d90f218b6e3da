/*
 * Drag callbacks for the drawer's touch handler that turn the pointer's horizontal step into
 * drawer movement. The first step toward the other state puts the handler into dragging mode,
 * claims the touch and calls toggle. Later steps made while dragging are forwarded to the
 * controller's onDrag. Touch up, down and cancel are ignored.
 */
package com.evlerio.reader.ui.personal;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.DragController;
import com.evlerio.core.ui.DragListener;
import com.evlerio.core.ui.GestureHandler;

class DrawerDragListener implements DragListener {
    final DrawerTouchHandler handler;

    DrawerDragListener(DrawerTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onTouchUp(View paramView, PointF paramPointF) {
    }

    @Override
    public void onTouchDown(View paramView, PointF paramPointF) {
    }

    @Override
    public void onTouchCancel(View paramView, PointF paramPointF) {
    }

    // The detector reports the pointer's previous and new places; onDrag takes the step between them.
    @Override
    public void onPointerDrag(DragController controller, View paramView, PointF from, PointF to) {
        onDrag(controller, paramView, to, new PointF(to.x - from.x, to.y - from.y));
    }

    /**
     * The second point is the step, not a position; only its x sign and size are used.
     */
    public void onDrag(GestureHandler gesture, View paramView, PointF paramPointF1, PointF paramPointF2) {
        // A drag towards the other state starts moving the drawer.
        if ((!this.handler.dragging) && (
                ((this.handler.controller.isOpen()) && (Float.compare(paramPointF2.x, 0.0F) < 0)) || ((!this.handler.controller.isOpen()) && (Float.compare(paramPointF2.x, 0.0F) > 0)))) {
            // Because the method returns right after this setup, the first step only starts the
            // move and is not itself applied as drag distance.
            this.handler.dragging = true;

            this.handler.holdTouch(true);
            this.handler.breakDetecting(true);
            this.handler.controller.toggle();
            return;
        }
        if (this.handler.dragging) {
            this.handler.controller.onDrag(paramPointF2.x, paramPointF2.y);
        }
    }
}
