package com.evlerio.reader.ui.general;

import android.view.ViewTreeObserver;
import android.view.animation.Animation;

class BubblePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final BubbleLayout layout;
    /** The observer the listener was added to: the window's, which a bubble detached before drawing no longer returns. */
    private final ViewTreeObserver observer;

    BubblePreDrawListener(BubbleLayout bubbleLayout, ViewTreeObserver observer) {
        this.layout = bubbleLayout;
        this.observer = observer;
    }

    /**
     * The listener removes itself from the observer it was added to, so it runs once. Returning false skips this frame, so the bubble
     * first appears already animating.
     */
    public boolean onPreDraw() {
        Animation animation = this.layout.bubbleView.createShowAnimation(this.layout.arrowX, this.layout.showBottomArrow);
        animation.setDuration(this.layout.bubbleView.animationDuration);
        this.layout.startAnimation(animation);
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        }
        return false;
    }
}
