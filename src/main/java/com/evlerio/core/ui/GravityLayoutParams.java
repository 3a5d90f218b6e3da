/*
 * Margin layout params that also carry a target rectangle and an optional weakly held anchor view
 * for a GravityLayout child. While the anchor lives, the layout rewrites bounds from it.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect bounds = new Rect();
    public WeakReference viewRef = null;

    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }

    public GravityLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public GravityLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
