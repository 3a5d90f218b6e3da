package com.evlerio.reader.ui.general;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Starts simple view animations in one call.
 */
public final class ViewAnimator {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ViewAnimator() {
    }

    /**
     * Moves view by a {@link TranslateAnimation} whose types and values are given as its
     * constructor takes them (types are Animation.ABSOLUTE, RELATIVE_TO_SELF or
     * RELATIVE_TO_PARENT), over duration ms; fillAfter (null for the default) keeps the end
     * position; listener, if any, hears the animation's start and end.
     */
    public static Animation translateView(View view, int fromXType, float fromX, int toXType, float toX,
                                          int fromYType, float fromY, int toYType, float toY, int duration,
                                          Boolean fillAfter, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(fromXType, fromX, toXType, toX, fromYType, fromY, toYType, toY);
        animation.setDuration(duration);
        // Null leaves the fill flags at the animation's defaults; a given value also turns fill
        // on.
        if (fillAfter != null) {
            animation.setFillAfter(fillAfter);
            animation.setFillEnabled(true);
        }
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        // The animation starts at once; the returned object lets the caller cancel it or read its
        // state.
        view.startAnimation(animation);
        return animation;
    }
}
