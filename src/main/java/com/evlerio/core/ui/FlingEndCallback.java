package com.evlerio.core.ui;

/**
 * Ends an animated scroll of a {@link ScrollController}: the scroll goes idle, then the given runnable runs.
 */
class FlingEndCallback implements Runnable {
    final ScrollController controller;
    final Runnable then;

    FlingEndCallback(ScrollController controller, Runnable then) {
        this.controller = controller;
        this.then = then;
    }

    @Override
    public void run() {
        // The scroll goes idle first, so onFlingEnd and the runnable see it already stopped.
        controller.changeScrollState(Scrollable.ScrollState.IDLE);
        controller.onFlingEnd();
        if (then != null) {
            then.run();
        }
    }
}
