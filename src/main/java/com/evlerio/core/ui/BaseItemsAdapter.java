package com.evlerio.core.ui;

/**
 * Base of the item adapters the screens write; the same as {@link ItemsAdapter}.
 */
public abstract class BaseItemsAdapter extends ItemsAdapter {
}
