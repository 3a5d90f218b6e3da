/*
 * Reads the account's cached purchased books in the try step. The success step then installs them
 * in the manager as a new store marked as cache-loaded and notifies listeners. Callbacks queued in
 * loadCallbacks are answered and cleared in either outcome.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the account's purchased books from its cache into the in-memory list.
 */
class LoadBooksSession extends PurchasedBooksTask {
    final LoadBooksTask task;
    final PersonalAccountTask account;
    private final List<DkCloudPurchasedBook> books = new ArrayList<>();

    LoadBooksSession(LoadBooksTask task, PersonalAccountTask account) {
        super(task.manager);
        this.task = task;
        this.account = account;
    }

    @Override
    protected void onSessionTry() {
        // An empty account reads nothing, so books stays empty.
        if (account.isEmpty()) {
            return;
        }
        PurchasedBooksCache cache = new PurchasedBooksCache(account);
        cache.ensureUpgraded();
        for (Object item : cache.queryItems()) {
            books.add((DkCloudPurchasedBook) item);
        }
    }

    @Override
    protected void onSessionSucceeded() {
        if (!account.isSameAccount(DkUserPurchasedBooksManager.currentAccount())) {
            // Going through onSessionFailed keeps a single path that reports the error and clears
            // the queued callbacks.
            onSessionFailed();
            return;
        }
        // The store is filled first and assigned afterwards, so listeners notified below see the
        // complete list.
        PurchasedBookStore store = new PurchasedBookStore(manager.bookList);
        store.addBooks(books);
        store.cacheLoaded = true;
        manager.bookList = store;
        manager.notifyBooksChanged();
        manager.loadCallbacks.notifySuccess(null);
        manager.loadCallbacks.clear();
    }

    @Override
    protected void onSessionFailed() {
        manager.loadCallbacks.notifyError(-1, "");
        manager.loadCallbacks.clear();
    }
}
