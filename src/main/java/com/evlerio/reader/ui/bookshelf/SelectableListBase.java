/*
 * Adds per-item selection to a sectioned list adapter and stores it as a map from section index to
 * a map from item index to a Boolean. Reads go through isItemSelected, which treats a missing
 * entry as unselected. Writes go through updateItemSelection, which creates maps on first use and
 * notifies only when asked, so bulk operations pass the refresh flag only for their last write. In
 * Radio mode every write first clears all stored state.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.ui.general.BaseListAdapter;
import com.evlerio.reader.ui.general.expandable.SelectableExpandableAdapter;
import com.evlerio.reader.ui.general.expandable.SelectionMode;
import com.evlerio.reader.ui.general.expandable.ViewMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SelectableListBase extends BaseListAdapter implements SelectableExpandableAdapter {
    // section index -> (item index -> selected)
    private Map selectionMap;
    private ViewMode viewMode = ViewMode.Normal;
    private SelectionMode selectionMode = SelectionMode.Multiple;

    public void setViewMode(ViewMode viewMode) {
        this.viewMode = viewMode;
        // Switching to Normal mode drops every stored selection, and the notify runs on every mode
        // change.
        if (this.viewMode == ViewMode.Normal && this.selectionMap != null) {
            this.selectionMap.clear();
        }
        notifyItemsChanged();
    }

    @Override
    public ViewMode getViewMode() {
        return this.viewMode;
    }

    public boolean isSelectionAllowed(int viewType) {
        return true;
    }

    public int getSelectedCount() {
        int count = 0;
        if (this.selectionMap != null) {
            // Only selectable sections are counted, and indices come from getItemCount rather than
            // the map, so entries past the current item count are ignored.
            for (int i = 0; i < getSectionCount(); i++) {
                if (isSectionSelectable(i)) {
                    for (int j = 0; j < getItemCount(i); j++) {
                        if (isItemSelected(i, j)) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    @Override
    public boolean isItemSelected(int section, int item) {
        if (!isSectionSelectable(section)) {
            return false;
        }
        // Section 2, item 5 counts as selected only if the outer map has key 2, its inner map has
        // key 5, and that value is true, so an explicit false entry also reads as unselected.
        return (this.selectionMap == null || !this.selectionMap.containsKey(Integer.valueOf(section)) || !((Map) this.selectionMap.get(Integer.valueOf(section))).containsKey(Integer.valueOf(item))) ? false : ((Boolean) ((Map) this.selectionMap.get(Integer.valueOf(section))).get(Integer.valueOf(item))).booleanValue();
    }

    public void selectAll() {
        // Bulk select and deselect do nothing in Radio mode.
        if (this.selectionMode != SelectionMode.Radio) {
            int sectionCount = getSectionCount();
            for (int section = 0; section < sectionCount; section++) {
                if (isSectionSelectable(section)) {
                    // With 3 sections, sections 0 and 1 pass refresh false and section 2 passes
                    // true, so one notify covers the whole pass.
                    setSectionSelected(section, true, section == sectionCount + -1);
                }
            }
        }
    }

    public void deselectAll() {
        if (this.selectionMode != SelectionMode.Radio) {
            int sectionCount = getSectionCount();
            for (int section = 0; section < sectionCount; section++) {
                if (isSectionSelectable(section)) {
                    setSectionSelected(section, false, section == sectionCount + -1);
                }
            }
        }
    }

    public void setItemSelected(int section, int item, boolean selected) {
        if (isSectionSelectable(section)) {
            // A single item change always asks for a refresh.
            updateItemSelection(section, item, selected, true);
        }
    }

    public List getSelectedItems() {
        List list = new ArrayList();
        if (this.selectionMap != null) {
            for (int section = 0; section < getSectionCount(); section++) {
                if (isSectionSelectable(section)) {
                    for (int item = 0; item < getItemCount(section); item++) {
                        if (isItemSelected(section, item)) {
                            // Children pass through resolveItem, so the list holds resolved items
                            // in section order, then item order.
                            list.add(resolveItem(getChildItem(section, item)));
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * The rows the list shows.
     */
    public int getVisibleCount() {
        return getCount();
    }

    /**
     * The items across all sections.
     */
    public int getTotalCount() {
        return getContentCount();
    }

    protected int getSectionCount() {
        return getGroupCount();
    }

    protected int getItemCount(int viewType) {
        return getGroupSize(viewType);
    }

    protected boolean isSectionSelectable(int viewType) {
        return true;
    }

    /**
     * selected is the new state and refresh whether to refresh after the last item. A section with
     * zero items stores nothing and never refreshes.
     */
    protected void setSectionSelected(int section, boolean selected, boolean refresh) {
        if (isSelectionAllowed(section)) {
            if (this.selectionMap == null) {
                this.selectionMap = new HashMap();
            }
            if (this.selectionMode == SelectionMode.Radio) {
                this.selectionMap.clear();
            }
            int itemCount = getItemCount(section);
            // only the last item of the section may trigger a refresh
            for (int item = 0; item < itemCount; item++) {
                // For itemCount 4, items 0 to 2 are written with refresh false and item 3 with the
                // caller's value.
                updateItemSelection(section, item, selected, item == itemCount + -1 ? refresh : false);
            }
        }
    }

    private void updateItemSelection(int section, int item, boolean selected, boolean refresh) {
        if (this.selectionMap == null) {
            this.selectionMap = new HashMap();
        }
        if (this.selectionMode == SelectionMode.Radio) {
            // Clearing here on every write leaves at most one item entry across all sections in
            // Radio mode, so a Radio section select keeps only its last item.
            this.selectionMap.clear();
        }
        // Inner maps are only ever created on this line as HashMap, which the cast relies on.
        Map hashMap = this.selectionMap.containsKey(Integer.valueOf(section)) ? (HashMap) this.selectionMap.get(Integer.valueOf(section)) : new HashMap();
        hashMap.put(Integer.valueOf(item), Boolean.valueOf(selected));
        this.selectionMap.put(Integer.valueOf(section), hashMap);
        if (refresh) {
            notifyItemsChanged();
        }
    }
}
