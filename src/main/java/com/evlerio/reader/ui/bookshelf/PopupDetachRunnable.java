/*
 * Runs when the closing animation ends and asks the popup to detach itself.
 */
package com.evlerio.reader.ui.bookshelf;

class PopupDetachRunnable implements Runnable {
    final ManagedView popup;

    PopupDetachRunnable(ManagedView managedView) {
        this.popup = managedView;
    }

    @Override
    public void run() {
        this.popup.requestDetach();
    }
}
