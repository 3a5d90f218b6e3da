/*
 * Reads the pixel height of the status bar and of the theme's action bar from the activity when
 * the object is built, and adds them into the top inset that content drawn under those bars must
 * leave free.
 */
package com.xiaomi.passport.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * The heights of the status bar and action bar of a screen.
 */
public class SystemBarTintManager$SystemBarConfig {
    private final int mStatusBarHeight;
    private final int mActionBarHeight;

    SystemBarTintManager$SystemBarConfig(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // A platform that defines no such dimen gives id 0, and the status bar then counts as 0
        // pixels high.
        mStatusBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
        TypedValue value = new TypedValue();
        // actionBarSize holds a complex dimension, turned into pixels with the screen's metrics; a
        // theme that cannot resolve it gives 0.
        mActionBarHeight = activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                ? TypedValue.complexToDimensionPixelSize(value.data, res.getDisplayMetrics()) : 0;
    }

    /**
     * Example: a 72 px status bar and a 168 px action bar give 240 with the action bar and 72
     * without it.
     */
    public int getPixelInsetTop(boolean withActionBar) {
        return mStatusBarHeight + (withActionBar ? mActionBarHeight : 0);
    }
}
