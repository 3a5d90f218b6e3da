package com.evlerio.reader.ui.general;

/**
 * Told the index of the item picked in a popup menu.
 */
public interface OnItemSelectListener {
    void onItemSelected(int index);
}
