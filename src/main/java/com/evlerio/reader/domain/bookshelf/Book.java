package com.evlerio.reader.domain.bookshelf;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.PageDrawable;
import com.evlerio.reader.domain.document.PageHolderBase;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A book on the shelf: one row of the books table. Identity (uuid, file), kind (format, type,
 * package), state, store info, reading info and cloud bookkeeping live here; subclasses open the
 * content for their format.
 */
public abstract class Book extends BookshelfItem {
    public static final String TABLE = "books";

    // Column groups marked dirty through markDirtyColumns; FictionBook uses 16 (price), 64 (extra),
    // 8 (times), 1024 (chapters) and 2048 (serial detail).
    static final int COLUMN_IDENTITY = 1;
    static final int COLUMN_STATE = 2;
    static final int COLUMN_INFO = 4;
    static final int COLUMN_TIME = 8;
    static final int COLUMN_PRICE = 16;
    static final int COLUMN_READING = 32;
    static final int COLUMN_EXTRA = 64;
    static final int COLUMN_CLOUD = 128;
    static final int COLUMN_LIMIT = 256;
    static final int COLUMN_GROUP = 512;
    static final int COLUMN_SERIAL = 2048;

    /** Shelf status: the book is known on the shelf but has no local file yet. */
    public static final int SHELF_CLOUD_ONLY = -1;
    /**
     * These three are the only values getShelfStatus returns.
     */
    public static final int SHELF_DOWNLOADING = 1;
    public static final int SHELF_DOWNLOADED = 3;

    protected final BookshelfAccess access;
    protected final BookRowLocks bookLocks;
    /** Count of documents opened on this book and not yet closed. */
    final AtomicInteger openCount = new AtomicInteger();
    /** The TXT path's name for the same count. */
    final AtomicInteger pendingCount = openCount;

    protected BookPackageType packageType = BookPackageType.NORMAL;
    protected BookType bookType = BookType.NORMAL;
    protected BookState bookState = BookState.NORMAL;
    protected boolean isTemp;
    protected boolean isLimitedFree;
    protected BookLimitType limitType = BookLimitType.NONE;
    protected long limitStartTime = 0;
    /**
     * Long.MAX_VALUE means no deadline. getLimitInfo also reports it for a book that is not
     * limited.
     */
    protected long limitDeadline = Long.MAX_VALUE;

    protected String bookUuid = "";
    protected String bookUri = "";
    protected String title = "";
    protected String authorLine = "";
    protected String coverUri = "";
    protected String onlineCoverUri = "";
    protected String traceId = "";
    protected BookContent bookContent = BookContent.NORMAL;
    protected int priceCent = 0;
    protected long fileSize = 0;
    protected long addedTime = 0;
    protected long readingTime = 0;
    protected String readingPositionJson = "";
    protected float readingProgress = 0f;
    protected long groupId = 0;
    protected int shelfOrder = 0;
    protected boolean autoBuy = false;
    protected boolean fromCloud = false;
    protected long revision = 0;
    protected long syncTime = 0;
    protected String currentVersion = "";
    protected String targetVersion = "";
    protected int downloadProgress = 0;
    protected int downloadFailCode = 0;
    protected boolean downloadPaused = false;
    protected boolean downloadFailed = false;
    protected SerialDetail serialDetail = null;
    protected final BookExtraInfo extraInfo = new BookExtraInfo(this);
    /**
     * Final: readValues merges saved keys into this object instead of replacing it, and
     * getCloudInfo hands out this same object.
     */
    protected final JSONObject cloud = new JSONObject();
    /** The store's download task for this book, set and cleared by DownloadRunnable. */
    com.evlerio.reader.domain.downloadcenter.DownloadTask downloadTask = null;

    /**
     * For a book not yet read from the table; addedTime starts at now. The cast requires access to
     * be a BookshelfStore.
     */
    protected Book(BookshelfAccess access, long id, BookPackageType packageType, BookType type, BookState state, boolean isTemp, boolean isLimitedFree) {
        super((BookshelfStore) access, id, isTemp, false);
        this.access = access;
        this.bookLocks = getStore().bookLocks;
        this.packageType = packageType;
        this.bookType = type;
        this.bookState = state;
        this.isTemp = isTemp;
        this.isLimitedFree = isLimitedFree;
        this.addedTime = System.currentTimeMillis();
    }

    protected Book(BookshelfAccess access, Cursor cursor) {
        // The cursor must be on the book's row and hold an _id column, or getColumnIndexOrThrow
        // throws. access must be a BookshelfStore.
        super((BookshelfStore) access, cursor.getLong(cursor.getColumnIndexOrThrow("_id")), false, true);
        this.access = access;
        this.bookLocks = getStore().bookLocks;
        initFromCursor(cursor);
    }

    // ---- content, overridden per format

    public abstract BookFormat getFormat();

    /** Whether the shelf's book of this uuid is an EPUB; a book not on the shelf is not. */
    public static boolean isEpub(String bookUuid) {
        Book book = BookshelfHolder.findBook(bookUuid);
        return book != null && book.getFormat() == BookFormat.EPUB;
    }

    /** Opens the book's content for reading; the drawable hears of its pages. */
    public abstract Document openDocument(DownloadCallback callback, PageDrawable drawable);

    /** Layout data a reader restores with the document; null when the format keeps none. */
    public PageHolderBase createDocumentInfo() {
        return null;
    }

    /** The settings a reader opens this book's document with. */
    public final PageHolderBase getBookConfig() {
        return createDocumentInfo();
    }

    /** Render settings for fixed-layout formats; null for the others. */
    public PageHolderBase getRenderParams() {
        return null;
    }

    public final BookFormat getBookFormat() {
        return getFormat();
    }

    /** Polled by the manager's worker for this book's queued download work; none by default. */
    protected FutureTask pollPendingTask() {
        return null;
    }

    /** Reacts to a change of the book's download request: starts, pauses or drops its task. */
    protected void applyState(DownloadRequest request) {
        // Order matters: a stopped request or flag 128 unpauses even when a pause bit is set. 112
        // is 16 | 32 | 64, so any one of those bits pauses.
        if (request.isStopped() || request.hasFlags(128)) {
            setDownloadPaused(false);
        } else if (request.hasFlags(112)) {
            setDownloadPaused(true);
        } else {
            setDownloadPaused(false);
        }
    }

    // ---- identity

    public final BookshelfAccess getAccess() {
        return access;
    }

    public final BookshelfAccess getBookshelfAccess() {
        return access;
    }

    public final long getBookId() {
        return getRowId();
    }

    /** The key the cloud knows this book by: the store uuid, or the row id for a local book. */
    public final String getItemId() {
        // A local book's id is its row id as text, e.g. row 42 gives "42".
        return isLocalBook() ? Long.toString(getRowId()) : bookUuid;
    }

    public final long getId() {
        return getRowId();
    }

    public final String getBookUuid() {
        return bookUuid;
    }

    public final String getUuid() {
        return bookUuid;
    }

    public final void setBookUuid(String uuid) {
        // Null becomes empty. An empty uuid makes the book local, which changes getItemId,
        // getBookKey and getItemType.
        bookUuid = uuid == null ? "" : uuid;
        markDirtyColumns(COLUMN_IDENTITY);
    }

    /** The key the shelf and the download store know this book by: its uuid, or its file for local books. */
    public final String getBookKey() {
        // A local book whose uri is not a file has an empty key.
        return TextUtils.isEmpty(bookUuid) ? getBookPath() : bookUuid;
    }

    public final String getInfoKey() {
        return getBookKey();
    }

    public final String getBookUri() {
        return bookUri;
    }

    public final String getBookUriString() {
        return bookUri;
    }

    public final void setBookUri(String uri) {
        bookUri = uri == null ? "" : uri;
        markDirtyColumns(COLUMN_IDENTITY);
    }

    public final String getBookPath() {
        if (TextUtils.isEmpty(bookUri)) {
            return "";
        }
        Uri uri = Uri.parse(bookUri);
        return uri.getScheme() == null || "file".equals(uri.getScheme()) ? (uri.getPath() == null ? bookUri : uri.getPath()) : "";
    }

    public final String getFilePath() {
        return getBookPath();
    }

    public final File getBookFile() {
        // An empty path gives File(""), which does not exist, so such a book has no local content.
        return new File(getBookPath());
    }

    public final File getFile() {
        return getBookFile();
    }

    /** The key of the book's file in the user's cloud storage; empty when it has none. */
    public final String getCloudKey() {
        return cloud.optString("cloud_key");
    }

    /** Ties the book to its file in the user's cloud storage. */
    public final void setBookKey(BookKey key) {
        try {
            cloud.put("cloud_key", key.getKey());
        } catch (org.json.JSONException e) {
            // Rethrown unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
        markDirtyColumns(COLUMN_CLOUD);
    }

    /** Where the book's content is downloaded to: its file's path. */
    public final String getBookFileName() {
        return getBookFile().getPath();
    }

    public final BookFileInfo getBookFileInfo() {
        // Locale.US keeps the lowercase name the same under every device locale, e.g. EPUB gives
        // "epub" even under Turkish rules.
        return new BookFileInfo(getFormat().name().toLowerCase(java.util.Locale.US));
    }

    public final long getFileSize() {
        File file = getBookFile();
        // The size on disk wins. The stored size stands in only while the file is missing.
        return file.exists() ? file.length() : fileSize;
    }

    public final void setFileSize(long size) {
        fileSize = size;
        markDirtyColumns(COLUMN_INFO);
    }

    /** 0 when the book's file is on disk or not expected yet, -1 when a file the shelf had is gone. */
    public final int getFileState() {
        // A missing file counts as gone only for a NORMAL book that is not a serial. Serials and
        // books in other states report 0.
        if (getBookFile().exists() || bookState != BookState.NORMAL || bookType == BookType.SERIAL) {
            return 0;
        }
        return -1;
    }

    /** A store book's file may be read as it is; a local file always may. */
    public final boolean isVerified() {
        // A NORMAL store book is verified only once its file exists.
        return isLocalBook() || bookState != BookState.NORMAL || hasLocalContent();
    }

    /** A store book on the shelf in full (not a trial copy) has been bought. */
    public final boolean isPurchased() {
        // Decided by the type alone; no purchase record is read.
        return !isLocalBook() && bookType != BookType.TRIAL;
    }

    /** A chapter file of a book kept as a folder of parts (EPUB_OPF). */
    public final File getChapterFile(String name) {
        // Only meaningful when the book file is a folder.
        return new File(getBookFile(), name);
    }

    public final BookType getBookType() {
        return bookType;
    }

    public final BookType getType() {
        return bookType;
    }

    public final void setBookType(BookType type) {
        bookType = type;
        markDirtyColumns(COLUMN_IDENTITY);
    }

    public final BookPackageType getPackageType() {
        return packageType;
    }

    public final BookState getBookState() {
        return bookState;
    }

    public final BookState getState() {
        return bookState;
    }

    public final void setBookState(BookState state) {
        // Marks dirty only on a real change. The other setters mark dirty even when the value is
        // the same.
        if (bookState != state) {
            bookState = state;
            markDirtyColumns(COLUMN_STATE);
        }
    }

    public final BookContent getBookContent() {
        return bookContent;
    }

    public final void setBookContent(BookContent content) {
        bookContent = content;
        markDirtyColumns(COLUMN_IDENTITY);
    }

    /** A book imported from the device: it has no store uuid. */
    public final boolean isLocalBook() {
        return TextUtils.isEmpty(bookUuid);
    }

    public final boolean isEvlerioBook() {
        return !isLocalBook();
    }

    public final boolean isCloudBook() {
        return fromCloud;
    }

    public final boolean isFromCloud() {
        return fromCloud;
    }

    public final void setFromCloud(boolean value) {
        fromCloud = value;
        markDirtyColumns(COLUMN_CLOUD);
    }

    /** The file a cloud-stored local book was uploaded from, or null for other books. */
    public final File getCloudFile() {
        // Null unless the book came from the user's cloud storage.
        return fromCloud ? getBookFile() : null;
    }

    public final boolean isCloudOnly() {
        return bookState == BookState.CLOUD_ONLY;
    }

    public final boolean hasLocalContent() {
        return getBookFile().exists();
    }

    public final boolean isReadable() {
        // A serial in NORMAL state is readable without a file.
        return bookState == BookState.NORMAL && (bookType == BookType.SERIAL || hasLocalContent());
    }

    public final boolean isTemporaryBook() {
        return isTemp;
    }

    /** -1: only in the cloud, 1: downloading, 3: downloaded (local content present). */
    public final int getShelfStatus() {
        // Every state other than CLOUD_ONLY, PULLING and UPDATING reports downloaded, whether or
        // not the file exists.
        if (bookState == BookState.CLOUD_ONLY) {
            return SHELF_CLOUD_ONLY;
        }
        if (bookState == BookState.PULLING || bookState == BookState.UPDATING) {
            return SHELF_DOWNLOADING;
        }
        return SHELF_DOWNLOADED;
    }

    /** The cloud's item type: 0 a store book, 1 a serial, 3 a file from the user's cloud storage, -1 a local file. */
    public final int getItemType() {
        // Checked first, so a local file kept in the user's cloud is 3, not -1.
        if (fromCloud) {
            return 3;
        }
        if (isLocalBook()) {
            return -1;
        }
        return bookType == BookType.SERIAL ? 1 : 0;
    }

    // ---- store info

    public final String getTitle() {
        return title;
    }

    public final String getBookName() {
        return title;
    }

    public final void setTitle(String value) {
        title = value == null ? "" : value;
        markDirtyColumns(COLUMN_INFO);
    }

    public final String getAuthorLine() {
        return authorLine;
    }

    public final String getAuthor() {
        return authorLine;
    }

    public final String getBookAuthor() {
        return authorLine;
    }

    public final void setAuthorLine(String value) {
        authorLine = value == null ? "" : value;
        markDirtyColumns(COLUMN_INFO);
    }

    public final String getCoverUri() {
        return coverUri;
    }

    public final String getBookCover() {
        return coverUri;
    }

    public final void setCoverUri(String value) {
        coverUri = value == null ? "" : value;
        markDirtyColumns(COLUMN_INFO);
    }

    public final String getOnlineCoverUri() {
        // Falls back to the local cover when no online one is kept.
        return TextUtils.isEmpty(onlineCoverUri) ? coverUri : onlineCoverUri;
    }

    public final int getPrice() {
        return priceCent;
    }

    public final void setPrice(int cent) {
        priceCent = cent;
        markDirtyColumns(COLUMN_PRICE);
    }

    /** Prices are kept in cents. */
    public final int getPriceUnit() {
        // E.g. a price of 1250 means 12.50.
        return 100;
    }

    public final void setTraceId(String id) {
        traceId = id == null ? "" : id;
    }

    public final String getTraceId() {
        return traceId;
    }

    public final boolean isAutoBuy(boolean defaultValue) {
        // A serial uses its own setting alone. Other books need both the caller's default and
        // their own setting.
        return bookType == BookType.SERIAL ? autoBuy : defaultValue && autoBuy;
    }

    public final void setAutoBuy(com.evlerio.core.sys.ValueHolder value) {
        // Only Boolean.TRUE turns it on; null or any other value turns it off.
        autoBuy = Boolean.TRUE.equals(value.getValue());
        markDirtyColumns(COLUMN_EXTRA);
    }

    // ---- limits

    public final BookLimitType getLimitType() {
        return limitType;
    }

    public final void setLimitType(BookLimitType type) {
        // Null becomes NONE, so the book is not limited.
        limitType = type == null ? BookLimitType.NONE : type;
        markDirtyColumns(COLUMN_LIMIT);
    }

    public final boolean isLimited() {
        return limitType != BookLimitType.NONE;
    }

    public final boolean isTimed() {
        return isLimited();
    }

    public final long getLimitStartTime() {
        return limitStartTime;
    }

    public final LimitInfo getLimitInfo() {
        // A book that is not limited never blocks, whatever deadline is stored.
        return new LimitInfo(limitStartTime, isLimited() ? limitDeadline : Long.MAX_VALUE);
    }

    // ---- times, reading

    public final long getAddedTime() {
        return addedTime;
    }

    public final void setAddedTime(long time) {
        addedTime = time;
        markDirtyColumns(COLUMN_TIME);
    }

    public final long getReadingTime() {
        return readingTime;
    }

    public final void setReadingTime(long time) {
        readingTime = time;
        markDirtyColumns(COLUMN_TIME);
    }

    public final void setReadingPosition(String json, float progress) {
        readingPositionJson = json == null ? "" : json;
        readingProgress = progress;
        // Only the reading group is marked. The reading time is set apart, through setReadingTime.
        markDirtyColumns(COLUMN_READING);
    }

    public final float getReadingProgress() {
        return readingProgress;
    }

    /** Where reading stopped, as the reader saved it (JSON of the page's start); empty when never read. */
    public final String getReadingPositionJson() {
        return readingPositionJson;
    }

    /** The saved reading position read back for this book's format; empty when never read. */
    public final ReadingPosition getReadingPosition() {
        return new ReadingPosition(getFormat(), readingPositionJson);
    }

    // ---- bookmarks, highlights and notes: one row each in the annotations table

    /** Stores the bookmark or note with this book; it gets the row's id. */
    public final void addAnnotation(BookNote note) {
        ContentValues values = new ContentValues();
        values.put("book_id", getRowId());
        values.put("data", note.toJson().toString());
        // Written straight to the annotations table, not through the dirty columns. The note takes
        // whatever insert returns as its id.
        note.annotationId = getDatabase().insert("annotations", null, values);
    }

    /** Saves a changed note (text, colour) over its row. */
    public final void updateAnnotation(BookNote note) {
        ContentValues values = new ContentValues();
        values.put("data", note.toJson().toString());
        // Matched by annotationId alone, so the note must carry the id that addAnnotation or
        // getAnnotations gave it.
        getDatabase().update("annotations", values, "_id = ?", new String[] {Long.toString(note.annotationId)});
    }

    public final void removeAnnotation(BookNote note) {
        getDatabase().delete("annotations", "_id = ?", new String[] {Long.toString(note.annotationId)});
    }

    /** The book's bookmarks and notes, in the order they were added. */
    public final java.util.List<BookNote> getAnnotations() {
        java.util.List<BookNote> notes = new java.util.ArrayList<BookNote>();
        // Ordered by _id, which follows insertion. Rows whose data does not parse are skipped.
        Cursor c = getDatabase().rawQuery("SELECT _id, data FROM annotations WHERE book_id = ? ORDER BY _id", new String[] {Long.toString(getRowId())});
        try {
            while (c.moveToNext()) {
                BookNote note = BookNote.fromJson(getFormat(), c.getString(1));
                if (note != null) {
                    note.annotationId = c.getLong(0);
                    notes.add(note);
                }
            }
        } finally {
            c.close();
        }
        return notes;
    }

    public final java.util.List<Bookmark> getBookmarks() {
        java.util.List<Bookmark> marks = new java.util.ArrayList<Bookmark>();
        for (BookNote note : getAnnotations()) {
            if (note instanceof Bookmark) {
                marks.add((Bookmark) note);
            }
        }
        return marks;
    }

    public final long getGroupId() {
        return groupId;
    }

    public final void setGroupId(long id) {
        groupId = id;
        markDirtyColumns(COLUMN_GROUP);
    }

    public final int getShelfOrder() {
        return shelfOrder;
    }

    public final void setShelfOrder(int order) {
        shelfOrder = order;
        // Shares the group bit with groupId, so both are written together.
        markDirtyColumns(COLUMN_GROUP);
    }

    // ---- versions and cloud bookkeeping

    public final String getCurrentVersion() {
        return currentVersion;
    }

    public final void setCurrentVersion(String version) {
        currentVersion = version == null ? "" : version;
        markDirtyColumns(COLUMN_CLOUD);
    }

    public final String getTargetVersion() {
        return targetVersion;
    }

    public final void setTargetVersion(String version) {
        targetVersion = version == null ? "" : version;
        markDirtyColumns(COLUMN_CLOUD);
    }

    public final boolean hasUpdate() {
        // An empty target means no update. E.g. current "1" with target "2" is an update; "2" with
        // "2" is not.
        return !TextUtils.isEmpty(targetVersion) && !targetVersion.equals(currentVersion);
    }

    public final boolean isUpdatable() {
        return hasUpdate() && bookState == BookState.NORMAL;
    }

    public final boolean needsDownload() {
        // A store book without a file needs a download unless it is a serial.
        return bookState == BookState.CLOUD_ONLY || (!isLocalBook() && !hasLocalContent() && bookType != BookType.SERIAL);
    }

    public final long getRevision() {
        return revision;
    }

    public final long getSyncTime() {
        return syncTime;
    }

    /** Records that the shelf row now matches the cloud copy. */
    public final void markSynced() {
        // The revision rises on every call, even when nothing changed.
        revision++;
        syncTime = System.currentTimeMillis();
        markDirtyColumns(COLUMN_CLOUD);
    }

    public final JSONObject getCloudInfo() {
        // The live object. Changes made through it are not marked dirty, so they reach the row
        // only with a later COLUMN_CLOUD write.
        return cloud;
    }

    public final long getLocalReadingInfoVersion() {
        return cloud.optLong("local_reading_info_version", 0);
    }

    public final long getLocalReadingInfoRevision() {
        return cloud.optLong("local_reading_info_revision", 0);
    }

    public final long getLocalAnnotationChangeId() {
        return cloud.optLong("local_annotation_change_id", 0);
    }

    // ---- download state

    public final int getDownloadProgress() {
        return downloadProgress;
    }

    public final void setDownloadProgress(int progress) {
        // Clamped to 0..100: 150 gives 100 and -5 gives 0. Not marked dirty, so it is never
        // written to the row.
        downloadProgress = Math.max(0, Math.min(100, progress));
    }

    public final boolean hasDownloadTask() {
        return downloadTask != null;
    }

    public final boolean isDownloading() {
        // PULLING or UPDATING counts only while the download is neither paused nor failed.
        return (bookState == BookState.PULLING || bookState == BookState.UPDATING) && !downloadPaused && !downloadFailed;
    }

    public final boolean isConnecting() {
        return isDownloading() && downloadProgress == 0;
    }

    public final boolean isDownloadPaused() {
        return downloadPaused;
    }

    public final void setDownloadPaused(boolean paused) {
        downloadPaused = paused;
    }

    public final boolean isDownloadFailed() {
        return downloadFailed;
    }

    public final int getDownloadFailCode() {
        return downloadFailCode;
    }

    public final void onDownloadSucceeded() {
        downloadFailed = false;
        downloadPaused = false;
        downloadProgress = 100;
        // The version moves before persist, so the written row has the new current version along
        // with the NORMAL state.
        if (hasUpdate()) {
            currentVersion = targetVersion;
        }
        setBookState(BookState.NORMAL);
        markDirtyColumns(COLUMN_CLOUD);
        persist();
    }

    public final void onDownloadFailed(int code) {
        downloadFailed = true;
        // The state is left as it was and nothing is persisted.
        downloadFailCode = code;
    }

    /** The task store this book's downloads go through. */
    public final com.evlerio.reader.domain.downloadcenter.DownloadCenter getDownloadManager() {
        return access.getDownloadCenter();
    }

    /** Takes on the state of the download center's task for this book. */
    public final void attachDownloadTask(com.evlerio.reader.domain.downloadcenter.DownloadCenterTask task) {
        // The task must be a DownloadTask, or the cast throws.
        downloadTask = (com.evlerio.reader.domain.downloadcenter.DownloadTask) task;
        downloadProgress = task.getProgress();
        downloadPaused = task.isPaused();
        downloadFailed = task.isFailed();
    }

    public final void onDownloadSucceeded(com.evlerio.reader.domain.downloadcenter.DownloadCenterTask task) {
        downloadTask = null;
        // The size is taken from the finished file before onDownloadSucceeded persists it.
        setFileSize(task.getTargetFile().length());
        onDownloadSucceeded();
    }

    public final void onDownloadFailed(com.evlerio.reader.domain.downloadcenter.DownloadCenterTask task) {
        downloadTask = null;
        // Task failures carry no code of their own: always -1.
        onDownloadFailed(-1);
    }

    /** Starts, pauses or drops this book's download as the request says, on the shelf's worker. */
    public final void download(DownloadRequest request) {
        applyState(request);
        // A serial's chapters are fetched by the work its applyState queued, not by the download center.
        if (!(this instanceof FictionBook && bookType == BookType.SERIAL)) {
            access.getWorkerExecutor().execute(new DownloadRunnable(this, request));
        }
    }

    /**
     * Fetches url (a store link such as dkcloud:///fiction/...) into the book's file at uri, for the
     * order paymentId; with wifiOnly set it waits for Wi-Fi. Nothing starts once cancelled is set.
     */
    public final void download(String uri, String url, String paymentId, String message, boolean wifiOnly,
            com.evlerio.core.sys.Holder<Boolean> cancelled) {
        // Cancellation is checked once, before the request is built. Setting it later does not
        // stop a request already handed on.
        if (cancelled != null && Boolean.TRUE.equals(cancelled.get())) {
            return;
        }
        DownloadRequest request = new DownloadRequest(url, getBookKey());
        request.uri = uri;
        request.sourceId = paymentId;
        request.fileType = getFormat().name();
        if (wifiOnly) {
            // Flag 16 falls within applyState's 112 mask, so a Wi-Fi-only request starts the book
            // paused.
            request.addFlags(16);
        }
        download(request);
    }

    /** Puts the book into the download path: a cloud-only book starts pulling, a book with an update starts updating. */
    public final void prepareDownload() {
        downloadFailed = false;
        downloadPaused = false;
        // Other states, and a NORMAL book without an update, stay as they are. Failure and pause
        // are cleared in every case.
        if (bookState == BookState.CLOUD_ONLY) {
            setBookState(BookState.PULLING);
        } else if (bookState == BookState.NORMAL && hasUpdate()) {
            setBookState(BookState.UPDATING);
        }
    }

    public final void notifyTaskChanged(boolean persist) {
        if (persist) {
            persist();
        }
        // Listeners always hear COLUMN_STATE, whatever changed.
        access.onBookshelfItemChanged(this, COLUMN_STATE);
    }

    // ---- persistence

    /** Writes the dirty columns now. */
    public final void persist() {
        saveWithLock();
    }

    public final void flush() {
        persist();
    }

    @Override
    public boolean isRemoved() {
        // Always false for a book.
        return false;
    }

    @Override
    public boolean isTemporary() {
        return isTemp;
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected void setSourceKey(String source) {
        // Marks the extra info's own dirty bit, not the book's; null becomes empty.
        extraInfo.source = source == null ? "" : source;
        extraInfo.markDirty(COLUMN_EXTRA);
    }

    @Override
    protected void writeValues(ContentValues values) {
        // Only dirty groups are written. Format, type, package and content always go out together
        // with the identity group.
        if (isColumnDirty(COLUMN_IDENTITY)) {
            values.put("book_uuid", bookUuid);
            values.put("book_uri", bookUri);
            values.put("book_format", getFormat().name());
            values.put("book_type", bookType.name());
            values.put("package_type", packageType.name());
            values.put("book_content", bookContent.name());
        }
        if (isColumnDirty(COLUMN_STATE)) {
            values.put("book_state", bookState.name());
        }
        if (isColumnDirty(COLUMN_INFO)) {
            values.put("title", title);
            values.put("author", authorLine);
            values.put("cover_uri", coverUri);
            values.put("online_cover_uri", onlineCoverUri);
            values.put("file_size", fileSize);
        }
        if (isColumnDirty(COLUMN_TIME)) {
            values.put("added_time", addedTime);
            values.put("last_reading_time", readingTime);
        }
        if (isColumnDirty(COLUMN_PRICE)) {
            values.put("price", priceCent);
        }
        if (isColumnDirty(COLUMN_READING)) {
            values.put("reading_position", readingPositionJson);
            values.put("reading_progress", readingProgress);
        }
        if (isColumnDirty(COLUMN_EXTRA)) {
            values.put("extra_info", extraInfo.toJson());
            values.put("auto_buy", autoBuy ? 1 : 0);
        }
        if (isColumnDirty(COLUMN_CLOUD)) {
            values.put("cloud", cloud.toString());
            values.put("from_cloud", fromCloud ? 1 : 0);
            values.put("revision", revision);
            values.put("sync_time", syncTime);
            values.put("current_version", currentVersion);
            values.put("target_version", targetVersion);
        }
        if (isColumnDirty(COLUMN_LIMIT)) {
            values.put("limit_type", limitType.name());
            values.put("limit_start_time", limitStartTime);
            values.put("limit_deadline", limitDeadline);
        }
        if (isColumnDirty(COLUMN_GROUP)) {
            values.put("group_id", groupId);
            values.put("shelf_order", shelfOrder);
        }
    }

    @Override
    protected void readValues(Cursor c) {
        // A cursor not on a row leaves every field as it was.
        if (c.isBeforeFirst() || c.isAfterLast()) {
            return;
        }
        bookUuid = string(c, "book_uuid");
        bookUri = string(c, "book_uri");
        // An empty or null column takes the default. An unknown name makes valueOf throw
        // IllegalArgumentException.
        bookType = BookType.valueOf(string(c, "book_type", BookType.NORMAL.name()));
        packageType = BookPackageType.valueOf(string(c, "package_type", BookPackageType.NORMAL.name()));
        bookContent = BookContent.valueOf(string(c, "book_content", BookContent.NORMAL.name()));
        bookState = BookState.valueOf(string(c, "book_state", BookState.NORMAL.name()));
        title = string(c, "title");
        authorLine = string(c, "author");
        coverUri = string(c, "cover_uri");
        onlineCoverUri = string(c, "online_cover_uri");
        fileSize = c.getLong(c.getColumnIndexOrThrow("file_size"));
        addedTime = c.getLong(c.getColumnIndexOrThrow("added_time"));
        readingTime = c.getLong(c.getColumnIndexOrThrow("last_reading_time"));
        priceCent = c.getInt(c.getColumnIndexOrThrow("price"));
        readingPositionJson = string(c, "reading_position");
        readingProgress = c.getFloat(c.getColumnIndexOrThrow("reading_progress"));
        extraInfo.fromJson(string(c, "extra_info"));
        autoBuy = c.getInt(c.getColumnIndexOrThrow("auto_buy")) != 0;
        try {
            // Saved keys are merged over the current ones, and keys missing from the saved record
            // stay.
            JSONObject saved = new JSONObject(string(c, "cloud", "{}"));
            for (java.util.Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
                String key = keys.next();
                cloud.put(key, saved.get(key));
            }
        } catch (Exception e) {
            // an unreadable cloud record starts empty
        }
        fromCloud = c.getInt(c.getColumnIndexOrThrow("from_cloud")) != 0;
        revision = c.getLong(c.getColumnIndexOrThrow("revision"));
        syncTime = c.getLong(c.getColumnIndexOrThrow("sync_time"));
        currentVersion = string(c, "current_version");
        targetVersion = string(c, "target_version");
        limitType = BookLimitType.valueOf(string(c, "limit_type", BookLimitType.NONE.name()));
        limitStartTime = c.getLong(c.getColumnIndexOrThrow("limit_start_time"));
        limitDeadline = c.getLong(c.getColumnIndexOrThrow("limit_deadline"));
        groupId = c.getLong(c.getColumnIndexOrThrow("group_id"));
        shelfOrder = c.getInt(c.getColumnIndexOrThrow("shelf_order"));
    }

    private static String string(Cursor c, String column) {
        return string(c, column, "");
    }

    private static String string(Cursor c, String column, String defaultValue) {
        String value = c.getString(c.getColumnIndexOrThrow(column));
        // Null and empty both give the default.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /** A limited-free book's reading window. */
    public static final class LimitInfo {
        public final long startTime;
        public final long deadline;

        LimitInfo(long startTime, long deadline) {
            this.startTime = startTime;
            this.deadline = deadline;
        }

        public boolean isBlocked() {
            // Blocked only strictly after the deadline, so Long.MAX_VALUE never blocks.
            return System.currentTimeMillis() > deadline;
        }
    }
}
