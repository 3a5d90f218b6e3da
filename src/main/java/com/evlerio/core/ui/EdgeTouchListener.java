/*
 * Lets the user drag a ScrollController's scroll thumbs. On down it checks the vertical thumb
 * first, then the horizontal one, each with bounds grown by the touch slop. On a hit it records
 * where inside the thumb the finger grabbed, then holds and intercepts the gesture. Each move maps
 * the thumb's new place on its track to a scroll fraction, and up, cancel or a restart clear the
 * controller's dragging flags.
 */
package com.evlerio.core.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lets an idle {@link ScrollController} be scrolled by dragging its shown scroll thumbs: a touch that
 * goes down on a thumb moves the content so the thumb follows the finger along its track.
 */
class EdgeTouchListener extends ViewGesture {
    final ScrollController controller;
    private float grabOffset = 0f;

    EdgeTouchListener(ScrollController controller) {
        this.controller = controller;
    }

    @Override
    protected void doRestart(View view, boolean reset) {
        controller.horizontalThumbDragging = false;
        controller.verticalThumbDragging = false;
    }

    /**
     * Grows a copy of the thumb rect by the touch slop on every side, so a thin thumb is easier to
     * hit; the controller's rect is left unchanged.
     */
    private Rect touchBounds(Rect thumb, View view) {
        Rect bounds = new Rect(thumb);
        int slop = ViewUtils.getTouchSlop(view.getContext());
        bounds.inset(-slop, -slop);
        return bounds;
    }

    @Override
    protected void doDetect(View view, MotionEvent event, boolean delayed, GestureListener listener) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With thumbs disabled or hidden, the gesture stops detecting and leaves the
                // events to others.
                if (!controller.thumbsEnabled || !controller.isThumbsShown()) {
                    keepDetecting(false);
                } else if (!controller.verticalThumbBounds.isEmpty() && touchBounds(controller.verticalThumbBounds, view).contains((int) x, (int) y)) {
                    controller.verticalThumbDragging = true;
                    // The grab offset keeps the same spot of the thumb under the finger, instead
                    // of jumping the thumb's top to it.
                    grabOffset = y - controller.verticalThumbBounds.top;
                    holdDetecting(true);
                    interceptEvents(true);
                } else if (!controller.horizontalThumbBounds.isEmpty() && touchBounds(controller.horizontalThumbBounds, view).contains((int) x, (int) y)) {
                    controller.horizontalThumbDragging = true;
                    grabOffset = x - controller.horizontalThumbBounds.left;
                    holdDetecting(true);
                    interceptEvents(true);
                } else {
                    keepDetecting(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (controller.verticalThumbDragging) {
                    // The track is the span the thumb's top can travel. E.g. a height of 1000,
                    // insets of 20 and 30 and a 50 px thumb give 900; a finger at y 500 with a
                    // grab offset of 10 gives (500-10-20)/900 ≈ 0.52, clamped to 0..1, while the
                    // horizontal progress is kept.
                    float track = controller.viewportRect.height() - controller.getTrackInsetTop() - controller.getTrackInsetBottom()
                            - controller.verticalThumbBounds.height();
                    float fraction = track <= 0 ? 0f : (y - grabOffset - controller.getTrackInsetTop()) / track;
                    controller.scrollToFraction(controller.horizontalProgress(), Math.max(0f, Math.min(1f, fraction)));
                } else if (controller.horizontalThumbDragging) {
                    // The horizontal track uses the thumb insets instead of the track insets; a
                    // track of zero or less maps to a fraction of 0.
                    float track = controller.viewportRect.width() - controller.getThumbInsetLeft() - controller.getThumbInsetRight()
                            - controller.horizontalThumbBounds.width();
                    float fraction = track <= 0 ? 0f : (x - grabOffset - controller.getThumbInsetLeft()) / track;
                    controller.scrollToFraction(Math.max(0f, Math.min(1f, fraction)), controller.verticalProgress());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                controller.horizontalThumbDragging = false;
                controller.verticalThumbDragging = false;
                keepDetecting(false);
                break;
            default:
                break;
        }
    }
}
