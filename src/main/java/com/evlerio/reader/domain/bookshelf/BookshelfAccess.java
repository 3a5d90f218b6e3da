package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.async.TaskExecutor;
import com.evlerio.core.data.IndexStore;
import com.evlerio.core.storage.StorageContext;
import com.evlerio.reader.domain.cloud.DkCloudStorage;
import com.evlerio.reader.domain.downloadcenter.DownloadCenter;
import com.evlerio.reader.domain.store.StoreService;

import java.io.File;
import java.io.IOException;

/**
 * What shelf items may ask of the shelf: its directories, services, items, locks and change
 * reports.
 */
public interface BookshelfAccess {
    BookOrderHelper tryGetOrderHelper();

    StoreService getStoreService();

    DkCloudStorage getDkCloudStorage();

    DownloadCenter getDownloadCenter();

    TaskExecutor getMainExecutor();

    TaskExecutor getWorkerExecutor();

    /** Where parsed indexes of the shelf's books (page layouts, tables of contents) are kept. */
    IndexStore getIndex();

    /** Where cached layouts of the shelf's fixed-layout books are kept. */
    StorageContext getStorageContext();

    File getDownloadedCoverDirectory();

    File getCloudBookDirectory();

    /** The directory store books are downloaded into. */
    File getBookDirectory();

    BookshelfItem tryGetBookshelfItem(long id);

    void setBookReadingTime(Book book, long readAt);

    void onBookshelfItemChanged(BookshelfItem item, int target);

    void updateBook(Book book);

    void acquireWriteLock();

    void releaseWriteLock();

    void acquireReadLock(long duration);

    void releaseReadLock(long duration);

    boolean hasReadLock(long duration);

    /**
     * An IOException thrown by the action reaches the caller.
     */
    void runWithWriteLock(IoAction action) throws IOException;

    void runTaskWithWriteLock(Runnable action);

    void openBook(Book book, BookCallback callback);

    void lockBook(long rowId);

    void unlockBook(long rowId);
}
