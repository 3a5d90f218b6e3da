package com.evlerio.core.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Starts the small view animations the widgets share.
 */
public final class AnimUtils {
    private static final int RESTORE_DURATION = 200;

    private AnimUtils() {
    }

    /**
     * Moves view from (fromX, fromY) to (toX, toY), each a fraction of the view's own size, over
     * duration ms; fillAfter keeps it at the end.
     */
    public static Animation startTranslateAnimation(View view, float fromX, float toX, float fromY, float toY,
                                                    int duration, boolean fillAfter, Animation.AnimationListener listener) {
        // RELATIVE_TO_SELF values are fractions of the view's size: toX 0.5 on a 200 px wide view
        // ends 100 px to the right.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
        return animation;
    }

    /** Drops whatever animation holds view and eases it back to its own place. */
    public static Animation startRestoreAnimation(View view, Animation.AnimationListener listener) {
        // Clearing first drops any filled end state. The translation runs from 0 to 0, so the 200
        // ms run holds the view in place and then calls the listener.
        view.clearAnimation();
        return startTranslateAnimation(view, 0.0f, 0.0f, 0.0f, 0.0f, RESTORE_DURATION, false, listener);
    }
}
