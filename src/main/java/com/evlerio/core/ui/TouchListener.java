/*
 * Adds each event to a velocity tracker, then feeds it to a drag detector and, until a drag
 * starts, to a tap detector and a long-press detector. The drag detector's first offset that is
 * nonzero on an enabled axis starts the drag. That step takes over the events, stops the parent
 * from intercepting and puts the controller in DRAG; every offset after it goes to
 * controller.fling. On up or cancel the controller hears that the touch ended. A drag then ends
 * either as a fling with the tracked velocity or as IDLE with an animated snap to the bounds.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;

/**
 * The touch handling of a {@link ScrollController}: a drag moves the content with the finger (with
 * resistance past the edges), a lift goes on as a fling or springs back inside the limits, and a touch
 * stops a running animation. Taps and long presses that are no drag go to the controller's hooks.
 */
class TouchListener extends ViewGesture {
    final ScrollController controller;
    private final ScrollDetector dragDetector = new ScrollDetector();
    private final OverScrollEffect tapDetector = new OverScrollEffect();
    private final PressGesture pressDetector = new PressGesture();
    /**
     * Obtained on the first event and kept; a restart only clears it.
     */
    private VelocityTracker tracker = null;
    boolean dragging = false;

    TouchListener(ScrollController controller) {
        this.controller = controller;
    }

    @Override
    protected void doRestart(View view, boolean reset) {
        dragging = false;
        dragDetector.restart(view, true);
        tapDetector.restart(view, true);
        pressDetector.restart(view, true);
        if (tracker != null) {
            tracker.clear();
        }
    }

    @Override
    protected void doDetect(View view, MotionEvent event, boolean delayed, GestureListener listener) {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        // Every event, the down included, goes in, so the velocity covers the whole gesture.
        tracker.addMovement(event);
        PointF point = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The controller hears of the touch before any running animation is caught.
                controller.onTouchDown(point);
                // a touch catches a running animation where it is
                if (controller.getScrollState() == Scrollable.ScrollState.FLING
                        || controller.getScrollState() == Scrollable.ScrollState.SMOOTH) {
                    controller.scrollToPosition(controller.getViewportBounds().left, controller.getViewportBounds().top);
                    interceptEvents(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                controller.onTouchMove(point);
                break;
            default:
                break;
        }
        // The step objects keep no state of their own; the drag state lives in this class, so a
        // new one per event is enough.
        dragDetector.detect(view, event, delayed, new DragStep());
        // Once dragging, taps and presses get no more events.
        if (!dragging) {
            tapDetector.detect(view, event, delayed, new TapStep());
            pressDetector.detect(view, event, delayed, new PressStep());
        }
        int action = event.getActionMasked();
        // Runs after the detectors, so they see the up or cancel first.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            controller.onTouchUp(point);
            if (dragging) {
                // A cancel passes false, so no velocity is read and the drag ends as IDLE with a
                // snap.
                release(view, action == MotionEvent.ACTION_UP);
            }
            dragging = false;
            keepDetecting(false);
        }
    }

    private void release(View view, boolean lifted) {
        float velocityX = 0f;
        float velocityY = 0f;
        if (lifted) {
            // Velocity is in pixels per second, since the unit is 1000 ms, capped at the maximum
            // fling velocity.
            tracker.computeCurrentVelocity(1000, ViewUtils.getMaxFlingVelocity(view.getContext()));
            velocityX = controller.horizontalEnabled ? tracker.getXVelocity() : 0f;
            // Vertical velocity needs both vertical flags.
            velocityY = controller.verticalEnabled && controller.verticalFlingEnabled ? tracker.getYVelocity() : 0f;
            float min = ViewUtils.getMinFlingVelocity(view.getContext());
            // Each axis is dropped on its own: with a minimum of 50, velocities of 30 and 800
            // fling only vertically.
            if (Math.abs(velocityX) < min) {
                velocityX = 0f;
            }
            if (Math.abs(velocityY) < min) {
                velocityY = 0f;
            }
        }
        if (velocityX != 0f || velocityY != 0f) {
            controller.changeScrollState(Scrollable.ScrollState.FLING);
            controller.onFlingStart();
            // The fling starts from the current viewport position.
            controller.flingWithRunnables(controller.viewportRect.left, controller.viewportRect.top, velocityX, velocityY,
                    new FlingEndCallback(controller, null), new FlingCancelCallback(controller, null));
        } else {
            controller.changeScrollState(Scrollable.ScrollState.IDLE);
            controller.animateSnapToBounds();
        }
    }

    private class DragStep implements ScrollListener {
        @Override
        public void onScroll(ViewGesture gesture, View view, PointF point, PointF offset) {
            float dx = controller.horizontalEnabled ? offset.x : 0f;
            float dy = controller.verticalEnabled ? offset.y : 0f;
            // A move on a disabled axis alone does not start a drag: when only vertical is
            // enabled, an offset of (12, 0) gives dy 0 and returns.
            if (!dragging) {
                if (dx == 0f && dy == 0f) {
                    return;
                }
                dragging = true;
                interceptEvents(true);
                holdDetecting(true);
                ViewParent parent = controller.host.getParent();
                if (parent != null) {
                    // Keeps ancestors from taking over the touch once the drag has begun.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                controller.changeScrollState(Scrollable.ScrollState.DRAG);
            }
            // Gets the offset of this move on the enabled axes only.
            controller.fling(dx, dy);
            controller.onScrollStateUpdate(Scrollable.ScrollState.DRAG, controller.viewportRect.left, controller.viewportRect.top);
        }
    }

    private class TapStep implements TapListener {
        @Override
        public void onTap(ViewGesture gesture, View view, PointF point) {
            controller.onTap(point);
        }
    }

    private class PressStep implements PressListener {
        @Override
        public void onPress(ViewGesture gesture, View view, PointF point, float velocity) {
            controller.onLongPress(point);
        }
    }
}
