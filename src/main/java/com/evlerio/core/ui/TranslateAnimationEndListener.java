/*
 * Animation listener that ignores start and repeat and runs an optional callback each time the
 * animation ends.
 */
package com.evlerio.core.ui;

import android.view.animation.Animation;

/**
 * Runs the given runnable, if any, when the animation ends.
 */
class TranslateAnimationEndListener implements Animation.AnimationListener {
    final Runnable onEnd;

    TranslateAnimationEndListener(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null callback makes the end a no-op.
        if (onEnd != null) {
            onEnd.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
