/*
 * Holds an optional end action and runs it when the animation ends; start and repeat are ignored.
 */
package com.evlerio.reader.ui.reading;

import android.view.animation.Animation;

/**
 * Runs the end action of a navigation slide when its timing animation ends.
 */
class NavigationAnimationListener implements Animation.AnimationListener {
    final ReadingNavigationController navigation;
    final Runnable endAction;

    NavigationAnimationListener(ReadingNavigationController navigation, Runnable endAction) {
        this.navigation = navigation;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null end action means the animation ends with nothing more to do.
        if (this.endAction != null) {
            this.endAction.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
