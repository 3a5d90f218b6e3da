package com.evlerio.core.ui;

/**
 * Runs the given runnable, if any, when an animated scroll of a {@link ScrollController} is cut
 * short; whoever cut it has set the new state.
 */
class FlingCancelCallback implements Runnable {
    final ScrollController controller;
    final Runnable then;

    FlingCancelCallback(ScrollController controller, Runnable then) {
        this.controller = controller;
        this.then = then;
    }

    /**
     * Leaves the scroll state alone, unlike FlingEndCallback, since whoever cancelled has already
     * set it.
     */
    @Override
    public void run() {
        if (then != null) {
            then.run();
        }
    }
}
