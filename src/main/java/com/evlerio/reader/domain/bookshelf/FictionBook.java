/*
 * Abstract base for serial books: it caches the chapter table (interleaved ids and titles, hashes,
 * prices, free flags) in memory, loads it lazily from Java-serialized blob columns of the books
 * row, and writes it back when column 1024 is dirty. Store details arrive through loadDetail,
 * refreshDetail and saveFromDetail and are merged by applyDetail, which replaces only the arrays
 * that differ and counts new chapters. Chapter reads take the per-book store lock, and the array
 * getters check that it is held. Serial downloads go through applyState, which queues a single
 * BookFutureTask, and fetchOnce merges concurrent fetches of the same item.
 */
package com.evlerio.reader.domain.bookshelf;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.ResultCallback;
import com.evlerio.core.sys.TaskMode;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.core.sys.ValueCallback;
import com.evlerio.reader.MiuiAssistContent;
import com.evlerio.reader.domain.cloud.DkCloudFictionChapter;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;

public abstract class FictionBook extends CloudBook {
    /**
     * Shared by every fiction book: maps a path;mode;url key to its in-flight CallbackTask, is
     * guarded by synchronizing on the map itself, and holds an entry only while the creating
     * caller runs the task.
     */
    private static final HashMap<String, CallbackTask> pendingTasks = new HashMap<>();
    protected static final Semaphore threadPermits = new Semaphore(5);
    /**
     * One id and one title per chapter, so the length is twice the chapter count; like the arrays
     * below, it stays null until its getter loads it.
     */
    protected String[] chapterInfos = null;
    protected short[] chapterPrices = null;
    /** Whether the source gives each chapter free (a partner serial's chapters have no price, only this flag). */
    protected boolean[] chapterFrees = null;
    /**
     * Per-chapter hashes and prices, indexed by chapter position rather than array slot.
     */
    protected String[] chapterSha1s = null;

    /**
     * The serial book's single download task: applyState reuses it while it is unfinished, and
     * cancellation or endDownload clears it.
     */
    private BookFutureTask serialTask = null;

    /**
     * Filled by applyState and drained one future at a time through pollPendingTask, which returns
     * null once the queue is empty.
     */
    protected final ConcurrentLinkedQueue<FutureTask> taskQueue = new ConcurrentLinkedQueue<>();

    public abstract void downloadItems(List<String> list, boolean force, ResultCallback callback);

    public abstract void fetchItems(List<String> list, ResultCallback callback);

    public abstract List<String> findItems(String id);

    public abstract String getCoverPath(String id);

    protected abstract String[] listLocalItems();

    public abstract boolean isDownloaded(String id);

    public abstract boolean isItemPresent(String id);

    public abstract void removeItems(List<String> list);

    protected abstract void reloadIndex() throws IOException;

    @Override
    protected FutureTask pollPendingTask() {
        return (FutureTask) this.taskQueue.poll();
    }

    /**
     * Each chapter setter marks column 1024, and writeValues then rewrites all four chapter blobs
     * together, not only the array that changed.
     */
    protected void setChapterInfos(String[] chapterInfos) {
        this.chapterInfos = chapterInfos;
        markDirtyColumns(1024);
    }

    protected void setChapterPrices(short[] sArr) {
        this.chapterPrices = sArr;
        markDirtyColumns(1024);
    }

    protected void setChapterSha1s(String[] chapterSha1s) {
        this.chapterSha1s = chapterSha1s;
        markDirtyColumns(1024);
    }

    protected FictionBook(BookshelfAccess bookshelfAccess, long id, BookPackageType bookPackageType, BookType bookType, BookState bookState, boolean isTemp, boolean isLimitedFree) {
        super(bookshelfAccess, id, bookPackageType, bookType, bookState, isTemp, isLimitedFree);
    }

    protected FictionBook(BookshelfAccess bookshelfAccess, Cursor cursor) {
        super(bookshelfAccess, cursor);
    }

    /**
     * DetailCallbackProxy runs saveWithLock before the caller's onBookReady.
     */
    public final void loadDetail(BookCallback bookCallback) {
        getStore().fetchDetail(this, new DetailCallbackProxy(this, bookCallback));
    }

    public final boolean canUpdate() {
        return !getLimitInfo().isBlocked();
    }

    /**
     * An unlimited book needs an update whenever updates are allowed. A limited book needs none
     * once its deadline has passed; otherwise it needs one if no start time is set or if the start
     * is at most 300000 ms (five minutes) away or already past. A start ten minutes ahead returns
     * false.
     */
    public final boolean needsUpdate() {
        if (!canUpdate()) {
            return false;
        }
        if (!isLimited()) {
            return true;
        }
        long updateDeadline = getUpdateDeadline();
        if (System.currentTimeMillis() > updateDeadline) {
            return false;
        }
        return getLimitStartTime() == 0 || System.currentTimeMillis() >= getLimitStartTime() - 300000;
    }

    /**
     * Long.MAX_VALUE for unlimited books means no deadline check against the current time ever
     * passes.
     */
    public final long getUpdateDeadline() {
        if (isLimited()) {
            return getLimitInfo().deadline;
        }
        return Long.MAX_VALUE;
    }

    /**
     * Returns the chapter position of an id, or -1 when the list is empty or the id is absent.
     * Only the array read happens under the book lock; the search runs on the local reference.
     */
    public final int findChapterIndex(String chapterId) {
        int i;
        String[] chapterInfos2;
        int length;
        try {
            getStore().lockBook(getRowId());
            chapterInfos2 = getChapterInfos();
            length = chapterInfos2.length / 2;
        } finally {
            getStore().unlockBook(getRowId());
        }
        if (length < 1) {
            return -1;
        }
        // Chapter ids and titles are stored in pairs; guess the position from the id, then search outward.
        try {
            // Assumes numeric ids that rise by one per chapter: ids 1000..1099 with chapterId "1042"
            // gives a first guess of 42. Non-numeric ids start the search at 0.
            i = Math.max(0, Math.min(Integer.parseInt(chapterId) - Integer.parseInt(chapterInfos2[0]), length));
        } catch (Throwable th) {
            i = 0;
        }
        // A guess clamped to length lies past the last chapter, so it always falls through to the
        // search, which then scans downward from length-1.
        if (i < 0 || i >= length || !TextUtils.equals(chapterInfos2[i * 2], chapterId)) {
            // Probes above and then below the guess at growing distances up to the farther end, so
            // each position is visited once and the nearer match wins, the upper one on a tie:
            // with 5 chapters and a guess of 2 the order is 3, 1, 4, 0.
            for (int i3 = 1; i3 <= Math.max(i, length - 1 - i); i3++) {
                int i4 = i + i3;
                if (i4 >= 0 && i4 < length && TextUtils.equals(chapterInfos2[i4 * 2], chapterId)) {
                    return i4;
                }
                int i5 = i - i3;
                if (i5 >= 0 && i5 < length && TextUtils.equals(chapterInfos2[i5 * 2], chapterId)) {
                    return i5;
                }
            }
            return -1;
        }
        return i;
    }

    /**
     * 240 entries mean 120 chapters, because each chapter takes an id and a title.
     */
    public final int getChapterCount() {
        try {
            getStore().lockBook(getRowId());
            return getChapterInfos().length / 2;
        } finally {
            getStore().unlockBook(getRowId());
        }
    }

    /**
     * Returns an empty string when the id is unknown or the hash array is shorter than the
     * position found.
     */
    public final String getChapterSha1(String chapterId) {
        try {
            getStore().lockBook(getRowId());
            int chapterIndex = findChapterIndex(chapterId);
            String[] chapterSha1s2 = getChapterSha1s();
            if (chapterIndex < 0 || chapterIndex >= chapterSha1s2.length) {
                return "";
            }
            return chapterSha1s2[chapterIndex];
        } finally {
            getStore().unlockBook(getRowId());
        }
    }

    /**
     * Takes a chapter position, not an id; positions outside the price array, which includes every
     * position when no prices are stored, cost 0.
     */
    public final short getChapterPrice(long j) {
        try {
            getStore().lockBook(getRowId());
            short[] chapterPrices2 = getChapterPrices();
            if (j < 0 || j >= ((long) chapterPrices2.length)) {
                return 0;
            }
            return chapterPrices2[(int) j];
        } finally {
            getStore().unlockBook(getRowId());
        }
    }

    /** A chapter the detail gave no flag for is free when it costs nothing. */
    public final boolean isChapterFree(long j) {
        try {
            getStore().lockBook(getRowId());
            boolean[] frees = getChapterFrees();
            // An empty flag array, as loaded when serial_frees is NULL, sends every position to
            // the price check.
            return j >= 0 && j < frees.length ? frees[(int) j] : getChapterPrice(j) == 0;
        } finally {
            getStore().unlockBook(getRowId());
        }
    }

    protected final long getRemoteUpdateTime() {
        try {
            getStore().lockBook(getRowId());
            load();
            return getUpdateInfo().updateTime;
        } finally {
            getStore().unlockBook(getRowId());
        }
    }

    /**
     * Reports a change when the stored update time, special price or ads flag differs from the
     * detail's, or when the detail has a toc whose length differs from the local chapter count.
     * Example: equal times and prices, 120 local chapters and a toc of 121 give true.
     */
    public final boolean isDetailChanged(DkStoreFictionDetail dkStoreFictionDetail) {
        long time = getRemoteUpdateTime();
        long time2 = dkStoreFictionDetail.getFiction().getUpdateDate().getTime();
        // Float.compare counts 0.0 and -0.0 as different and NaN as equal to itself.
        if (time != time2 || Float.compare(getSpecialPrice(), dkStoreFictionDetail.getFiction().getSpecialPrice()) != 0 || getHasAds() != dkStoreFictionDetail.getFiction().getHasAds()) {
            return true;
        }
        if (!dkStoreFictionDetail.hasToc() || getChapterCount() == dkStoreFictionDetail.getToc().length) {
            return false;
        }
        return true;
    }

    /**
     * A forced refresh fetches and applies the full detail at once. Otherwise a first fetch with
     * both flags true goes to CheckDetailCallback, which runs the same DetailRefreshTask only when
     * the detail changed and otherwise returns the checked detail.
     */
    public final void refreshDetail(boolean force, ResultCallback callback, Runnable runnable) {
        DetailRefreshTask refreshTask = new DetailRefreshTask(this, callback, runnable);
        if (force) {
            refreshTask.run();
        } else {
            getStore().getStoreService().fetchBookDetail(getBookUuid(), true, true, -1, -1, -1, new CheckDetailCallback(this, refreshTask, callback, runnable));
        }
    }

    /**
     * Merges a store detail into the chapter arrays, the price and the serial detail under the
     * book lock, replacing only arrays whose contents differ. Nothing is saved here;
     * ApplyDetailTask and saveFromDetail save afterwards.
     */
    public final void applyDetail(DkStoreFictionDetail dkStoreFictionDetail) {
        try {
            getStore().lockBook(getRowId());
            load();
            // A null detail empties every chapter array and the price; 2064 is the sum of the 2048
            // and 16 marks used below for the serial detail and the price.
            if (dkStoreFictionDetail == null) {
                setChapterInfos(new String[0]);
                setChapterSha1s(new String[0]);
                setChapterPrices(new short[0]);
                this.chapterFrees = new boolean[0];
                this.priceCent = 0;
                this.serialDetail = new SerialDetail();
                markDirtyColumns(2064);
            } else {
                // Counts the chapters this detail adds; it stays 0 unless the id-and-title array
                // changes length.
                int i = 0;
                DkCloudFictionChapter[] toc = dkStoreFictionDetail.getToc();
                int length = toc.length;
                String[] strArr = new String[(length * 2)];
                String[] strArr2 = new String[length];
                short[] sArr = new short[length];
                boolean[] frees = new boolean[length];
                for (int i2 = 0; i2 < length; i2++) {
                    strArr[i2 * 2] = toc[i2].getCloudId();
                    strArr[(i2 * 2) + 1] = toc[i2].getTitle();
                    strArr2[i2] = toc[i2].getSha1();
                    sArr[i2] = (short) toc[i2].getPrice();
                    frees[i2] = toc[i2].isFree();
                }
                String[] oldChapterInfos = getChapterInfos();
                // A book with no stored chapters takes the new list without counting any chapter
                // as new.
                if (oldChapterInfos.length == 0) {
                    setChapterInfos(strArr);
                } else if (oldChapterInfos.length == strArr.length) {
                    for (int i3 = 0; i3 < oldChapterInfos.length; i3++) {
                        if (!TextUtils.equals(oldChapterInfos[i3], strArr[i3])) {
                            setChapterInfos(strArr);
                            break;
                        }
                    }
                } else {
                    // Half the growth in entries is the number of added chapters: 200 old entries
                    // and 206 new ones give 3, and a shrinking list gives 0.
                    if (oldChapterInfos.length > 0) {
                        i = Math.max(0, (strArr.length - oldChapterInfos.length) / 2);
                    }
                    setChapterInfos(strArr);
                }
                // Hashes and prices follow the same rule: the new array is taken when none is
                // stored or the lengths differ, and otherwise only when some element differs.
                String[] oldChapterSha1s = getChapterSha1s();
                if (oldChapterSha1s.length == 0) {
                    setChapterSha1s(strArr2);
                } else if (oldChapterSha1s.length == strArr2.length) {
                    for (int i5 = 0; i5 < oldChapterSha1s.length; i5++) {
                        if (!TextUtils.equals(oldChapterSha1s[i5], strArr2[i5])) {
                            setChapterSha1s(strArr2);
                            break;
                        }
                    }
                } else {
                    setChapterSha1s(strArr2);
                }
                short[] oldChapterPrices = getChapterPrices();
                if (oldChapterPrices.length == 0) {
                    setChapterPrices(sArr);
                } else if (oldChapterPrices.length == sArr.length) {
                    for (int i6 = 0; i6 < oldChapterPrices.length; i6++) {
                        if (oldChapterPrices[i6] != sArr[i6]) {
                            setChapterPrices(sArr);
                            break;
                        }
                    }
                } else {
                    setChapterPrices(sArr);
                }
                // getChapterFrees may first load the stored flags, and Arrays.equals compares
                // their contents.
                if (!Arrays.equals(getChapterFrees(), frees)) {
                    this.chapterFrees = frees;
                    markDirtyColumns(1024);
                }
                int cent = dkStoreFictionDetail.getFiction().getCent();
                if (this.priceCent != cent) {
                    this.priceCent = cent;
                    markDirtyColumns(16);
                }
                // A fresh SerialDetail is built from the detail, but the new-chapter count
                // accumulates across applies and the local state carries over: 2 earlier new
                // chapters plus 3 now give 5.
                SerialDetail oldSerialDetail = this.serialDetail;
                this.serialDetail = new SerialDetail(dkStoreFictionDetail);
                if (oldSerialDetail != null) {
                    this.serialDetail.newChapterCount = i + oldSerialDetail.newChapterCount;
                    this.serialDetail.localState = oldSerialDetail.localState;
                } else {
                    this.serialDetail.newChapterCount = i;
                }
                ReadingPosition readingPosition = getReadingPosition();
                if (!isPending() && readingPosition != null && !readingPosition.isEmpty()) {
                    MiuiAssistContent.insert(this);
                }
                // Column 2048 is marked on every non-null apply, because serialDetail is always
                // replaced.
                markDirtyColumns(2048);
            }
        } finally {
            getStore().unlockBook(getRowId());
        }
    }

    /**
     * Serial books handle their one BookFutureTask here; other book types use the parent's
     * handling. A stopped request or flag 128 cancels the task with interruption, and outside
     * state 3 flags 112 cancel it too. Any other request outside state 3 reuses an unfinished task
     * or makes a new one and queues it.
     */
    @Override
    protected void applyState(DownloadRequest downloadRequest) {
        if (this.bookType == BookType.SERIAL) {
            try {
                getStore().lockBook(getRowId());
                load();
                if (downloadRequest.isStopped() || downloadRequest.hasFlags(128)) {
                    if (this.serialTask != null) {
                        this.serialTask.cancel(true);
                        this.serialTask = null;
                    }
                } else if (!downloadRequest.isInState(3)) {
                    if (downloadRequest.hasFlags(112)) {
                        if (this.serialTask != null) {
                            this.serialTask.cancel(true);
                            this.serialTask = null;
                        }
                    } else {
                        // An unfinished task is queued again rather than replaced, so the queue
                        // can hold the same future more than once.
                        if (this.serialTask == null || this.serialTask.isDone()) {
                            this.serialTask = new BookFutureTask(this, downloadRequest);
                        }
                        this.taskQueue.add(this.serialTask);
                    }
                }
            } finally {
                getStore().unlockBook(getRowId());
            }
            // markUpdated runs after the lock is released, and it runs for every serial request,
            // including cancelling ones.
            getStore().markUpdated(this, System.currentTimeMillis());
        } else {
            super.applyState(downloadRequest);
        }
    }

    /**
     * Captures the book uuid at call time and passes it to a FetchStarter posted on TaskRunner2.
     */
    protected final void updateItems(List<String> list, boolean force, ValueCallback callback) {
        String bookUuid = getBookUuid();
        TaskRunner2.post(new FetchStarter(this, force, bookUuid, list, callback));
    }

    protected abstract Future startTask(String path, long size, String url, String extra, ResultCallback callback);

    /**
     * Runs one download per key of path, task mode and url across all fiction books. The first
     * caller creates the CallbackTask and runs it on its own worker thread. Callers that arrive
     * meanwhile get the same future and only add their callbacks. Once the run ends the key is
     * freed, so a later call starts a new download.
     */
    protected Future fetchOnce(String path, TaskMode taskMode, long size, String url, String extra, ResultCallback callback) {
        boolean created;
        CallbackTask callbackTask;
        Future future;
        Logger2.get().checkThread(TaskRunner2.isWorkerThread());
        String key = String.format("%s;%s;%s", path, taskMode, url);
        // Concurrent requests for the same key share one task and collect their callbacks.
        synchronized (pendingTasks) {
            callbackTask = pendingTasks.get(key);
            if (callbackTask == null) {
                callbackTask = new CallbackTask(this, path, taskMode, size, url, extra);
                pendingTasks.put(key, callbackTask);
                created = true;
            } else {
                created = false;
            }
            // Callbacks are added inside the map lock, and the creator removes the key under that
            // same lock before it checks them, so no callback can be added after that check.
            if (callback != null) {
                if (callbackTask != null) {
                    callbackTask.callbacks.add(callback);
                } else if (callbackTask != null) {
                    callbackTask.callbacks.add(callback);
                }
            }
        }
        // A joining caller returns the shared future, which may still be running.
        if (!created) {
            future = callbackTask.task;
        } else {
            try {
                // Any Throwable from the task is swallowed; the finally block still frees the key
                // and posts ListenerNotifier whenever callbacks were collected.
                callbackTask.task.run();
            } catch (Throwable th) {
            } finally {
                synchronized (pendingTasks) {
                    pendingTasks.remove(key);
                }
                if (!callbackTask.callbacks.isEmpty()) {
                    TaskRunner2.post(new ListenerNotifier(this, callbackTask));
                }
            }
            future = callbackTask.task;
        }
        return future;
    }

    /**
     * Fills the book's record from a store detail under the book lock. The uuid names a file in
     * the book directory, which becomes the book uri. A uuid starting with comic- selects
     * CANVAS_COMIC content, and a free fiction gets price 0. The chapter data comes from
     * applyDetail, and the extra-info fields are cleared before the save.
     */
    protected final void saveFromDetail(DkStoreFictionDetail dkStoreFictionDetail, BookLimitType bookLimitType) {
        BookshelfAccess store = getStore();
        try {
            store.lockBook(getRowId());
            assert dkStoreFictionDetail != null;
            File file = new File(store.getBookDirectory(), dkStoreFictionDetail.getFiction().getBookUuid());
            setBookUuid(dkStoreFictionDetail.getFiction().getBookUuid());
            setBookUri(Uri.fromFile(file).toString());
            setLimitType(bookLimitType);
            setCoverUri(dkStoreFictionDetail.getFiction().getCoverUri());
            setTitle(dkStoreFictionDetail.getFiction().getTitle());
            setAuthorLine(dkStoreFictionDetail.getFiction().getAuthorLine());
            setAddedTime(System.currentTimeMillis());
            setBookContent(isComic(getBookUuid()) ? BookContent.CANVAS_COMIC : BookContent.NORMAL);
            setPrice(dkStoreFictionDetail.getFiction().isFree() ? 0 : dkStoreFictionDetail.getFiction().getPrice());
            applyDetail(dkStoreFictionDetail);
            this.extraInfo.note = "";
            this.extraInfo.tag = "";
            this.extraInfo.source = "";
            this.extraInfo.comment = "";
            this.extraInfo.markDirty(1088);
            markDirtyColumns(72);
            saveWithLock();
        } finally {
            store.unlockBook(getRowId());
        }
    }

    /**
     * The chapter arrays need the book lock, which Logger2 checks. A cached array is returned as
     * is. Otherwise an empty array is cached first, so a non-serial book, a missing row or a blob
     * that fails to deserialize yields an empty list, and the database is not read again until a
     * setter replaces the array.
     */
    protected String[] getChapterInfos() {
        Logger2.get().checkLock(bookLocks.isLocked(getRowId()));
        if (this.chapterInfos != null) {
            return this.chapterInfos;
        }
        this.chapterInfos = new String[0];
        if (this.bookType == BookType.SERIAL) {
            Cursor cursor = getDatabase().rawQuery(String.format("SELECT %1$s FROM %2$s WHERE _id IS '%3$s'", "serial_chapters", "books", Long.valueOf(getRowId())), null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        this.chapterInfos = (String[]) new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(0))).readObject();
                    }
                } catch (Throwable th) {
                } finally {
                    cursor.close();
                }
            }
        }
        return this.chapterInfos;
    }

    /**
     * Loads and caches the serial_prices blob the same way getChapterInfos loads its column.
     */
    protected short[] getChapterPrices() {
        Logger2.get().checkLock(bookLocks.isLocked(getRowId()));
        if (this.chapterPrices != null) {
            return this.chapterPrices;
        }
        this.chapterPrices = new short[0];
        if (this.bookType == BookType.SERIAL) {
            Cursor cursor = getDatabase().rawQuery(String.format("SELECT %1$s FROM %2$s WHERE _id IS '%3$s'", "serial_prices", "books", Long.valueOf(getRowId())), null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        this.chapterPrices = (short[]) new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(0))).readObject();
                    }
                } catch (Throwable th) {
                } finally {
                    cursor.close();
                }
            }
        }
        return this.chapterPrices;
    }

    /**
     * Unlike the other loaders, it binds the row id as a query argument and skips a NULL column,
     * leaving the empty array.
     */
    protected boolean[] getChapterFrees() {
        Logger2.get().checkLock(bookLocks.isLocked(getRowId()));
        if (this.chapterFrees != null) {
            return this.chapterFrees;
        }
        this.chapterFrees = new boolean[0];
        if (this.bookType == BookType.SERIAL) {
            Cursor cursor = getDatabase().rawQuery("SELECT serial_frees FROM books WHERE _id IS ?", new String[]{String.valueOf(getRowId())});
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        this.chapterFrees = (boolean[]) new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(0))).readObject();
                    }
                } catch (Throwable th) {
                } finally {
                    cursor.close();
                }
            }
        }
        return this.chapterFrees;
    }

    protected String[] getChapterSha1s() {
        Logger2.get().checkLock(bookLocks.isLocked(getRowId()));
        if (this.chapterSha1s != null) {
            return this.chapterSha1s;
        }
        this.chapterSha1s = new String[0];
        if (this.bookType == BookType.SERIAL) {
            Cursor cursor = getDatabase().rawQuery(String.format("SELECT %1$s FROM %2$s WHERE _id IS '%3$s'", "serial_sha1s", "books", Long.valueOf(getRowId())), null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        this.chapterSha1s = (String[]) new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(0))).readObject();
                    }
                } catch (Throwable th) {
                } finally {
                    cursor.close();
                }
            }
        }
        return this.chapterSha1s;
    }

    /** What the store last said of the serial (update time, special price, ads); empty until a detail was applied. */
    protected final SerialDetail getUpdateInfo() {
        if (this.serialDetail == null) {
            this.serialDetail = new SerialDetail();
        }
        return this.serialDetail;
    }

    public final float getSpecialPrice() {
        return getUpdateInfo().specialPrice;
    }

    public final boolean getHasAds() {
        return getUpdateInfo().hasAds;
    }

    /** Store serials drawn as comics carry this prefix in their uuid. */
    static final String COMIC_PREFIX = "comic-";

    static boolean isComic(String bookUuid) {
        return bookUuid != null && bookUuid.startsWith(COMIC_PREFIX);
    }

    /**
     * A chapter counts as downloaded exactly when the subclass's isDownloaded says so for its id.
     */
    @Override
    public boolean isChapterDownloaded(String chapterId) {
        return isDownloaded(chapterId);
    }

    /** A chapter download ended (done, failed or stopped): the book has no running serial task. */
    final void endDownload() {
        this.serialTask = null;
    }

    /** The chapter arrays (dirty column 1024) go into the serial columns that getChapterInfos and the others read. */
    @Override
    protected void writeValues(ContentValues values) {
        super.writeValues(values);
        // All four blobs go out together; an array still null because it was never loaded is
        // skipped, leaving its column as stored.
        if (isColumnDirty(1024)) {
            putBlob(values, "serial_chapters", this.chapterInfos);
            putBlob(values, "serial_prices", this.chapterPrices);
            putBlob(values, "serial_sha1s", this.chapterSha1s);
            putBlob(values, "serial_frees", this.chapterFrees);
        }
    }

    /**
     * Java-serializes the array into the byte form that the chapter getters read back with
     * ObjectInputStream; a null value adds nothing.
     */
    private static void putBlob(ContentValues values, String column, Object value) {
        if (value == null) {
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            values.put(column, bytes.toByteArray());
        } catch (IOException e) {
            // an array of strings, shorts or booleans always serializes
        }
    }
}
