/*
 * Grouped list adapter that wraps a BaseListAdapter delegate for DkWebListView and adds loading,
 * empty and error states on top of it. The delegate's ListState decides what is shown. While the
 * first page loads, a spinner appears. An empty list shows the delegate's own empty view, and an
 * error shows a view with a retry button. Otherwise the delegate's items appear, with a footer
 * that shows a loading row while more can be loaded. The adapter registers as the delegate's
 * observer, and every range change funnels into notifyContentChanged, which refreshes this adapter
 * and informs the list view. Without a delegate it reports UNKNOWN and zero counts.
 */
package com.evlerio.reader.ui.general;

import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlerio.core.ui.GroupedListAdapter;
import com.evlerio.core.ui.ListContentObserver;
import com.evlerio.reader.ui.general.DkWebListView.ListState;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources2.ResourceIds;

class WebListAdapter extends GroupedListAdapter implements ListContentObserver {
    static final boolean assertionsDisabled = (DkWebListView.class.desiredAssertionStatus() ? false : true);
    final DkWebListView listView;
    /**
     * Null until setDelegate is called. Most reads check for null and fall back to empty results.
     */
    private BaseListAdapter delegate = null;

    WebListAdapter(DkWebListView list_view) {
        this.listView = list_view;
    }

    public final BaseListAdapter getDelegate() {
        return this.delegate;
    }

    /**
     * Unregistering from the old delegate first stops its changes from reaching this adapter after
     * the swap. Passing null only detaches.
     */
    public final void setDelegate(BaseListAdapter delegate) {
        if (this.delegate != null) {
            this.delegate.removeObserver(this);
        }
        this.delegate = delegate;
        if (this.delegate != null) {
            this.delegate.addObserver(this);
        }
    }

    public final boolean isAutoLoadEnabled() {
        if (this.delegate == null) {
            return false;
        }
        return BaseListAdapter.isAutoLoadEnabled(this.delegate);
    }

    /**
     * Both waiting to load more and actively loading more count as having more to load; this
     * drives the footer's loading row.
     */
    public final boolean hasMoreToLoad() {
        if (getListState() == ListState.MORE_TO_LOAD || getListState() == ListState.LOADING_MORE) {
            return true;
        }
        return false;
    }

    public final int getLoadedItemCount() {
        // UNKNOWN and EMPTY report zero even if the delegate holds items. A null delegate reads as
        // UNKNOWN, so this returns 0 without touching it.
        if (getListState() == ListState.UNKNOWN || getListState() == ListState.EMPTY) {
            return 0;
        }
        return this.delegate.getContentCount();
    }

    public final ListState getListState() {
        if (this.delegate == null) {
            return ListState.UNKNOWN;
        }
        return this.delegate.getListState();
    }

    public final void setAutoLoadEnabled(boolean enabled) {
        if (this.delegate != null) {
            BaseListAdapter.setAutoLoadEnabled(this.delegate, enabled);
        }
    }

    public final void updatePreloadCount() {
        if (this.delegate != null) {
            // The preload count is three times the visible items, clamped to the range 50 to 100.
            // For example, 10 visible items give 30, raised to 50; 20 give 60; 40 give 120, capped
            // at 100.
            BaseListAdapter.setPreloadCount(this.delegate, Math.max(50, Math.min(this.listView.innerListView.getVisibleItemCount() * 3, 100)));
        }
    }

    @Override
    public int getSectionCount() {
        if (this.delegate == null) {
            return 0;
        }
        return this.delegate.getSectionCount();
    }

    @Override
    public int getChildCount(int item_type) {
        if (this.delegate == null) {
            return 0;
        }
        return this.delegate.getChildCount(item_type);
    }

    @Override
    public View getView(int position, View convert_view, ViewGroup parent) {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.getView(position, convert_view, parent);
    }

    @Override
    public final int getContentCount() {
        return getLoadedItemCount();
    }

    @Override
    public final Object getItem(int position) {
        return this.delegate.getItem(position);
    }

    @Override
    public final View getEmptyView(View convert_view, ViewGroup parent) {
        View resizable_loading_indicator = null;
        if (this.delegate != null) {
            switch (getListState()) {
                case UNKNOWN:
                // UNKNOWN shares the first-loading spinner. The view is inflated against the
                // parent for its layout parameters but not attached. Its drawable must be
                // Animatable, and the animation starts each time this view is built.
                case FIRST_LOADING: {
                    ImageView loading_view = (ImageView) LayoutInflater.from(this.listView.getContext()).inflate(LayoutIds.general__web_first_loading_view, parent, false);
                    resizable_loading_indicator = loading_view;
                    ((Animatable) loading_view.getDrawable()).start();
                    break;
                }
                case EMPTY:
                    // The convert view passed is null, so the delegate's empty view is never
                    // reused.
                    resizable_loading_indicator = this.delegate.getEmptyView(null, parent);
                    break;
                case ERROR:
                    resizable_loading_indicator = LayoutInflater.from(this.listView.getContext()).inflate(LayoutIds.general__web_error_view, parent, false);
                    // The refresh button re-enables auto-loading through RetryClickListener.
                    resizable_loading_indicator.findViewById(ResourceIds.general__dk_web_error_view__refresh).setOnClickListener(new RetryClickListener(this));
                    break;
                // Any other state fails when assertions are on and yields null when they are off.
                // A null delegate also yields null.
                default:
                    if (!assertionsDisabled) {
                        throw new AssertionError();
                    }
                    break;
            }
        }
        return resizable_loading_indicator;
    }

    @Override
    public final View getHeaderView(int section_index, View convert_view, ViewGroup parent) {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.getHeaderView(section_index, convert_view, parent);
    }

    @Override
    public final View getFooterView(int section_index, View convert_view, ViewGroup parent) {
        // The convert view is reused only if it is the loading-more root; anything else is
        // replaced by a freshly inflated one.
        if (convert_view == null || convert_view.getId() != ResourceIds.general__dk_web_loading_more_view__root) {
            convert_view = LayoutInflater.from(this.listView.getContext()).inflate(LayoutIds.general__web_loading_more_view, parent, false);
        }
        FrameLayout footer_frame = (FrameLayout) convert_view.findViewById(ResourceIds.general__web_loading_more_view__footer_frame);
        View loading_more_view = convert_view.findViewById(ResourceIds.general__web_loading_more_view__loading);
        View convertView = null;
        // The footer frame holds at most the delegate's footer, as its first child, and that child
        // is handed back to the delegate for reuse.
        if (footer_frame.getChildCount() > 0) {
            convertView = footer_frame.getChildAt(0);
        }
        View footer_view = null;
        // While more can be loaded, the delegate's footer is withheld, so the loading row stands
        // alone.
        if (this.delegate != null && !hasMoreToLoad()) {
            footer_view = this.delegate.getFooterView(section_index, convertView, footer_frame);
        }
        // The child is swapped only when the delegate returned a different view. If the delegate
        // reused the old view, the frame is left as it is. If it returned null, the old child is
        // removed.
        if (convertView != footer_view) {
            if (convertView != null) {
                footer_frame.removeView(convertView);
            }
            if (footer_view != null) {
                footer_frame.addView(footer_view);
            }
        }
        // Visibility 0 is VISIBLE and 8 is GONE.
        loading_more_view.setVisibility(hasMoreToLoad() ? 0 : 8);
        return convert_view;
    }

    @Override
    public final View getItemView(int item_index, View convert_view, ViewGroup parent) {
        if (assertionsDisabled || this.delegate != null) {
            return this.delegate.getItemView(item_index, convert_view, parent);
        }
        throw new AssertionError();
    }

    @Override
    public void onItemRangeInserted(int start, int end) {
        // Every change, whatever its range, is reported as a full refresh carrying the current
        // loaded count as the state argument.
        notifyContentChanged(getContentCount());
    }

    @Override
    public void onItemRangeRemoved(int start, int end) {
        notifyContentChanged(getContentCount());
    }

    @Override
    public final void onItemRangeMoved(int start, int sourceItemCount, int targetItemCount) {
        notifyContentChanged(getContentCount());
    }

    @Override
    public final void onItemRangeChanged(int start, int end) {
        notifyContentChanged(getContentCount());
    }

    @Override
    public final void notifyContentChanged(int state) {
        // Nothing happens without a delegate. Otherwise this adapter's own data-set refresh runs
        // before the list view is informed.
        if (this.delegate != null) {
            notifyDataSetChanged();
            this.listView.onContentChanged(state);
        }
    }
}
