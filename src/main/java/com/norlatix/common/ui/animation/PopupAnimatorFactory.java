/*
 * Builds a vertical pop-up transition. Enter and pop-enter share one animator resource, and exit
 * and pop-exit share another. onCreate inflates the requested resource and replaces its float
 * values with the height of the content view. Views therefore rise from the bottom edge into place
 * and drop back down out of view.
 */
package com.norlatix.common.ui.animation;


import com.norlatix.common.R;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.widget.FrameLayout;

public class PopupAnimatorFactory implements IAnimatorFactory {

    @Override
    public int getEnterResId() {
        return R.animator.mibi_fragment_popup_up_enter;
    }

    @Override
    public int getExitResId() {
        return R.animator.mibi_fragment_popup_down_exit;
    }

    @Override
    public int getPopEnterResId() {
        return R.animator.mibi_fragment_popup_up_enter;
    }

    @Override
    public int getPopExitResId() {
        return R.animator.mibi_fragment_popup_down_exit;
    }

    @Override
    public Animator onCreate(Activity activity, int transit, boolean enter, int nextAnim) {
        ObjectAnimator animator = null;
        // An id of zero means no animation, so null is returned; ids matching none of the branches
        // keep the values from the resource.
        if (nextAnim != 0) {
            // The cast requires the resource's root element to be an ObjectAnimator.
            animator = (ObjectAnimator) AnimatorInflater.loadAnimator(activity, nextAnim);
            int height = ((FrameLayout) activity.findViewById(android.R.id.content)).getHeight();
            // Example: with a content height of 1600, enter animates 1600 to 0 and exit animates 0
            // to 1600.
            if (nextAnim == getEnterResId()) {
                animator.setFloatValues(height, 0.0f);
            } else if (nextAnim == getExitResId()) {
                animator.setFloatValues(0.0f, height);
            } else if (nextAnim == getPopEnterResId()) {
                animator.setFloatValues(height, 0.0f);
            } else if (nextAnim == getPopExitResId()) {
                animator.setFloatValues(0.0f, height);
            }
        }
        return animator;
    }

}
