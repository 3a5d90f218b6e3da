package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.evlerio.core.ui.HatGridView;
import com.evlerio.core.ui.ItemClickListener;
import com.evlerio.core.ui.PullDownRefreshView;
import com.evlerio.core.ui.PullDownRefreshView.RefreshState;

/**
 * A list of web content loaded in pages: it shows a {@link BaseListAdapter} through a
 * {@link WebListAdapter} (first-loading, empty, error and loading-more states) and asks the adapter
 * for the next page when the user scrolls near the end of what is loaded. Pulling the list down
 * from its top past the {@link PullDownRefreshView} over it and letting go reloads it.
 */
public class DkWebListView extends FrameLayout {
    final HatGridView innerListView;
    private final WebListAdapter webAdapter;
    private boolean pullDownRefreshEnabled = true;
    private final PullDownRefreshView refreshView;
    private final int touchSlop;
    private float downY = 0.0f;
    private boolean pulling = false;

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
        this.refreshView = new PullDownRefreshView(context);
        addView(this.refreshView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(this.innerListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PullDownRefreshView getRefreshView() {
        return this.refreshView;
    }

    /** How far the list must be pulled before letting go reloads it: the refresh header's height. */
    final int getRefreshThreshold() {
        return Math.max(this.refreshView.getHeight(), DisplayUtils.dpToPx(getContext(), 50.0f));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downY = ev.getY();
                this.pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.pullDownRefreshEnabled && ev.getY() - this.downY > this.touchSlop
                        && this.innerListView.isScrolledToTop()
                        && this.refreshView.getRefreshState() == RefreshState.NO_REFRESH) {
                    this.pulling = true;
                    this.refreshView.setRefreshState(RefreshState.DOWN_TO_REFRESH);
                }
                break;
            default:
                break;
        }
        return this.pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!this.pulling) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The list follows the finger at half its distance.
                float pull = Math.max(0.0f, (ev.getY() - this.downY) / 2);
                this.innerListView.setTranslationY(pull);
                this.refreshView.setRefreshState(pull >= getRefreshThreshold()
                        ? RefreshState.RELEASE_TO_REFRESH : RefreshState.DOWN_TO_REFRESH);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.pulling = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && this.refreshView.getRefreshState() == RefreshState.RELEASE_TO_REFRESH) {
                    this.refreshView.setRefreshState(RefreshState.REFRESHING);
                    this.innerListView.setTranslationY(getRefreshThreshold());
                    refresh();
                } else {
                    this.refreshView.setRefreshState(RefreshState.NO_REFRESH);
                    this.innerListView.setTranslationY(0.0f);
                }
                return true;
            default:
                return true;
        }
    }

    /** Ends a pull-down refresh once the reload brought its content: the list slides back up. */
    final void finishPullDownRefresh() {
        if (this.refreshView.getRefreshState() != RefreshState.REFRESHING || getListState() == ListState.FIRST_LOADING) {
            return;
        }
        this.refreshView.setRefreshState(RefreshState.REFRESH_DONE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.setRefreshState(RefreshState.NO_REFRESH);
                innerListView.setTranslationY(0.0f);
            }
        }, 500);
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
        finishPullDownRefresh();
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

    /** The title scrolls with the list, as its first row. */
    public void setTitleView(View titleView) {
        setHatBodyView(titleView);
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
