package com.evlerio.reader.ui.general.expandable;

/**
 * How a selectable list shows its items: plain, or with selection marks for editing.
 */
public enum ViewMode {
    Normal,
    /**
     * Edit shows the selection marks, so items can be selected.
     */
    Edit
}
