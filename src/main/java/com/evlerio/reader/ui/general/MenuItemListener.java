package com.evlerio.reader.ui.general;

/**
 * Receives the item a menu's user picks, by its index. Menus report through {@link #onItemClick};
 * listeners implement whichever of the names they use.
 */
public interface MenuItemListener {
    /**
     * The defaults chain down to onMenuItemSelected, so overriding any one of the three receives
     * the click.
     */
    default void onItemClick(int index) {
        onItemSelected(index);
    }

    default void onItemSelected(int index) {
        onMenuItemSelected(index);
    }

    default void onMenuItemSelected(int index) {
    }
}
