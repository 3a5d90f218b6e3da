package com.evlerio.reader.domain.bookshelf;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the server's changed entries into the local shelf: an entry with a local change not yet
 * uploaded keeps it, any other takes the server's value, and a deleted one goes. The new snapshot
 * and entries are then stored before the fetch listener hears of them.
 */
class FetchResultAdapter implements PullListener {
    final BookChangeNotifier manager;
    final BookshelfSnapshot snapshot;
    final FetchListener listener;

    FetchResultAdapter(BookChangeNotifier manager, BookshelfSnapshot snapshot, FetchListener listener) {
        this.manager = manager;
        this.snapshot = snapshot;
        this.listener = listener;
    }

    @Override
    public void onResult(BookshelfSnapshot merged, List records) {
        BookshelfData data = manager.bookshelfData;
        ArrayList<CloudBookRecord> changed = new ArrayList<>();
        for (CloudBookRecord remote : (List<CloudBookRecord>) records) {
            CloudBookRecord local = data.findRecord(remote.type, remote.key);
            // A local change not yet uploaded keeps its value; the server's entry is skipped.
            if (local != null && local.dirty) {
                continue;
            }
            // State 1 is a deletion on the server: a local copy is removed and reported with
            // operation 3, and an unknown entry is ignored.
            if (remote.state == 1) {
                if (local != null) {
                    data.removeRecord(local);
                    CloudBookRecord gone = local.toSyncItem();
                    gone.operation = 3;
                    changed.add(gone);
                }
                continue;
            }
            // A new entry is added first, then filled by the same lines as an existing one.
            if (local == null) {
                local = new CloudBookRecord(remote.type, remote.key, remote.value);
                data.addRecord(local);
            }
            local.value = remote.value;
            local.serverTime = remote.serverTime;
            local.version = remote.version;
            // The entry now mirrors the server, so state and operation go back to 0.
            local.state = 0;
            local.operation = 0;
            changed.add(local.toSyncItem());
        }
        // The snapshot moves to the merged one before the push, so it stays moved even if the push
        // fails.
        data.snapshot = merged;
        new PushItemsSession(new PushResultHandler(manager, changed, new ResultListener() {
            @Override
            public void onSuccess() {
                // The listener gets a copy of all the manager's items, not only the changed ones.
                listener.onFetched(new ArrayList(manager.getItems()));
            }

            @Override
            public void onError(String message) {
                listener.onFetchFailed(message);
            }
        }), manager.account, merged, changed).open();
    }

    @Override
    public void onError(String message) {
        listener.onFetchFailed(message);
    }
}
