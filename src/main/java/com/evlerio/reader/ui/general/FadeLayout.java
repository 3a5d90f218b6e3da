/*
 * Frame layout holding a fade level, animateRate, from 0 (hidden) to 1 (shown). fadeIn and fadeOut
 * only set up an AlphaAnimation from the current level and invalidate. The level moves only when
 * advanceAnimation is called, which starts the animation on its first call and returns whether it
 * is still running.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public class FadeLayout extends FrameLayout {
    private float animateRate;
    private boolean shown;
    private AlphaAnimation animation;
    private Transformation transformation;

    public FadeLayout(Context context) {
        super(context);

        animateRate = 1.0f;
        shown = true;
        transformation = new Transformation();

        // Enables onDraw for this FrameLayout, so the invalidate calls lead to draw passes.
        setWillNotDraw(false);
    }

    public void fadeIn() {
        if (!shown) {
            shown = true;
            animation = new AlphaAnimation(animateRate, 1.0f);
            // Duration scales with the distance left: at level 0.25 a fade in takes 150 ms and a
            // fade out 50 ms.
            animation.setDuration(Math.round(200.0f * (1.0f - animateRate)));
            invalidate();
        }
    }

    public void fadeOut() {
        if (shown) {
            shown = false;
            animation = new AlphaAnimation(animateRate, 0.0f);
            animation.setDuration(Math.round(200.0f * animateRate));
            invalidate();
        }
    }

    public void hideImmediately() {
        // The immediate methods drop any animation, so advanceAnimation then returns false.
        animateRate = 0.0f;
        shown = false;
        animation = null;
        invalidate();
    }

    public void showImmediately() {
        animateRate = 1.0f;
        shown = true;
        animation = null;
        invalidate();
    }

    public float getAnimateRate() {
        return animateRate;
    }

    public boolean advanceAnimation() {
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        boolean active = false;
        if (null != animation && !animation.hasEnded()) {
            active = true;
            if (!animation.hasStarted()) {
                animation.setStartTime(currentTime);
            }
            animation.getTransformation(currentTime, transformation);
            animateRate = transformation.getAlpha();
        }
        return active;
    }
}
