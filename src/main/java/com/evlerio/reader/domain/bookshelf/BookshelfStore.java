package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.database.ManagedDatabase;

import java.io.File;
import java.io.IOException;

/**
 * The shelf's storage side as its items see it: the shelf database, per-row locks and the queue
 * that item reads and writes go through (run in order, one at a time, on the caller's thread).
 */
public abstract class BookshelfStore implements BookshelfAccess {
    final BookRowLocks bookLocks = new BookRowLocks();
    private final Object ioLock = new Object();

    public abstract ManagedDatabase getDatabase();

    public ManagedDatabase getReadDatabase() {
        return getDatabase();
    }

    public abstract File getDataDir();

    public BookshelfItem findItem(long id) {
        return tryGetBookshelfItem(id);
    }

    public void lock(long rowId) {
        bookLocks.lock(rowId);
    }

    public void unlock(long rowId) {
        bookLocks.unlock(rowId);
    }

    @Override
    public void lockBook(long rowId) {
        bookLocks.lock(rowId);
    }

    @Override
    public void unlockBook(long rowId) {
        bookLocks.unlock(rowId);
    }

    @Override
    public File getBookDirectory() {
        return getCloudBookDirectory();
    }

    public void enqueue(IoAction action) throws IOException {
        synchronized (ioLock) {
            action.execute();
        }
    }

    /** A saved item's changed columns are reported to the shelf's listeners. */
    public void markDirty(BookshelfItem item, int columns) {
        onBookshelfItemChanged(item, columns);
    }
}
