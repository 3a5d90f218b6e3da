/*
 * Writes each given entry through a BookshelfClient off the main thread. On success, it hands the
 * entries that are still dirty and still held by the manager's shelf data to uploadItems, against
 * the current snapshot. A failed write reports nothing.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores changed cloud shelf entries in the account's local copy, then uploads the ones with
 * changes not yet on the server (once the account's shelf has been loaded).
 */
class SaveChangesSession extends SessionTask {
    final BookChangeNotifier manager;
    final PersonalAccountTask account;
    final boolean notLoaded;
    final List items;

    SaveChangesSession(BookChangeNotifier manager, PersonalAccountTask account, boolean notLoaded, List items) {
        this.manager = manager;
        this.account = account;
        this.notLoaded = notLoaded;
        this.items = items;
    }

    @Override
    protected void onSessionTry() {
        // prepare runs before any updateItem, and the records are written in list order.
        BookshelfClient client = new BookshelfClient(account);
        client.prepare();
        for (CloudBookRecord record : (List<CloudBookRecord>) items) {
            client.updateItem(record);
        }
    }

    @Override
    protected void onSessionSucceeded() {
        // No upload while the account's shelf is unloaded, or once another account is active, so
        // these entries never reach another account's snapshot.
        if (notLoaded || !account.isSameAccount(manager.account)) {
            return;
        }
        ArrayList<CloudBookRecord> dirty = new ArrayList<>();
        for (CloudBookRecord record : (List<CloudBookRecord>) items) {
            // CloudBookRecord does not override equals, so only the very objects in
            // bookshelfData.records pass, and each one passes once. A copy made by toSyncItem does
            // not pass.
            if (record.dirty && manager.bookshelfData.records.contains(record) && !dirty.contains(record)) {
                dirty.add(record);
            }
        }
        // The empty listener keeps the default no-op callbacks, so the upload's outcome goes
        // unreported.
        manager.uploadItems(manager.bookshelfData.snapshot, dirty, new ResultListener() {
        });
    }

    @Override
    protected void onSessionFailed() {
    }
}
