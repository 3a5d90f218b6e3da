package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.database.ManagedDatabase;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.FutureTask;

/**
 * The shelf's storage side as its items see it: the shelf database, per-row locks and the queue
 * that item reads and writes go through (run in order, one at a time, on the caller's thread).
 */
public abstract class BookshelfStore implements BookshelfAccess {
    /**
     * lock/unlock and lockBook/unlockBook take these same row locks, so both pairs guard the same
     * rows.
     */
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

    /**
     * Actions run one at a time under ioLock on the caller's thread. A Java monitor is reentrant,
     * so an action that enqueues another runs it at once. An IOException passes to the caller, and
     * the lock is let go.
     */
    public void enqueue(IoAction action) throws IOException {
        synchronized (ioLock) {
            action.execute();
        }
    }

    /** A saved item's changed columns are reported to the shelf's listeners. */
    public void markDirty(BookshelfItem item, int columns) {
        onBookshelfItemChanged(item, columns);
    }

    /**
     * Fetches a serial's detail from the store and applies it to the book before handing the book
     * on; a failed fetch hands on the store's message.
     */
    public void fetchDetail(FictionBook book, BookCallback callback) {
        // The cast below assumes a fiction-detail fetch always answers with a
        // DkStoreFictionDetail.
        getStoreService().fetchFictionDetail(book.getBookUuid(), false, false, -1, -1, 0, new BookDetailCallback() {
            @Override
            public void onFetchBookDetailOk(DkStoreItem detail) {
                book.applyDetail((DkStoreFictionDetail) detail);
                callback.onBookReady(book);
            }

            @Override
            public void onFetchBookDetailError(String error) {
                callback.onBookFailed(error);
            }
        });
    }

    /**
     * A serial's download state changed at time: the chapter work it queued starts on the shelf's
     * worker, at most FictionBook.threadPermits serials at once, and the shelf's views are told.
     */
    public void markUpdated(FictionBook book, long time) {
        // Every pending task is drained and handed to the worker.
        for (FutureTask task = book.pollPendingTask(); task != null; task = book.pollPendingTask()) {
            final FutureTask work = task;
            getWorkerExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The permit is taken inside the worker, so this method never waits on the
                    // semaphore.
                    FictionBook.threadPermits.acquireUninterruptibly();
                    try {
                        work.run();
                    } finally {
                        // Released in finally, so a task that throws still frees its permit.
                        FictionBook.threadPermits.release();
                    }
                }
            });
        }
        // The views are told once the tasks are handed off, not once they finish.
        updateBook(book);
    }
}
