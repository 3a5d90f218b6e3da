/*
 * Migrates the per-account reading notes cache when UserReadingNotesCache.upgradeCacheVersion
 * finds an older stored version.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.cache.CacheUpgrader;

import java.util.Collection;

class CacheUpgradeCallback implements CacheUpgrader {
    final UserReadingNotesCache owner;

    CacheUpgradeCallback(UserReadingNotesCache owner) {
        this.owner = owner;
    }

    @Override
    public void onUpgrade(int oldVersion) {
        // Caches older than version 1 are dropped entirely: the items are cleared and the info is
        // reset to null.
        if (oldVersion < 1) {
            this.owner.clearItems();
            this.owner.updateInfo(null);
            return;
        }
        // Otherwise the items are read back and written again, so they are kept but stored anew.
        Collection queryItems = this.owner.queryItems();
        this.owner.replaceWithItems(queryItems);
        DkUserReadingNotesManager.DkUserReadingNotesCacheInfo cacheInfo = this.owner.getCacheInfo();
        // The stored total is set to -1, the same value NotesSyncSession holds until a full sync
        // recounts it.
        cacheInfo.mReadingNoteCount = -1;
        this.owner.updateInfo(cacheInfo);
    }
}
