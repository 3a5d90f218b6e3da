/*
 * An auto-hiding tip that jiggles its label vertically by a pixel once it has faded in. The jiggle
 * repeats every second while the view stays visible, and hide stops the repeat.
 */
package com.evlerio.reader.ui.welcome;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class ShakeHintView extends AutoHideView {
    private final int repeatCount;
    private final int shakeDelay;
    private final Runnable shakeTask;

    public ShakeHintView(Context context, Runnable runnable) {
        super(context, runnable);
        this.repeatCount = 1;
        this.shakeDelay = 1000;
        this.shakeTask = new VisibleShakeRunnable(this);
    }

    @Override
    public void showAfter(long delayMillis) {
        super.showAfter(delayMillis, new ShakeRunnable(this));
    }

    @Override
    public void hide(boolean immediately) {
        // Removing the pending shake first keeps a shake from restarting on a view that is being
        // hidden.
        removeCallbacks(this.shakeTask);
        super.hide(immediately);
    }

    final void shake() {
        animateShake(getChildAt(0), 0, 0, -1, 1);
    }

    private void animateShake(View view, int fromXDelta, int toXDelta, int fromYDelta, int toYDelta) {
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnimation.setFillAfter(false);
        translateAnimation.setDuration(200);
        // One interpolator cycle swings the label once each way within the 200 ms, and it ends
        // back at rest.
        translateAnimation.setInterpolator(new CycleInterpolator(1.0f));
        view.startAnimation(translateAnimation);
        postDelayed(this.shakeTask, this.shakeDelay);
    }
}
