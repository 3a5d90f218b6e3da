/*
 * Callback that UserPrivilegeManager.notifyListeners calls with the current privilege expiry in
 * milliseconds.
 */
package com.evlerio.reader.domain.cloud;

public interface TimeChangeListener {
    void onTimeChanged(long expireTime);
}
