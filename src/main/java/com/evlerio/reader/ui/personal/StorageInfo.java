/*
 * Holds one storage mount's name, path, total and free bytes, and a primary flag.
 */
package com.evlerio.reader.ui.personal;

class StorageInfo {
    public long freeSpace;
    public String name;
    boolean primary;
    public String path;
    public long totalSpace;
    final StorageSettingsView owner;

    StorageInfo(StorageSettingsView owner) {
        this.owner = owner;
    }
}
