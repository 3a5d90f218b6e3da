/*
 * Runs one queued upload for the bookshelf. When its session ends, it removes itself from the head
 * of the notifier's pending queue and starts the next request. It then either reports an error or
 * uploads every record flagged dirty, together with the shelf's snapshot. Success and failure both
 * advance the queue, so one failed request never stalls the ones behind it.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;

/**
 * Runs the upload at the head of the upload queue: sends the account's entries with changes not
 * yet uploaded. The request leaves the queue when it ends, and the next one starts.
 */
class UploadRequestSession extends SessionTask {
    final BookChangeNotifier manager;
    final ChangeFilter filter;
    final PersonalAccountTask account;
    final boolean notLoaded;
    final ResultListener listener;

    UploadRequestSession(BookChangeNotifier manager, ChangeFilter filter, PersonalAccountTask account, boolean notLoaded, ResultListener listener) {
        this.manager = manager;
        this.filter = filter;
        this.account = account;
        this.notLoaded = notLoaded;
        this.listener = listener;
    }

    @Override
    protected void onSessionTry() {
    }

    @Override
    protected void onSessionSucceeded() {
        manager.pendingUploads.poll();
        if (!manager.pendingUploads.isEmpty()) {
            manager.processUploadQueue();
        }
        // The account was captured when the request was made. If another account is signed in now,
        // or notLoaded was set, nothing is sent and the listener hears an error.
        if (!account.isSameAccount(manager.account) || notLoaded) {
            listener.onError("");
            return;
        }
        ArrayList<CloudBookRecord> dirty = new ArrayList<>();
        for (CloudBookRecord record : manager.bookshelfData.records) {
            if (record.dirty) {
                dirty.add(record);
            }
        }
        manager.uploadItems(manager.bookshelfData.snapshot, dirty, new UploadCallbackAdapter(this));
    }

    @Override
    protected void onSessionFailed() {
        manager.pendingUploads.poll();
        if (!manager.pendingUploads.isEmpty()) {
            manager.processUploadQueue();
        }
        listener.onError("");
    }
}
