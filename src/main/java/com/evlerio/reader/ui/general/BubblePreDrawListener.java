package com.evlerio.reader.ui.general;

import android.view.ViewTreeObserver;
import android.view.animation.Animation;

class BubblePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final BubbleLayout layout;

    BubblePreDrawListener(BubbleLayout bubbleLayout) {
        this.layout = bubbleLayout;
    }

    /**
     * The listener removes itself so it runs once. Returning false skips this frame, so the bubble
     * first appears already animating.
     */
    public boolean onPreDraw() {
        Animation animation = this.layout.bubbleView.createShowAnimation(this.layout.arrowX, this.layout.showBottomArrow);
        animation.setDuration(this.layout.bubbleView.animationDuration);
        this.layout.startAnimation(animation);
        this.layout.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
