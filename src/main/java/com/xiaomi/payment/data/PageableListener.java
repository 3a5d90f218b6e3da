package com.xiaomi.payment.data;

import android.widget.AbsListView;

public abstract class PageableListener implements AbsListView.OnScrollListener {
    private boolean mIsLastItem;

    public abstract void onScrollToLastItem();

    public void onScrollStateChanged(AbsListView absListView, int i) {
        // State 0 is SCROLL_STATE_IDLE, so this fires once scrolling stops with the last row in
        // view.
        if (i == 0 && this.mIsLastItem) {
            onScrollToLastItem();
        }
    }

    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // The last row is visible when first + visible count equals the total, e.g. 10 + 5 == 15.
        // An empty list (0 + 0 == 0) also matches.
        this.mIsLastItem =  i3 == i + i2 ;
    }
}
