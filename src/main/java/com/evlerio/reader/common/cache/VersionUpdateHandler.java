package com.evlerio.reader.common.cache;

/**
 * Runs when a buffer's stored version is older than the one asked for.
 */
public interface VersionUpdateHandler {
    /**
     * oldVersion is the stored version, lower than the one asked for.
     */
    void onVersionUpdate(int oldVersion);
}
