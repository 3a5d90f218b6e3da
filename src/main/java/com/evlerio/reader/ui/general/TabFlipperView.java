/*
 * A FlipperView that wraps every child after the first in a TabWrapperView and keeps its own
 * scroll and flip adapters installed on the base class. The public listener setters only store the
 * caller's listeners in package fields, where the adapters, which are given this view, can reach
 * them.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evlerio.core.ui.ScrollListener;

public class TabFlipperView extends FlipperView {
    ScrollListener scrollListener;
    FlipListener flipListener;
    TabListener tabListener;

    public TabFlipperView(Context context) {
        this(context, null);
    }

    public TabFlipperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollListener = null;
        this.flipListener = null;
        // These calls go to the base class directly, since this class's own setters would only
        // store the adapters in fields.
        super.setOnScrollListener(new TabScrollAdapter(this));
        super.setOnFlipListener(new TabFlipAdapter(this));
    }

    public void setTabListener(final TabListener listener) {
        this.tabListener = listener;
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // The first child is added unwrapped; each later child goes inside a TabWrapperView, which
        // receives this view.
        if (getChildCount() > 0) {
            super.addView(new TabWrapperView(this, getContext(), child), params);
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public void setOnFlipListener(final FlipListener listener) {
        // The flip adapter installed in the constructor stays in place; only the stored listener
        // changes.
        this.flipListener = listener;
    }

    @Override
    public void setOnScrollListener(final ScrollListener listener) {
        this.scrollListener = listener;
    }
}
