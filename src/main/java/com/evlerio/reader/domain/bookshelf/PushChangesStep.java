/*
 * After a preceding step succeeds, collects the items whose indexed entry still matches and pushes
 * copies of them through PushChangesSession; errors pass straight to the ResultCallback.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;
import java.util.List;

class PushChangesStep implements SyncStepListener {
    final BookshelfSyncManager manager;
    final List items;
    final ResultCallback callback;

    PushChangesStep(BookshelfSyncManager manager, List items, ResultCallback callback) {
        this.manager = manager;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        PersonalAccountTask account = this.manager.account;
        ArrayList itemsToPush = new ArrayList(this.items.size());
        for (BookshelfItem2 item : (List<BookshelfItem2>) this.items) {
            BookshelfItem2 found = this.manager.index.findItem(item.groupId, item.key);
            // An item is pushed only if the index still holds it with the same pendingAction and
            // version, so entries changed or removed since the list was built are skipped.
            if (found != null && found.pendingAction == item.pendingAction && found.version == item.version) {
                // pendingAction 1 is reset to 0 and marked clean, so its copy, taken after this,
                // goes out as an update; pendingAction 2 is removed from the index and its copy
                // goes out as a delete.
                if (found.pendingAction == 1) {
                    found.dirty = false;
                    found.pendingAction = 0;
                } else if (found.pendingAction == 2) {
                    this.manager.index.removeItem(found);
                }
                itemsToPush.add(found.copy());
            }
        }
        new PushChangesSession(this, account, itemsToPush).open();
    }

    @Override
    public void onError(String error) {
        this.callback.onError(error);
    }
}
