package com.evlerio.reader.ui.reading;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the crop box's handle (or the whole box) under the finger, passing on how far it moved.
 */
class ClipDragListener implements View.OnTouchListener {
    private final FixedPageClipView clipView;
    /**
     * UNKNOW while no finger is down; each ACTION_DOWN sets it from the touch point.
     */
    private FixedPageClipView.ClipIndicator indicator = FixedPageClipView.ClipIndicator.UNKNOW;
    private final PointF last = new PointF();

    ClipDragListener(FixedPageClipView clipView) {
        this.clipView = clipView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                indicator = clipView.findIndicatorAt(new PointF(event.getX(), event.getY()));
                last.set(event.getX(), event.getY());
                // Returning true on down keeps the move and up events of this gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The delta counts from the last kept point, so moves of 0.6 px then 0.6 px pass
                // 0.6 and then 1.2.
                PointF delta = new PointF(event.getX() - last.x, event.getY() - last.y);
                clipView.dragIndicator(indicator, delta, MotionEvent.ACTION_MOVE);
                // The box moves by whole pixels; the rest is kept for the next move.
                last.offset((int) delta.x, (int) delta.y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both end the drag with a zero delta, then the handle is cleared
                // for the next gesture.
                clipView.dragIndicator(indicator, new PointF(), MotionEvent.ACTION_UP);
                indicator = FixedPageClipView.ClipIndicator.UNKNOW;
                return true;
            default:
                return true;
        }
    }
}
