/*
 * Holds a user's purchased books in memory, keyed by book uuid, plus two flags recording whether
 * the local cache has been loaded and the server synced. The map is concurrent, and the copy
 * constructor takes a shallow snapshot of its entries and flags. Lookups can fall back to the
 * per-account disk cache. List views split books by their hidden flag or sort them by update time.
 */
package com.evlerio.reader.domain.cloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class PurchasedBookStore {
    boolean cacheLoaded = false;
    boolean serverSynced = false;
    private final ConcurrentHashMap<String, DkCloudPurchasedBook> books;

    public PurchasedBookStore() {
        this.books = new ConcurrentHashMap();
    }

    public PurchasedBookStore(PurchasedBookStore purchasedBookStore) {
        this.books = new ConcurrentHashMap();
        // Copies map entries, not the book objects, so both stores share the same book instances.
        this.books.putAll(purchasedBookStore.books);
        this.cacheLoaded = purchasedBookStore.cacheLoaded;
        this.serverSynced = purchasedBookStore.serverSynced;
    }

    public DkCloudPurchasedBook getBook(String str) {
        return (DkCloudPurchasedBook) this.books.get(str);
    }

    // Falls back to the on-disk cache when the in-memory entry is missing or partial.
    public DkCloudPurchasedBook fetchBook(String str) {
        DkCloudPurchasedBook dkCloudPurchasedBook = (DkCloudPurchasedBook) this.books.get(str);
        boolean z = false;
        // An entry counts as missing when it is absent or lacks full data; then the in-memory copy
        // is discarded and the disk cache alone decides the result.
        if (dkCloudPurchasedBook == null || !dkCloudPurchasedBook.hasFullData()) {
            z = true;
        }
        if (z) {
            dkCloudPurchasedBook = null;
            // Any failure here, including one thrown while looking up the current account, is
            // swallowed and the method returns null.
            try {
                PurchasedBooksCache purchasedBooksCache = new PurchasedBooksCache(DkUserPurchasedBooksManager.currentAccount());
                purchasedBooksCache.ensureUpgraded();
                dkCloudPurchasedBook = (DkCloudPurchasedBook) purchasedBooksCache.queryItem(str);
            } catch (Throwable th) {
            }
        }
        return dkCloudPurchasedBook;
    }

    public List<DkCloudPurchasedBook> getVisibleBooks() {
        // Builds a new list on each call, sized to the whole map, so changing the returned list
        // does not touch the store.
        List<DkCloudPurchasedBook> arrayList = new ArrayList(this.books.size());
        for (DkCloudPurchasedBook dkCloudPurchasedBook : this.books.values()) {
            if (!dkCloudPurchasedBook.isHidden()) {
                arrayList.add(dkCloudPurchasedBook);
            }
        }
        return arrayList;
    }

    public List<DkCloudPurchasedBook> getHiddenBooks() {
        List<DkCloudPurchasedBook> arrayList = new ArrayList(this.books.size());
        for (DkCloudPurchasedBook dkCloudPurchasedBook : this.books.values()) {
            if (dkCloudPurchasedBook.isHidden()) {
                arrayList.add(dkCloudPurchasedBook);
            }
        }
        return arrayList;
    }

    public List<DkCloudPurchasedBook> getBooksByUpdateTime() {
        List<DkCloudPurchasedBook> arrayList = new ArrayList(this.books.values());
        Collections.sort(arrayList, new UpdateTimeComparator(this));
        return arrayList;
    }

    public boolean isHidden(String str) {
        DkCloudPurchasedBook dkCloudPurchasedBook = (DkCloudPurchasedBook) this.books.get(str);
        // An unknown id counts as not hidden.
        return dkCloudPurchasedBook == null ? false : dkCloudPurchasedBook.isHidden();
    }

    public boolean isEmpty() {
        return this.books.isEmpty();
    }

    public void addBook(DkCloudPurchasedBook dkCloudPurchasedBook) {
        // A book with the same uuid replaces the existing entry.
        this.books.put(dkCloudPurchasedBook.getBookUuid(), dkCloudPurchasedBook);
    }

    public void addBooks(List<DkCloudPurchasedBook> list) {
        for (DkCloudPurchasedBook dkCloudPurchasedBook : list) {
            this.books.put(dkCloudPurchasedBook.getBookUuid(), dkCloudPurchasedBook);
        }
    }
}
