package com.evlerio.reader.ui.personal;

import android.view.animation.Animation;

/**
 * Runs the drawer's end action (the settle runnable, or nothing) once a drawer animation ends.
 */
class DrawerAnimationListener implements Animation.AnimationListener {
    final PersonalDrawerView drawerView;
    final Runnable onEnd;

    DrawerAnimationListener(PersonalDrawerView drawerView, Runnable onEnd) {
        this.drawerView = drawerView;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // onEnd may be null when the drawer has no settle action; the animation then ends with
        // nothing run.
        if (this.onEnd != null) {
            this.onEnd.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
