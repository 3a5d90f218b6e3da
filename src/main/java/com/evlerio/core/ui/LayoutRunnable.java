package com.evlerio.core.ui;

/**
 * Runs once after a layout of a {@link ScrollController}'s host: an idle viewport left outside the
 * new limits jumps back inside them.
 */
class LayoutRunnable implements Runnable {
    final ScrollController controller;

    LayoutRunnable(ScrollController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.layoutRunnable = null;
        if (controller.getScrollState() == Scrollable.ScrollState.IDLE) {
            controller.snapToBounds();
        }
    }
}
