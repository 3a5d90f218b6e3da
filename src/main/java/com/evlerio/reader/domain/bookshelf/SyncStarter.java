/*
 * A runnable that starts a bookshelf sync, unless the shelf's sync is paused or sync is disabled
 * in personal preferences.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.cloud.PersonalPrefs;

class SyncStarter implements Runnable {
    final BookshelfManager shelf;

    SyncStarter(BookshelfManager outerClass) {
        shelf = outerClass;
    }

    public void run() {
        if (shelf.syncPause.isPaused()) {
            return;
        }
        if (!PersonalPrefs.get().isSyncEnabled()) {
            return;
        }

        // A ChangeFilter is loaded just before the sync and passed to it with a callback that
        // ignores both outcomes.
        ChangeFilter toSync = new ChangeFilter();
        toSync.load();
        BookshelfSyncManager.get().sync(toSync, new SyncTriggerCallback(this));
    }
}
