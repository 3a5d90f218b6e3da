package com.evlerio.core.ui;

/**
 * Steps a scroll animation of a {@link ScrollController} frame by frame. It stops, telling its cancel
 * callback, once the controller no longer has it as the pending animation.
 */
class ScrollRunnable implements Runnable {
    final ScrollController controller;
    final boolean unbounded;
    final Runnable onFinish;
    final Runnable onCancel;

    ScrollRunnable(ScrollController controller, boolean unbounded, Runnable onFinish, Runnable onCancel) {
        this.controller = controller;
        this.unbounded = unbounded;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
    }

    @Override
    public void run() {
        // Another animation, or a stop, has replaced this one: it ends without moving the
        // controller, and only its cancel callback runs.
        if (controller.pendingRunnable != this) {
            if (onCancel != null) {
                onCancel.run();
            }
            return;
        }
        // Also applied on the last step, when computeScrollOffset returns false, so the final
        // position is always reached.
        boolean running = controller.scroller.computeScrollOffset();
        float x = controller.scroller.getCurrX();
        float y = controller.scroller.getCurrY();
        // Unbounded steps may leave the content past its limits.
        if (unbounded) {
            controller.scrollToPoint(x, y);
        } else {
            controller.scrollToClamped(x, y);
        }
        if (running) {
            controller.onScrollStateUpdate(controller.getScrollState(), x, y);
            controller.host.postOnAnimation(this);
        } else {
            // Cleared before the finish callbacks, so they can start a new animation.
            controller.pendingRunnable = null;
            controller.onScrollStateFinish(controller.getScrollState(), x, y);
            if (onFinish != null) {
                onFinish.run();
            }
        }
    }
}
