package com.evlerio.core.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A scrolling grid of an {@link ItemsAdapter}'s items (one column makes it a list), with an
 * optional scroll thumb and a limit on how far it may be pulled past its ends.
 */
public class GridItemsView extends HatGridView {
    private int maxOverScrollHeight = 0;

    public GridItemsView(Context context) {
        this(context, null);
    }

    public GridItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThumbEnabled(boolean enabled) {
        // The thumb is the list's fast scroll.
        scrollView.setFastScrollEnabled(enabled);
    }

    public boolean isThumbEnabled() {
        return scrollView.isFastScrollEnabled();
    }

    public void setMaxOverScrollHeight(int height) {
        // Negative values count as 0, which turns overscroll off; any positive value allows it
        // when the content scrolls.
        maxOverScrollHeight = Math.max(0, height);
        scrollView.setOverScrollMode(maxOverScrollHeight > 0 ? OVER_SCROLL_IF_CONTENT_SCROLLS : OVER_SCROLL_NEVER);
    }

    public int getMaxOverScrollHeight() {
        return maxOverScrollHeight;
    }
}
