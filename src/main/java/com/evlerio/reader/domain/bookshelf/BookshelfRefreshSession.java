/*
 * Sync session that makes sure the shelf is loaded and syncs the manager's pending items with the
 * flag set to true. It commits changes whether the session succeeds or fails.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.ArrayList;

class BookshelfRefreshSession extends SyncSession {
    final BookshelfManager host;

    BookshelfRefreshSession(final BookshelfManager host){
        super();
        this.host=host;
    }

    @Override
    protected void onSessionTry(){
        host.ensureLoaded();
        ArrayList records=host.getPendingItems();
        host.syncItems(records,true);
    }

    @Override
    protected void onSessionSucceeded(){
        host.commitChanges();
    }

    @Override
    protected void onSessionFailed(){
        host.commitChanges();
    }

}
