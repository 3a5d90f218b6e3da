package com.evlerio.core.ui;

/**
 * Base of the item adapters that stack their items vertically.
 */
public abstract class BaseItemAdapter {
    /**
     * The vertical position in the whole list of a position inside the item at the given index.
     */
    public abstract int getOffset(int index, int position);
}
