package com.evlerio.reader.ui.reading;

/**
 * Runs the dismiss action once the popup animation has ended.
 */
class PopupDismissRunnable implements Runnable {
    final PopupAnimationListener owner;

    PopupDismissRunnable(PopupAnimationListener bubbleView) {
        this.owner = bubbleView;
    }

    @Override
    public void run() {
        owner.popupView.dismissAction.run();
        owner.popupView.animating = false;
    }
}
