package com.evlerio.core.ui;

/**
 * Ends the spring back of a {@link ScrollController} into its limits: the scroll goes idle.
 */
class EdgeSnapRunnable implements Runnable {
    final ScrollController controller;

    EdgeSnapRunnable(ScrollController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Only the state changes here; the position is left where the spring back ended it.
        controller.changeScrollState(Scrollable.ScrollState.IDLE);
    }
}
