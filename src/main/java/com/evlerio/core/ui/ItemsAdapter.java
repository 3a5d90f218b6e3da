package com.evlerio.core.ui;

/**
 * The adapter of an item grid or list: one section of items, given through getCount, getItem and
 * getView (or any of the other names {@link GroupedListAdapter} forwards).
 */
public abstract class ItemsAdapter extends GroupedListAdapter {

    /** Tells the views showing this adapter that its items changed. */
    public void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    /** The items were replaced. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** count items from index on changed in place. */
    public void notifyItemsChanged(int index, int count) {
        notifyDataSetChanged();
    }

    /** count items were inserted at index. */
    public void notifyItemsInserted(int index, int count) {
        notifyDataSetChanged();
    }

    /** count items moved from index to target. */
    public void notifyItemsMoved(int index, int count, int target) {
        notifyDataSetChanged();
    }

    /** count items from index on took new places among the others. */
    public void notifyItemsReordered(int index, int count) {
        notifyDataSetChanged();
    }
}
