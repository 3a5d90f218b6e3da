/*
 * Forwards only the end of an animation: onAnimationEnd runs the stored Runnable, which
 * BookDragView.animateToAnchor passes in as its end action. Start and repeat events are ignored.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final BookDragView owner;
    final Runnable endRunnable;

    AnimationEndListener(final BookDragView owner, final Runnable runnable) {
        this.owner = owner;
        endRunnable = runnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        endRunnable.run();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
