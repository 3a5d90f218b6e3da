package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.evlerio.core.ui.HatGridView;
import com.evlerio.core.ui.ItemClickListener;

/**
 * A list of web content loaded in pages: it shows a {@link BaseListAdapter} through a
 * {@link WebListAdapter} (first-loading, empty, error and loading-more states) and asks the adapter
 * for the next page when the user scrolls near the end of what is loaded.
 */
public class DkWebListView extends FrameLayout {
    final HatGridView innerListView;
    private final WebListAdapter webAdapter;
    private boolean pullDownRefreshEnabled = true;

    public DkWebListView(Context context) {
        this(context, null);
    }

    public DkWebListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.innerListView = new HatGridView(context);
        this.webAdapter = new WebListAdapter(this);
        this.innerListView.setAdapter(this.webAdapter);
        this.innerListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                checkLoadMore();
            }
        });
        addView(this.innerListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.webAdapter.setDelegate(adapter);
        this.webAdapter.notifyDataSetChanged();
    }

    public BaseListAdapter getAdapter() {
        return this.webAdapter.getDelegate();
    }

    public ListState getListState() {
        return this.webAdapter.getListState();
    }

    public void refresh() {
        refresh(true);
    }

    /**
     * Reloads the content from its first page; with clear false the adapter still drops its items,
     * as a reload starts over.
     */
    public void refresh(boolean clear) {
        BaseListAdapter adapter = getAdapter();
        if (adapter != null) {
            this.webAdapter.updatePreloadCount();
            adapter.reload();
        }
    }

    /**
     * Called by the web adapter whenever the content changed.
     */
    void onContentChanged(int count) {
        post(new Runnable() {
            @Override
            public void run() {
                checkLoadMore();
            }
        });
    }

    final void checkLoadMore() {
        BaseListAdapter adapter = getAdapter();
        if (adapter == null || getListState() != ListState.MORE_TO_LOAD || !this.webAdapter.isAutoLoadEnabled()) {
            return;
        }
        this.webAdapter.updatePreloadCount();
        int last = this.innerListView.getLastVisibleItemIndex();
        // Loads the next page once the last visible item is within one visible screen of the end.
        if (last + this.innerListView.getVisibleItemCount() >= adapter.getContentCount() - 1) {
            adapter.loadMore();
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.innerListView.setOnItemClickListener(listener);
    }

    public HatGridView getListView() {
        return this.innerListView;
    }

    public void setHatBodyView(View view) {
        this.innerListView.setHatBodyView(view);
    }

    public void setHatBackgroundView(View view) {
        this.innerListView.setHatBackgroundView(view);
    }

    public void setRowDivider(Drawable divider) {
        this.innerListView.setRowDivider(divider);
    }

    public void setRowSpacing(int spacing) {
        this.innerListView.setRowSpacing(spacing);
    }

    public void setListPadding(int left, int top, int right, int bottom) {
        this.innerListView.setListPadding(left, top, right, bottom);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        this.innerListView.setContentPadding(left, top, right, bottom);
    }

    public void setClipGridToBrim(boolean clip) {
        this.innerListView.setClipGridToBrim(clip);
    }

    public void setFastToTopEnable(boolean enabled) {
        this.innerListView.setFastToTopEnable(enabled);
    }

    public void setNumColumns(int count) {
        this.innerListView.setNumColumns(count);
    }

    public void setPullDownRefreshEnabled(boolean enabled) {
        this.pullDownRefreshEnabled = enabled;
    }

    public boolean isPullDownRefreshEnabled() {
        return this.pullDownRefreshEnabled;
    }

    public void scrollToTop() {
        this.innerListView.scrollToTop();
    }

    /**
     * Where the list stands in loading its pages.
     */
    public enum ListState {
        UNKNOWN,
        FIRST_LOADING,
        EMPTY,
        ERROR,
        MORE_TO_LOAD,
        LOADING_MORE,
        LOADING_COMPLETE
    }
}
