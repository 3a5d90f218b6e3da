package com.evlerio.reader.common.cache;

/**
 * Moves a cache's content from an older schema version.
 */
public interface CacheUpgrader {
    /**
     * oldVersion is the stored version; DatabaseStore reports 0 when none was ever written.
     */
    void onUpgrade(int oldVersion);
}
