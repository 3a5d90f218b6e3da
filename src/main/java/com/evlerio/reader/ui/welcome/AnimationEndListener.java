package com.evlerio.reader.ui.welcome;

import android.view.animation.Animation;

/**
 * Runs the given step (may be null) when a fade of the tip view ends.
 */
class AnimationEndListener implements Animation.AnimationListener {
    final AutoHideView view;
    final Runnable onEnd;

    AnimationEndListener(AutoHideView view, Runnable onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * When the step is null, the end of the fade has no effect.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.onEnd != null) {
            this.onEnd.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
