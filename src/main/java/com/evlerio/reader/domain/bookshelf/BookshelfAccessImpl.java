/*
 * Gives bookshelf code access to the manager's shared services and coordinates its read and write
 * locks. Most getters return the manager's fields or environment directories directly.
 * setBookReadingTime and openBook change books and report them, and item changes are handed to
 * listeners through a posted ItemChangedNotifier. The lock methods let one thread hold both locks:
 * a read holder asking for the write lock gets it through a LockAcquireTask run on the manager's
 * lockExecutor. The runWith methods wrap an action between acquire and release.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.core.sys.ValueHolder;
import com.evlerio.reader.domain.cloud.DkCloudStorage;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.locks.Condition;

class BookshelfAccessImpl extends BookshelfStore implements com.evlerio.reader.domain.bookshelf.BookshelfAccess {
    final BookshelfManager host;

    BookshelfAccessImpl(BookshelfManager host2) {
        this.host = host2;
    }

    @Override
    public com.evlerio.core.database.ManagedDatabase getDatabase() {
        return this.host.database;
    }

    @Override
    public File getDataDir() {
        return this.host.dataDir;
    }

    @Override
    public com.evlerio.core.storage.StorageContext getStorageContext() {
        return this.host.storageContext;
    }

    @Override
    public com.evlerio.core.data.IndexStore getIndex() {
        return this.host.indexStore;
    }

    @Override
    public BookOrderHelper tryGetOrderHelper() {
        return this.host.orderHelper;
    }

    @Override
    public File getDownloadedCoverDirectory() {
        return this.host.environment.getDownloadedCoverDirectory();
    }

    @Override
    public com.evlerio.reader.domain.store.StoreService getStoreService() {
        return this.host.storeService;
    }

    @Override
    public File getCloudBookDirectory() {
        return this.host.environment.getCloudBookDirectory();
    }

    @Override
    public DkCloudStorage getDkCloudStorage() {
        return this.host.cloudStorage;
    }

    @Override
    public com.evlerio.reader.domain.downloadcenter.DownloadCenter getDownloadCenter() {
        return this.host.downloadCenter;
    }

    @Override
    public BookshelfItem tryGetBookshelfItem(long id) {
        // Ids are signed and never zero. Negative ids go to findItemByNegativeId and positive ones
        // to findItemByPositiveId; with assertions off, a zero id falls through to the positive
        // lookup.
        assert id != 0;
        if (id < 0) {
            return this.host.findItemByNegativeId(id);
        }
        return this.host.findItemByPositiveId(id);
    }

    @Override
    public com.evlerio.core.async.TaskExecutor getMainExecutor() {
        return this.host.mainExecutor;
    }

    @Override
    public com.evlerio.core.async.TaskExecutor getWorkerExecutor() {
        return this.host.workerExecutor;
    }

    @Override
    public void setBookReadingTime(Book book, long readAt) {
        // Times below 1 are ignored, so a zero or negative time never overwrites the stored one.
        if (readAt >= 1) {
            book.setReadingTime(readAt);
            book.persist();
            // The book is saved in both cases. Without deferral the manager applies the time and
            // flushes at once; with deferral the same two steps run in BookTimeUpdateTask after
            // UPDATE_DELAY.
            if (!this.host.updatesDeferred) {
                this.host.applyReadingTime(book, readAt);
                this.host.flushPendingUpdates();
                return;
            }
            TaskRunner.schedule(new BookTimeUpdateTask(this, book, readAt), BookshelfManager.UPDATE_DELAY);
        }
    }

    @Override
    public void onBookshelfItemChanged(BookshelfItem item, int target) {
        // Listeners are not called here; ItemChangedNotifier calls them when the posted runnable
        // runs.
        TaskRunner2.post(new ItemChangedNotifier(this, item, target));
    }

    @Override
    public void updateBook(Book book) {
        this.host.updateBookInfo(book);
    }

    @Override
    public void acquireWriteLock() {
        // On re-entry, a thread already holding the write lock only adds another hold.
        if (this.host.writeLock.isHeldByCurrentThread()) {
            this.host.writeLock.lock();
        } else if (!this.host.readLock.isHeldByCurrentThread()) {
            this.host.writeLock.lock();
        } else if (!this.host.writeLock.tryLock()) {
            // This thread holds the read lock: a helper thread takes both locks and
            // hands them back through a shared owner token.
            final ValueHolder ready = new ValueHolder(false);
            // Waiting on this condition fully releases the read lock, saving the hold count, so
            // the helper can take it. Because await keeps the condition's monitor until it is
            // waiting, the helper's signal cannot arrive too early.
            final Condition condition = this.host.readLock.newCondition();
            final Object dummyOwner = new Object();
            final Object dummyOwner2 = new Object();
            // While the read lock is free it carries dummyOwner2, so a plain acquire(null) by
            // another reader takes it, sees the wrong token, releases it and waits; only the
            // helper, passing dummyOwner2, keeps it.
            this.host.readLock.setOwner(dummyOwner2);
            // The helper takes the write lock, then the read lock with dummyOwner2. It retags both
            // locks with dummyOwner, sets ready, signals, and releases both.
            this.host.lockExecutor.execute(new LockAcquireTask(this, dummyOwner2, ready, dummyOwner, condition));
            // Looping on ready covers wakeups that come before the helper has finished.
            while (!((Boolean) ready.getValue()).booleanValue()) {
                try {
                    condition.await();
                } catch (InterruptedException e) {
                }
            }
            // After await returns, this thread holds the read lock again with its old hold count.
            // Dropping the token lets other readers in again.
            this.host.readLock.clearOwner();
            // The write lock still carries dummyOwner, so other writers that grab it first must
            // let it go again; this acquire with the matching token keeps it.
            this.host.writeLock.acquire(dummyOwner);
            // Clearing the token restores normal re-entrant behavior, leaving this thread holding
            // both locks.
            this.host.writeLock.clearOwner();
        }
    }

    @Override
    public void releaseWriteLock() {
        this.host.writeLock.unlock();
    }

    @Override
    public void acquireReadLock(long duration) {
        // The fast path fails when another thread holds the lock or it carries an owner token, as
        // during a write handoff.
        if (!this.host.readLock.tryAcquire(null)) {
            if (this.host.readLock.isHeldByCurrentThread()) {
                this.host.readLock.acquire(null);
            } else if (!this.host.writeLock.isHeldByCurrentThread()) {
                // A thread holding neither lock blocks until the read lock is free and untagged.
                this.host.readLock.acquire(null);
            } else {
                // A write holder takes the read lock through handOff. handOff checks that the
                // thread holds the write lock and then waits for the read lock, ignoring any owner
                // token.
                this.host.readLock.handOff(this.host.writeLock);
            }
        }
    }

    @Override
    public void releaseReadLock(long duration) {
        this.host.readLock.unlock();
    }

    @Override
    public boolean hasReadLock(long duration) {
        return this.host.readLock.isHeldByCurrentThread();
    }

    @Override
    public void runWithWriteLock(IoAction action) throws IOException {
        // The lock is taken through the manager's access object. Releasing in finally frees it
        // even when the action throws.
        try {
            this.host.access.acquireWriteLock();
            action.execute();
        } finally {
            releaseWriteLock();
        }
    }

    @Override
    public void runTaskWithWriteLock(Runnable action) {
        try {
            this.host.access.acquireWriteLock();
            action.run();
        } finally {
            releaseWriteLock();
        }
    }

    @Override
    public void openBook(Book book, BookCallback callback) {
        Book book2;
        // Local books are matched by file; all others by uuid.
        if (!book.isLocalBook()) {
            book2 = this.host.findBook(book.getBookUuid());
        } else {
            book2 = this.host.findBookByFile(book.getBookFile());
        }
        // A book already on the shelf goes straight to the callback; nothing is added, reported or
        // committed.
        if (book2 != null) {
            if (callback != null) {
                callback.onBookReady(book2);
            }
            return;
        }
        String url = "";
        // A failed add calls onBookFailed and stops before any change is reported or committed.
        if (!this.host.addBook(url, book)) {
            if (callback != null) {
                callback.onBookFailed(url);
            }
            return;
        }
        // The new book is reported and committed before onBookReady, so the callback runs after
        // the change is recorded. The callback may be null on every path.
        this.host.reportBookChange(book, url);
        this.host.commitChanges();
        if (callback != null) {
            callback.onBookReady(book);
        }
    }
}
