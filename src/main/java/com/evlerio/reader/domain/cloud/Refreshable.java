package com.evlerio.reader.domain.cloud;

/**
 * Single-method interface for objects that can be asked to refresh.
 */
public interface Refreshable {
    void refresh();
}
