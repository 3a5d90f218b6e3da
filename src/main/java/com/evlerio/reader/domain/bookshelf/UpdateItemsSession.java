/*
 * Writes items through a cloud client, either as given or, when merge is true, rebuilt against the
 * cloud's current items. In merge mode the freshly loaded index replaces the manager's index on
 * success, if the account is unchanged; failure does nothing.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;

class UpdateItemsSession extends SyncSession {
    final BookshelfSyncManager manager;
    final PersonalAccountTask account;
    final boolean merge;
    final ArrayList items;
    private final BookshelfItemIndex localItems = new BookshelfItemIndex();

    UpdateItemsSession(BookshelfSyncManager manager, PersonalAccountTask account, boolean merge, ArrayList items) {
        this.manager = manager;
        this.account = account;
        this.merge = merge;
        this.items = items;
    }

    @Override
    protected void onSessionSucceeded() {
        if (this.account.isSameAccount(this.manager.account) && this.merge) {
            BookshelfSyncManager.replaceIndex(this.manager, this.localItems);
        }
    }

    @Override
    protected void onSessionTry() {
        BookshelfCloudClient client = new BookshelfCloudClient(this.account);
        client.connect();
        ArrayList updates;
        if (this.merge) {
            this.localItems.loadFromSession(client);
            updates = new ArrayList(this.items.size());
            for (BookshelfItem2 item : (ArrayList<BookshelfItem2>) this.items) {
                // Synced items are recreated from group, key and version alone; unsynced ones keep
                // their data as well.
                if (item.synced) {
                    updates.add(this.manager.createItem(this.localItems, item.groupId, item.key, item.version));
                    continue;
                }
                updates.add(this.manager.createItemWithData(this.localItems, item.groupId, item.key, item.data, item.version));
            }
            client.updateItems(updates);
            return;
        }
        // Without merge the items are sent as they are, and the manager's index is left untouched.
        client.updateItems(this.items);
    }

    @Override
    protected void onSessionFailed() {
    }
}
