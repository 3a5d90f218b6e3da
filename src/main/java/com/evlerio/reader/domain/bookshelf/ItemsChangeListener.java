/*
 * Single-method callback, onItemsChanged, that carries no details of what changed.
 */
package com.evlerio.reader.domain.bookshelf;

public interface ItemsChangeListener {

    void onItemsChanged();
}
