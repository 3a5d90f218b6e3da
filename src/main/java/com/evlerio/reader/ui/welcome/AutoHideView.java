/*
 * Fades its first child in, then arms a one-shot Timer that fades it out again after a delay and
 * hides the whole view. showAfter fades in and hands a TimerStarter to the animation listener. The
 * timer's task posts hide(false), which fades out with a HideNowRunnable; that runnable finally
 * makes the view invisible and runs the hide callback.
 */
package com.evlerio.reader.ui.welcome;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.TimerTask;

public abstract class AutoHideView extends FrameLayout {
    private final Runnable hideCallback;
    private boolean hiding;
    Timer timer;
    TimerTask timerTask;

    public AutoHideView(Context context, Runnable runnable) {
        super(context);
        this.hiding = false;
        this.hideCallback = runnable;
    }

    public void showAfter(long delayMillis) {
        showAfter(delayMillis, null);
    }

    public void showAfter(long delayMillis, Runnable runnable) {
        animateAlpha(this, 0, 1, new TimerStarter(this, delayMillis, runnable));
    }

    /**
     * Cancelling the timer first keeps a pending automatic hide from firing after a manual one,
     * and the hiding flag keeps repeated calls from stacking fade-outs.
     */
    public void hide(boolean immediately) {
        if (this.timer != null) {
            this.timer.cancel();
        }
        if (immediately) {
            hideNow();
        } else if (!this.hiding) {
            this.hiding = true;
            animateAlpha(getChildAt(0), 1, 0, new HideNowRunnable(this));
        }
    }

    void hideNow() {
        clearAnimation();
        getChildAt(0).clearAnimation();
        setVisibility(View.INVISIBLE);
        if (this.hideCallback != null) {
            this.hideCallback.run();
            this.hiding = false;
        }
    }

    private void animateAlpha(View view, int fromAlpha, int toAlpha, Runnable runnable) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(500);
        getChildAt(0).startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new AnimationEndListener(this, runnable));
    }
}
