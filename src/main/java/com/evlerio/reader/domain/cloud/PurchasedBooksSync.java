package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.List;

/**
 * The sync step shared by the sync sessions: fetch the account's purchased books from the server
 * and replace the cache with them.
 */
final class PurchasedBooksSync {
    private PurchasedBooksSync() {
    }

    /**
     * The cache is written only on status 0. A refused or failed answer leaves the cached books
     * and the last sync time as they were.
     */
    static AdResult<List<DkCloudPurchasedBook>> run(WebSession session, PersonalAccountTask account) throws Exception {
        AdResult<List<DkCloudPurchasedBook>> result = new VerifyRequest(session, account).queryPurchasedBooks();
        if (result.statusCode == 0) {
            PurchasedBooksCache cache = new PurchasedBooksCache(account);
            cache.ensureUpgraded();
            cache.replaceWithItems(result.value);
            DkUserPurchasedBooksManager.DkUserPurchasedBooksInfo info = cache.loadInfo();
            // The sync time is stamped only after the items have been replaced.
            info.mLatestSyncTime = System.currentTimeMillis();
            cache.updateInfo(info);
        }
        return result;
    }

    /** Puts the synced books in the manager's list and tells its listeners. */
    static void apply(DkUserPurchasedBooksManager manager, List<DkCloudPurchasedBook> books) {
        // A new store is built rather than editing the old one, so the manager's list changes in
        // one assignment. Both flags are true because it now holds the server's list.
        PurchasedBookStore store = new PurchasedBookStore();
        store.addBooks(books);
        store.cacheLoaded = true;
        store.serverSynced = true;
        manager.bookList = store;
        manager.notifyBooksChanged();
    }
}
