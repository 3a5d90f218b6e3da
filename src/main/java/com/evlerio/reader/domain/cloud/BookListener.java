package com.evlerio.reader.domain.cloud;

/**
 * Hears the privilege end time that the shelf manager holds (0 when none).
 */
public interface BookListener {
    /**
     * Receives 0 when there is no privilege.
     */
    void onPrivilegeTimeChanged(long remainingTime);
}
