/*
 * Supplies resource ids for the four fragment transitions and builds the Animator to run for a
 * given id.
 */
package com.norlatix.common.ui.animation;

import android.animation.Animator;
import android.app.Activity;

public interface IAnimatorFactory {
    int getEnterResId();
    
    int getExitResId();
    
    int getPopEnterResId();
    
    int getPopExitResId();

    Animator onCreate(Activity activity, int transit, boolean enter, int nextAnim);
}
