/*
 * Builds a horizontal slide transition. onCreate inflates the requested animator resource and
 * replaces its values with offsets based on the content view width. Going forward, the new view
 * enters from the right and the old one leaves to the left. Going back, the directions are
 * reversed.
 */
package com.norlatix.common.ui.animation;


import com.norlatix.common.R;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.widget.FrameLayout;

public class SlideAnimatorFactory implements IAnimatorFactory {
    @Override
    public int getEnterResId() {
        return R.animator.mibi_fragment_slide_left_enter;
    }

    @Override
    public int getExitResId() {
        return R.animator.mibi_fragment_slide_left_exit;
    }

    @Override
    public int getPopEnterResId() {
        return R.animator.mibi_fragment_slide_right_enter;
    }

    @Override
    public int getPopExitResId() {
        return R.animator.mibi_fragment_slide_right_exit;
    }

    @Override
    public Animator onCreate(Activity activity, int transit, boolean enter, int nextAnim) {
        ObjectAnimator animator = null;
        // An id of zero yields null, and an id matching no branch keeps the values from its
        // resource.
        if (nextAnim != 0) {
            animator = (ObjectAnimator) AnimatorInflater.loadAnimator(activity, nextAnim);
            // The width is read when the animator is built, so a content view that has not been
            // laid out yet gives 0 and no movement.
            int width = ((FrameLayout) activity.findViewById(android.R.id.content)).getWidth();
            // Example: with width 1080, enter is 1080 to 0, exit is 0 to -1080, pop-enter is -1080
            // to 0 and pop-exit is 0 to 1080.
            if (nextAnim == getEnterResId()) {
                animator.setFloatValues(width, 0.0f);
            } else if (nextAnim == getExitResId()) {
                animator.setFloatValues(0.0f, -width);
            } else if (nextAnim == getPopEnterResId()) {
                animator.setFloatValues(-width, 0.0f);
            } else if (nextAnim == getPopExitResId()) {
                animator.setFloatValues(0.0f, width);
            }
        }
        return animator;
    }

}
