/*
 * Told by PrivilegeManager when the privilege end time changes.
 */
package com.evlerio.reader.domain.cloud;

public interface PrivilegeListener {
    void onPrivilegeChanged();
}
