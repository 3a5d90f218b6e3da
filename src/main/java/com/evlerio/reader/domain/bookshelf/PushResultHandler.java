/*
 * Handles the server's answer to an upload. On a new snapshot it settles each uploaded record that
 * is still unchanged locally, then opens PushItemsSession with the snapshot and the settled items.
 * onDone reports failure and onError reports an empty error.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.ArrayList;
import java.util.List;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class PushResultHandler implements UploadListener {
    final BookChangeNotifier manager;
    final List items;
    final ResultListener callback;

    PushResultHandler(BookChangeNotifier manager, List items, ResultListener callback) {
        this.manager = manager;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onSnapshot(BookshelfSnapshot snapshot) {
        PersonalAccountTask account = this.manager.account;
        ArrayList syncItems = new ArrayList(this.items.size());

        for (CloudBookRecord itemRecord : (List<CloudBookRecord>) this.items) {
            CloudBookRecord resBookInfo = this.manager.bookshelfData.findRecord(itemRecord.type, itemRecord.key);
            // Only records left unchanged since the upload are settled.
            if (resBookInfo != null && resBookInfo.operation == itemRecord.operation && resBookInfo.timestamp == itemRecord.timestamp) {
                // Settled adds and updates become clean with operation 0, and settled deletes are
                // removed from the local data.
                if (resBookInfo.operation == 1 || resBookInfo.operation == 2) {
                    resBookInfo.dirty = false;
                    resBookInfo.serverTime = snapshot.getTime(resBookInfo.type);
                    resBookInfo.operation = 0;
                } else if (resBookInfo.operation == 3) {
                    this.manager.bookshelfData.removeRecord(resBookInfo);
                }

                syncItems.add(resBookInfo.toSyncItem());
            }
        }

        (new PushItemsSession(this, account, snapshot, syncItems)).open();
    }

    @Override
    public void onDone() {
        this.callback.onFailure();
    }

    @Override
    public void onError(String errorMsg) {
        this.callback.onError("");
    }
}
