/*
 * Runnable given to the fade-out in PopupCloseListener; it asks that listener's popup controller
 * to detach itself.
 */
package com.evlerio.reader.ui.bookshelf;

class PopupDismissTask implements Runnable {
    final PopupCloseListener closeListener;

    PopupDismissTask(PopupCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void run() {
        closeListener.popup.requestDetach();
    }
}
