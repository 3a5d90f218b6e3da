package com.evlerio.core.ui;

/**
 * A grouped adapter for item grids: items in titled groups.
 */
public abstract class GroupedItemsAdapter extends GroupedListAdapter {

    /** Tells the views showing this adapter that its items changed. */
    public void notifyItemsChanged() {
        // Observers such as the grid rebuild their rows from the counts.
        notifyDataSetChanged();
    }
}
