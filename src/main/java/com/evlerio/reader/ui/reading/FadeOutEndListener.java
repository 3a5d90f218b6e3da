/*
 * Hides the seek panel with GONE when its animation ends, so it no longer takes touches or layout
 * space; start and repeat need no action.
 */
package com.evlerio.reader.ui.reading;

import android.view.View;
import android.view.animation.Animation;

/**
 * Once the seek panel has slid out, it is hidden.
 */
class FadeOutEndListener implements Animation.AnimationListener {
    final SeekPageView owner;

    FadeOutEndListener(SeekPageView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
