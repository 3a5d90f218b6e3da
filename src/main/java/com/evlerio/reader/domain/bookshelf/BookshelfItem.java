/*
 * Base for rows of a bookshelf table that read and write themselves through IoAction tasks queued
 * on the store. The constructor decides whether the item starts initialized (not yet inserted) or
 * must be read later through load, which enqueues an ItemLoadTask that calls initFromCursor. save
 * enqueues an ItemSaveTask for non-pending items and reports dirty columns to the store.
 * dirtyColumns is a bitmask in which -1 marks every column. Init and save each take the store's
 * lock for this row id.
 */
package com.evlerio.reader.domain.bookshelf;

import android.content.ContentValues;
import android.database.Cursor;

import com.evlerio.core.database.ManagedDatabase;
import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.reader.common.network.NetworkMonitor;

import java.io.File;
import java.io.IOException;

public abstract class BookshelfItem extends AbstractDownloadListener {

    protected final BookshelfStore store;
    final long rowId;
    /**
     * Pending items are not queued for writing by save until clearPending runs.
     */
    private boolean pending = true;
    boolean inserted = false;
    private boolean initialized = false;
    private boolean initSucceeded = true;
    private long dirtyFlags;

    int dirtyColumns = 0;
    boolean dirty = false;

    protected BookshelfItem(BookshelfStore store, long rowId, boolean pending, boolean inserted) {
        this.store = store;
        this.rowId = rowId;
        this.pending = pending;
        // A pending item is never treated as inserted; e.g. pending=true with inserted=true yields
        // inserted=false, dirtyColumns=-1 and dirty=true.
        this.inserted = !pending && inserted;
        this.dirtyColumns = this.inserted ? 0 : -1;
        this.dirty = this.inserted || this.pending;

        // Items not yet in the table have no row to read, so they are initialized and onInit runs
        // at once; inserted items wait for load.
        if (!this.inserted) {
            this.initialized = true;
            onInit();
        }
    }

    public final long getRowId() {
        return rowId;
    }

    public final boolean isPending() {
        return pending;
    }

    public final long getDirtyFlags() {
        return dirtyFlags;
    }

    public boolean hasDirtyFlags() {
        return dirtyFlags != 0;
    }

    protected void clearDirtyFlags() {
        setDirtyFlags(0);
    }

    protected final void setDirtyFlags(long dirtyFlags) {
        this.dirtyFlags = dirtyFlags;
    }

    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public final boolean isActive() {
        return !isRemoved();
    }

    /**
     * Any exception from save is printed and swallowed, and the row lock is released in finally.
     */
    public final void saveWithLock() {
        try {
            store.lock(getRowId());
            try {
                save();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            store.unlock(getRowId());
        }
    }

    public void save() throws IOException {
        try {
            store.lock(getRowId());

            // The local copy keeps the mask from before the reset to 0 below, so markDirty
            // receives the columns changed since the last save.
            int dirtyColumns = this.dirtyColumns;
            if (!pending) {
                // Pending items are not queued, but their dirty mask is still cleared.
                store.enqueue(new ItemSaveTask(this));
            }
            this.dirtyColumns = 0;

            // Only the low 16 bits are reported; e.g. dirtyColumns -1 passes 0xFFFF, while 0x10000
            // alone reports nothing.
            if (dirty && (dirtyColumns & 0xFFFF) != 0) {
                getStore().markDirty(this, (dirtyColumns & 0xFFFF));
            }
        } finally {
            store.unlock(getRowId());
        }
    }

    @Override
    public void onConnectivityChanged(NetworkMonitor networkManager) {
    }

    /**
     * When an item leaves the pending state, every column is marked dirty (-1).
     */
    protected void clearPending() {
        if (pending) {
            pending = false;
            resetDirtyColumns();
        }
    }

    protected final void load() {
        if (initialized) {
            return;
        }

        // Inserted items are read through a task on the store queue, and any enqueue failure is
        // dropped, leaving the item uninitialized; other items initialize with no cursor.
        if (inserted) {
            try {
                store.enqueue(new ItemLoadTask(this));
            } catch (Throwable t) {
            }
        } else {
            initFromCursor(null);
        }
    }

    protected final void initFromCursor(Cursor c) {
        if (initialized) {
            return;
        }

        try {
            store.lock(getRowId());

            // The flag is checked again under the lock, so concurrent calls run onInit once. A
            // prior failure also returns here, so a failed item is never retried.
            if (initialized || !initSucceeded) {
                return;
            }

            // A null cursor initializes the item without reading any column values.
            if (c != null) {
                readValues(c);
            }
            initialized = true;

            onInit();
        } catch (Throwable t) {
            // After this, the item stays uninitialized and later load and init calls do nothing.
            initSucceeded = false;
            Logger2.get().log(LogLevel.ERROR, "bookshelf item", "init exception!", t);
        } finally {
            store.unlock(getRowId());
        }
    }

    protected void onInit() {

    }

    protected boolean isInitialized() {
        return initialized;
    }

    protected abstract void writeValues(ContentValues values) throws IOException;

    protected abstract void readValues(Cursor c);

    public abstract boolean isRemoved();

    public abstract boolean isTemporary();

    protected abstract String getTableName();

    protected abstract void setSourceKey(String source);

    protected File getDataDir() {
        return store.getDataDir();
    }

    protected ManagedDatabase getDatabase() {
        return store.getDatabase();
    }

    protected ManagedDatabase getReadDatabase() {
        return store.getReadDatabase();
    }

    protected BookshelfItem getItemById(long id) {
        return store.findItem(id);
    }

    protected BookshelfStore getStore() {
        return store;
    }

    protected void resetDirtyColumns() {
        // -1 has every bit set, which marks all columns dirty.
        dirtyColumns = -1;
    }

    protected void markDirtyColumns(int flags) {
        dirtyColumns |= flags;
    }

    protected boolean isColumnDirty(int flags) {
        return (dirtyColumns & flags) != 0;
    }
}
