package com.evlerio.core.ui;

/**
 * A source of data items that views show one by one.
 */
public interface ItemDataSource {
}
