/*
 * Writes settled server state back to the local client store after an upload. It prepares a
 * BookshelfClient and stores the new snapshot, then updates items with operation 0 and deletes
 * items with operation 3. The outcome goes to the handler's callback, and it is reported as an
 * error if the account changed in the meantime.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.ArrayList;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class PushItemsSession extends SessionTask {
    final PushResultHandler handler;
    final PersonalAccountTask account;
    final BookshelfSnapshot snapshot;
    final ArrayList items;

    PushItemsSession(PushResultHandler handler, PersonalAccountTask account, BookshelfSnapshot snapshot, ArrayList items) {
        this.handler = handler;
        this.account = account;
        this.snapshot = snapshot;
        this.items = items;
    }

    @Override
    protected void onSessionTry() {

        BookshelfClient BookshelfClient = new BookshelfClient(this.account);
        BookshelfClient.prepare();
        BookshelfClient.updateInfo(this.snapshot);
        if (!this.items.isEmpty()) {
            for (CloudBookRecord resBookInfo : (ArrayList<CloudBookRecord>) this.items) {
                // Items with any other operation code are left untouched.
                if (resBookInfo.operation == 0) {
                    BookshelfClient.updateItem(resBookInfo);
                } else if (resBookInfo.operation == 3) {
                    BookshelfClient.deleteItem(resBookInfo);
                }
            }
        }

    }

    @Override
    protected void onSessionSucceeded() {
        // A switched account reports an error even though the local writes have already run.
        if (!this.account.isSameAccount(this.handler.manager.account)) {
            this.handler.callback.onError("");
        } else {
            this.handler.callback.onSuccess();
        }

    }

    @Override
    protected void onSessionFailed() {
        this.handler.callback.onError("");
    }
}
