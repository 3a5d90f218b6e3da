/*
 * Pushes a prepared list of item copies through a cloud client and reports the result through the
 * parent step's callback.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;
import java.util.Iterator;

class PushChangesSession extends SyncSession {
    final PushChangesStep parent;
    final PersonalAccountTask account;
    final ArrayList items;

    PushChangesSession(PushChangesStep parent, PersonalAccountTask account, ArrayList items) {
        this.parent = parent;
        this.account = account;
        this.items = items;
    }

    @Override
    protected void onSessionSucceeded() {
        this.parent.callback.onSuccess();
    }

    @Override
    protected void onSessionTry() {
        BookshelfCloudClient client = new BookshelfCloudClient(this.account);
        client.connect();
        // Items with pendingAction 0 are sent as updates and those with 2 as deletes, and any
        // other value is skipped; an empty list still connects the client before returning.
        if (!this.items.isEmpty()) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                BookshelfItem2 item = (BookshelfItem2) it.next();
                if (item.pendingAction == 0) {
                    client.updateItem(item);
                } else if (item.pendingAction == 2) {
                    client.deleteItem(item);
                }
            }
        }
    }

    @Override
    protected void onSessionFailed() {
        this.parent.callback.onError("");
    }
}
