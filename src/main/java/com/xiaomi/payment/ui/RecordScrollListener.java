/*
 * Triggers next-page loading when the list comes to rest at its end. onScroll records whether the
 * last row is visible, and onScrollStateChanged calls onQueryNext when scrolling turns idle with
 * that flag set.
 */
package com.xiaomi.payment.ui;

import android.widget.AbsListView;

class RecordScrollListener implements AbsListView.OnScrollListener {

    private boolean mIsLastItem;
    final RecordFragment fragment;
    
    RecordScrollListener(RecordFragment paramRecordListFragment1)
    {
        this.fragment = paramRecordListFragment1;
    }
    
    // Loads the next page once scrolling stops at the end of the list.
    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState)
    {
        // 0 is SCROLL_STATE_IDLE, so no request fires while the list is still moving or flinging.
        if((scrollState == 0) && this.mIsLastItem)
            fragment.onQueryNext();
    }
    
    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount){
        // For example, a first visible row of 10 with 5 rows visible out of 15 gives 15 == 15,
        // which is true. An empty list gives 0 == 0 + 0, so it also counts as being at the end.
        this.mIsLastItem = (totalItemCount == firstVisibleItem + visibleItemCount);
    }
}
