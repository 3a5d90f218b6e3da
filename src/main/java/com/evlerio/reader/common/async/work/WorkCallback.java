/*
 * Told on registration and whenever the manager's set of works changes.
 */
package com.evlerio.reader.common.async.work;

public interface WorkCallback {
    void onChanged();
}
