/*
 * Runnable that, when run, sets the clearTask field to null on the extendView of the holder it was
 * built with.
 */
package com.evlerio.core.ui;

class ExtendViewClearTask implements Runnable {
    ExtendViewClearTask(ExtendViewHolder destination) {
        this.owner = destination;
    }

    final ExtendViewHolder owner;

    @Override
    public void run() {
        owner.extendView.clearTask = null;
    }
}
