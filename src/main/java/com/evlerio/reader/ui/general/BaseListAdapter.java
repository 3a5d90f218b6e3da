/*
 * Keeps a paging state in listState. reload moves it to FIRST_LOADING and loadMore to
 * LOADING_MORE; onLoadingDone or onLoadingError then settle it as EMPTY, MORE_TO_LOAD,
 * LOADING_COMPLETE or ERROR. Each change is followed by notifyItemsChanged, which refreshes the
 * view and gives every observer the content count. autoLoadEnabled gates loadMore: an error turns
 * it off, and turning it back on through setAutoLoadEnabled retries. The default hook chains end
 * in the empty onLoadMoreData and onClearAllData, so a subclass overriding any name in a chain
 * takes it over.
 */
package com.evlerio.reader.ui.general;

import com.evlerio.core.ui.GroupedListAdapter;
import com.evlerio.core.ui.ListContentObserver;
import com.evlerio.reader.ui.general.DkWebListView.ListState;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the adapters shown by a {@link DkWebListView}: a grouped adapter that loads its content in
 * pages. The list asks for the first page on refresh and for more pages as the user nears the end;
 * the subclass answers with {@link #onLoadingDone(boolean)} or {@link #onLoadingError()}. The load and
 * clear hooks go by several names in the subclasses; each default forwards to the next name.
 */
public abstract class BaseListAdapter extends GroupedListAdapter {
    /**
     * Raw list of ListContentObserver; addObserver keeps duplicates out.
     */
    private final List observers = new ArrayList();
    private ListState listState = ListState.UNKNOWN;
    private boolean autoLoadEnabled = true;
    /**
     * Items asked for per page by the default hooks; changed through setPreloadCount.
     */
    private int preloadCount = 50;

    public final ListState getListState() {
        return this.listState;
    }

    public final void addObserver(ListContentObserver observer) {
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    public final void removeObserver(ListContentObserver observer) {
        this.observers.remove(observer);
    }

    public final int getPreloadCount() {
        return this.preloadCount;
    }

    /**
     * Drops the content and asks for the first page.
     */
    public void reload() {
        onClearItems();
        this.listState = ListState.FIRST_LOADING;
        notifyItemsChanged();
        onLoadStart();
        // A false from onLoadFirstPage means nothing will load, so the list settles at once as
        // EMPTY or LOADING_COMPLETE.
        if (!onLoadFirstPage()) {
            onLoadingDone(false);
        }
    }

    /**
     * Asks for the next page when there is more to load and auto loading is on.
     */
    public void loadMore() {
        // Does nothing while a load runs, after the last page, in EMPTY or ERROR, or while auto
        // loading is off after an error.
        if (this.listState != ListState.MORE_TO_LOAD || !this.autoLoadEnabled) {
            return;
        }
        this.listState = ListState.LOADING_MORE;
        notifyItemsChanged();
        onLoadStart();
        if (!onLoadMore()) {
            onLoadingDone(false);
        }
    }

    /**
     * A page arrived; hasMore tells whether further pages exist.
     */
    public void onLoadingDone(boolean hasMore) {
        if (getContentCount() == 0 && hasMore) {
            // Nothing of this page is listed, yet more is to load: load on while the list still shows it loads.
            if (!onLoadMore()) {
                // A false answer ends the chain; with no content the state becomes EMPTY.
                onLoadingDone(false);
            }
            return;
        }
        if (getContentCount() == 0) {
            this.listState = ListState.EMPTY;
        } else {
            // After a page of 50 items with hasMore true, the state is MORE_TO_LOAD, so the next
            // loadMore proceeds.
            this.listState = hasMore ? ListState.MORE_TO_LOAD : ListState.LOADING_COMPLETE;
        }
        notifyItemsChanged();
    }

    public void onLoadingError() {
        // Loaded items stay visible; auto loading stops until the user retries.
        this.listState = getContentCount() == 0 ? ListState.ERROR : ListState.MORE_TO_LOAD;
        this.autoLoadEnabled = false;
        // The default onLoadError ignores the code of 0 it is given here.
        onLoadError(0);
        notifyItemsChanged();
    }

    public void notifyItemsChanged() {
        notifyItemsChanged(true);
    }

    public void notifyItemsChanged(boolean contentChanged) {
        notifyDataSetChanged();
        int count = getContentCount();
        // Observers are called over a copy, so one may remove itself inside notifyContentChanged.
        for (Object observer : new ArrayList(this.observers)) {
            ((ListContentObserver) observer).notifyContentChanged(count);
        }
    }

    protected void onLoadStart() {
    }

    protected void onLoadError(int error) {
    }

    protected boolean onLoadFirstPage() {
        return loadFirstItems();
    }

    protected boolean loadFirstItems() {
        // The default reports true whatever was loaded, so the subclass must later call
        // onLoadingDone or onLoadingError itself.
        onLoadPage(0);
        return true;
    }

    protected void onLoadPage(int pageIndex) {
        onLoadMore(this.preloadCount);
    }

    protected boolean onLoadMore() {
        onLoadMore(this.preloadCount);
        return true;
    }

    protected void onLoadMore(int count) {
        loadMoreItems(count);
    }

    protected void loadMoreItems(int count) {
        onLoadMoreData(count);
    }

    protected void onLoadMoreData(int count) {
    }

    protected void onClearItems() {
        clearItems();
    }

    protected void clearItems() {
        onClearAllData();
    }

    protected void onClearAllData() {
    }

    @Override
    protected int getSectionCount() {
        return super.getSectionCount();
    }

    /**
     * The section of an item index across all sections and the item's row inside it.
     */
    public int[] getSectionAndRow(int index) {
        // Walks the sections, subtracting each size: with sections of 3 and 5 items, index 4
        // passes section 0 (4 ≥ 3), becomes 1 and lands at section 1, row 1.
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            int count = getChildCount(section);
            if (index < count) {
                return new int[]{section, index};
            }
            index -= count;
        }
        // An index past all items returns the section count and the remainder: index 9 with sizes
        // 3 and 5 gives {2, 1}.
        return new int[]{sections, index};
    }

    /**
     * The item at a position inside a section.
     */
    public Object getChildItem(int section, int item) {
        // The inverse of getSectionAndRow: section 1, row 1 after a first section of 3 gives flat
        // index 4.
        int index = item;
        for (int i = 0; i < section; i++) {
            index += getChildCount(i);
        }
        return getItem(index);
    }

    protected Object resolveItem(Object item) {
        return item;
    }

    static void setPreloadCount(BaseListAdapter adapter, int count) {
        adapter.preloadCount = count;
    }

    static void setAutoLoadEnabled(BaseListAdapter adapter, boolean enabled) {
        boolean wasOff = !adapter.autoLoadEnabled;
        adapter.autoLoadEnabled = enabled;
        // Acts only when auto loading goes from off to on: in ERROR it reloads from scratch,
        // otherwise it asks for the next page.
        if (enabled && wasOff) {
            if (adapter.listState == ListState.ERROR) {
                adapter.reload();
            } else {
                adapter.loadMore();
            }
        }
    }

    static boolean isAutoLoadEnabled(BaseListAdapter adapter) {
        return adapter.autoLoadEnabled;
    }
}
