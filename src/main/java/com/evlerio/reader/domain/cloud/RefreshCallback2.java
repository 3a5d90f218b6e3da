/*
 * Callback with a single no-argument method, onRefresh, for refresh notifications.
 */
package com.evlerio.reader.domain.cloud;

public interface RefreshCallback2 {
    void onRefresh();
}
