package com.evlerio.reader.ui.general.expandable;

/**
 * A sectioned adapter whose items can be selected while the list is in edit mode.
 */
public interface SelectableExpandableAdapter {
    ViewMode getViewMode();

    /**
     * Selection is asked per item, addressed by its section and its position inside that section.
     */
    boolean isItemSelected(int section, int item);
}
