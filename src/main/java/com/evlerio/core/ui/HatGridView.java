/*
 * Shows a GroupedListAdapter's items in a ListView that fills this frame. The hat is added as the
 * list's first, unselectable header, so it scrolls away with the rows. RowAdapter flattens the
 * sections into list rows (empty, header, items, footer) and is rebuilt whenever the adapter, its
 * data or the column count changes. With several columns each items row is a horizontal
 * LinearLayout of equal-width cells. Clicks reach the ItemClickListener from the list itself with
 * one column, and from per-cell listeners otherwise.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling grid of the items of a {@link GroupedListAdapter}, section by section (header, rows of
 * items, footer), under an optional "hat": a view at the top that scrolls away with the content.
 * While the adapter has no items its empty view is shown instead of the rows.
 */
public class HatGridView extends FrameLayout {
    /**
     * Row types, stored as the first field of each row and returned as view types. They must stay
     * 0 to 3 to fit getViewTypeCount.
     */
    private static final int ROW_EMPTY = 0;
    private static final int ROW_HEADER = 1;
    private static final int ROW_ITEMS = 2;
    private static final int ROW_FOOTER = 3;

    final ListView scrollView;
    final View contentView;
    final HatClipLayout hatView;
    /**
     * When true, getHatVisibleHeight reports 0; clearHatState resets it.
     */
    boolean hatHidden = false;
    Runnable clearTask = null;
    private final RowAdapter rowAdapter = new RowAdapter();
    /**
     * Any change or invalidation of the adapter's data rebuilds every row.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rowAdapter.rebuild();
        }

        @Override
        public void onInvalidated() {
            rowAdapter.rebuild();
        }
    };
    private GroupedListAdapter adapter = null;
    private ItemClickListener itemClickListener = null;
    private AbsListView.OnScrollListener scrollListener = null;
    private View hatBodyView = null;
    private View hatBackgroundView = null;
    private int numColumns = 1;
    private int rowSpacing = 0;
    private Drawable rowDivider = null;
    private boolean clipGridToBrim = true;
    private boolean fastToTopEnabled = false;

    public HatGridView(Context context) {
        this(context, null);
    }

    public HatGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dividers start off; setRowDivider and setRowSpacing turn them on.
        this.scrollView = new ListView(context);
        this.scrollView.setDivider(null);
        this.scrollView.setDividerHeight(0);
        this.contentView = this.scrollView;
        this.hatView = new HatClipLayout(this, context);
        // The hat becomes list position 0 and is not selectable, so every row index is the list
        // position minus the header count. On older Android releases, headers may be added only
        // before setAdapter.
        this.scrollView.addHeaderView(this.hatView, null, false);
        this.scrollView.setAdapter(this.rowAdapter);
        this.scrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // With one header, list position 3 is row 2.
                onRowClick(position - scrollView.getHeaderViewsCount(), view);
            }
        });
        // The list keeps this one forwarding listener, so setOnScrollListener can swap the
        // client's listener, or clear it with null, without touching the list.
        this.scrollView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
        addView(this.scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(GroupedListAdapter adapter) {
        // The old adapter is unhooked first, so its later changes no longer rebuild rows that now
        // belong to the new one.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.dataObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(this.dataObserver);
        }
        // Rebuilding with a null adapter leaves no rows at all.
        this.rowAdapter.rebuild();
    }

    public GroupedListAdapter getAdapter() {
        return this.adapter;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setNumColumns(int count) {
        // Counts below 1 are ignored, since rebuild steps through items by numColumns and a step
        // of 0 would never end. An unchanged count skips the rebuild.
        if (count > 0 && count != this.numColumns) {
            this.numColumns = count;
            this.rowAdapter.rebuild();
        }
    }

    public int getNumColumns() {
        return this.numColumns;
    }

    public void setHatBodyView(View view) {
        if (this.hatBodyView != null) {
            this.hatView.removeView(this.hatBodyView);
        }
        this.hatBodyView = view;
        if (view != null) {
            // The body goes above any background, which is always inserted at index 0 beneath it.
            this.hatView.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public View getHatBodyView() {
        return this.hatBodyView;
    }

    public void setHatBackgroundView(View view) {
        if (this.hatBackgroundView != null) {
            this.hatView.removeView(this.hatBackgroundView);
        }
        this.hatBackgroundView = view;
        if (view != null) {
            this.hatView.addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public int getHatVisibleHeight() {
        // Reports 0 while hatHidden, even though the hat view keeps its height.
        return this.hatHidden ? 0 : this.hatView.getHeight();
    }

    public int getHatOffset() {
        // The hat's top within the list, which drops below 0 as the list scrolls the hat upward.
        return this.hatView.getTop();
    }

    void clearHatState() {
        this.hatHidden = false;
        this.hatView.invalidate();
    }

    public void setRowDivider(Drawable divider) {
        this.rowDivider = divider;
        this.scrollView.setDivider(divider);
        // Height is the largest of row spacing, the drawable's own height and 1. Spacing 8 with a
        // drawable reporting -1 gives 8; spacing 0 gives 1.
        this.scrollView.setDividerHeight(divider == null ? 0 : Math.max(this.rowSpacing, Math.max(1, divider.getIntrinsicHeight())));
    }

    public void setRowSpacing(int spacing) {
        this.rowSpacing = spacing;
        // With a divider the height stays at least 1. Without one, spacing alone sets the gap, and
        // 0 removes it.
        if (this.rowDivider != null) {
            this.scrollView.setDividerHeight(Math.max(spacing, 1));
        } else {
            this.scrollView.setDividerHeight(spacing);
        }
    }

    public void setListPadding(int left, int top, int right, int bottom) {
        this.scrollView.setPadding(left, top, right, bottom);
        // Rows scroll through the padding instead of being clipped at it. This also overrides an
        // earlier setClipGridToBrim, so call that after this one to clip again.
        this.scrollView.setClipToPadding(false);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        setListPadding(left, top, right, bottom);
    }

    public void setClipGridToBrim(boolean clip) {
        this.clipGridToBrim = clip;
        this.scrollView.setClipToPadding(clip);
    }

    public void setFastToTopEnable(boolean enabled) {
        this.fastToTopEnabled = enabled;
        this.scrollView.setFastScrollEnabled(enabled);
    }

    /** True when the first row is shown whole at the top, so a pull down would go past it. */
    public boolean isScrolledToTop() {
        // An empty list counts as being at the top.
        if (this.scrollView.getChildCount() == 0) {
            return true;
        }
        // Position 0 is the hat header, and its top must not lie above the top padding.
        return this.scrollView.getFirstVisiblePosition() == 0
                && this.scrollView.getChildAt(0).getTop() >= this.scrollView.getPaddingTop();
    }

    public void scrollToTop() {
        // Selects the hat header, which jumps to the top without animation.
        this.scrollView.setSelection(0);
    }

    /**
     * The count of items (not rows) that are on screen now.
     */
    public int getVisibleItemCount() {
        int count = 0;
        int lastRow = this.scrollView.getLastVisiblePosition() - this.scrollView.getHeaderViewsCount();
        // The hat makes the first list position row -1, hence the clamp. When only the hat is
        // visible, lastRow is -1 and the loop does nothing.
        int firstRow = Math.max(0, this.scrollView.getFirstVisiblePosition() - this.scrollView.getHeaderViewsCount());
        for (int row = firstRow; row <= lastRow && row < this.rowAdapter.rows.size(); row++) {
            int[] info = (int[]) this.rowAdapter.rows.get(row);
            // Only item rows count, by how many items they hold: a header, a row of 3 and a row of
            // 2 on screen give 5.
            if (info[0] == ROW_ITEMS) {
                count += info[3];
            }
        }
        return count;
    }

    /**
     * The index of the last item on screen, or -1 when none is.
     */
    public int getLastVisibleItemIndex() {
        int last = -1;
        int lastRow = this.scrollView.getLastVisiblePosition() - this.scrollView.getHeaderViewsCount();
        // Scans from the first row, so a last visible row that is a header or footer still yields
        // the last item before it. Row {ITEMS, 0, 6, 2} gives 7.
        for (int row = 0; row <= lastRow && row < this.rowAdapter.rows.size(); row++) {
            int[] info = (int[]) this.rowAdapter.rows.get(row);
            if (info[0] == ROW_ITEMS) {
                last = info[2] + info[3] - 1;
            }
        }
        return last;
    }

    private void onRowClick(int row, View view) {
        if (row < 0 || row >= this.rowAdapter.rows.size() || this.itemClickListener == null) {
            return;
        }
        int[] info = (int[]) this.rowAdapter.rows.get(row);
        // With several columns each cell has its own CellClickListener, so list clicks are acted
        // on only for single-column rows, where row and item are one view.
        if (info[0] == ROW_ITEMS && this.numColumns == 1) {
            this.itemClickListener.onItemClick(this, view, info[2]);
        }
    }

    final class CellClickListener implements OnClickListener {
        /**
         * The item index bound when the cell was last filled; a new listener replaces it on each
         * bind.
         */
        final int index;

        CellClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(HatGridView.this, v, this.index);
            }
        }
    }

    /**
     * Flattens the sections into list rows; each row is {type, section, first item index, item count}.
     */
    final class RowAdapter extends BaseAdapter {
        /**
         * Each entry is an int[4]: type, section, first item index, and item count (0 for non-item
         * rows).
         */
        final List rows = new ArrayList();

        void rebuild() {
            this.rows.clear();
            if (adapter != null) {
                // Emptiness is judged on the whole content count, so one empty row replaces every
                // section's header and footer.
                if (adapter.getContentCount() == 0) {
                    this.rows.add(new int[]{ROW_EMPTY, 0, 0, 0});
                } else {
                    int index = 0;
                    int sections = adapter.getSectionCount();
                    for (int section = 0; section < sections; section++) {
                        // Header and footer carry the item index where their section starts and
                        // ends. For section sizes 5 and 0 with 3 columns: header(0,0),
                        // items(0,0,3), items(0,3,2), footer(0,5), header(1,5), footer(1,5).
                        this.rows.add(new int[]{ROW_HEADER, section, index, 0});
                        int count = adapter.getChildCount(section);
                        for (int i = 0; i < count; i += numColumns) {
                            this.rows.add(new int[]{ROW_ITEMS, section, index + i, Math.min(numColumns, count - i)});
                        }
                        index += count;
                        this.rows.add(new int[]{ROW_FOOTER, section, index, 0});
                    }
                }
            }
            // Makes the ListView rebind every row against the new list.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.rows.size();
        }

        @Override
        public Object getItem(int position) {
            int[] info = (int[]) this.rows.get(position);
            // An items row yields the adapter's item at its first index; other rows yield null.
            return info[0] == ROW_ITEMS ? adapter.getItem(info[2]) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            return ((int[]) this.rows.get(position))[0];
        }

        @Override
        public boolean isEnabled(int position) {
            // Only item rows are enabled, so the empty row, headers and footers take no clicks or
            // selection.
            return getItemViewType(position) == ROW_ITEMS;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int[] info = (int[]) this.rows.get(position);
            View view;
            switch (info[0]) {
                case ROW_EMPTY:
                    view = adapter.getEmptyView(convertView, parent);
                    break;
                case ROW_HEADER:
                    view = adapter.getHeaderView(info[1], convertView, parent);
                    break;
                case ROW_FOOTER:
                    view = adapter.getFooterView(info[1], convertView, parent);
                    break;
                default:
                    view = getItemsRow(info, convertView, parent);
                    break;
            }
            // A list row may not be null: an absent header or footer is an empty, zero-height view.
            return view != null ? view : new View(getContext());
        }

        private View getItemsRow(int[] info, View convertView, ViewGroup parent) {
            if (numColumns == 1) {
                return adapter.getItemView(info[2], convertView, parent);
            }
            // The convert view is reused only when it is a row made here, marked by this adapter
            // as its tag; anything else gets a fresh LinearLayout.
            LinearLayout row = convertView instanceof LinearLayout && convertView.getTag() == this ? (LinearLayout) convertView : new LinearLayout(getContext());
            row.setTag(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < numColumns; column++) {
                FrameLayout cell;
                if (column < row.getChildCount()) {
                    cell = (FrameLayout) row.getChildAt(column);
                } else {
                    cell = new FrameLayout(getContext());
                    // Width 0 with weight 1 splits the row equally among the columns.
                    row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
                }
                // The cell's current item view is offered back to the adapter for reuse.
                View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
                if (column < info[3]) {
                    int index = info[2] + column;
                    View item = adapter.getItemView(index, old, cell);
                    if (item != old) {
                        cell.removeAllViews();
                        // A view still attached to another parent must leave it first, because
                        // addView refuses a view that already has one.
                        if (item != null) {
                            if (item.getParent() instanceof ViewGroup) {
                                ((ViewGroup) item.getParent()).removeView(item);
                            }
                            cell.addView(item);
                        }
                    }
                    // A fresh listener on each bind keeps the click tied to the item now in the
                    // cell.
                    cell.setOnClickListener(new CellClickListener(index));
                    cell.setVisibility(VISIBLE);
                } else {
                    cell.setOnClickListener(null);
                    // INVISIBLE rather than GONE keeps the empty cells' share of width, so a
                    // partial last row lines up with full ones.
                    cell.setVisibility(INVISIBLE);
                }
            }
            // Cells left over from a larger column count are dropped.
            if (row.getChildCount() > numColumns) {
                row.removeViews(numColumns, row.getChildCount() - numColumns);
            }
            return row;
        }
    }
}
