/*
 * Calls onScrollToLastItem when a scroll comes to rest with the last row visible; onScroll records
 * that flag and onScrollStateChanged reads it at idle.
 */
package com.xiaomi.payment.data;

import android.widget.AbsListView;

public abstract class PageableListener implements AbsListView.OnScrollListener {
    private boolean mIsLastItem;

    public abstract void onScrollToLastItem();

    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && this.mIsLastItem) {
            onScrollToLastItem();
        }
    }

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, a first visible index of 5 with 5 rows visible out of 10 total sets the
        // flag.
        this.mIsLastItem =  totalItemCount == firstVisibleItem + visibleItemCount ;
    }
}
