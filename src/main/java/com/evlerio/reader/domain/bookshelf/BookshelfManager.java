/*
 * Keeps the whole bookshelf in memory: books by positive row id and groups by negative id, both
 * read from the shelf database when the singleton is built. init creates it, attaches the app's
 * services and account, then posts BookshelfInitTask. Adding or updating a book persists it at
 * once and queues it in changedBooks. commitChanges saves the queue again and then tells the items
 * listeners, so each change path ends with that call. Cloud and store books are first added as
 * CLOUD_ONLY, and their download is started outside the shelf lock. Cloud sync runs through
 * BookChangeNotifier, and syncRound lets cancelSync drop a result that arrives late. The maps and
 * queues are guarded by the instance's monitor.
 */
package com.evlerio.reader.domain.bookshelf;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.evlerio.core.async.TaskExecutor;
import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.core.data.IndexStore;
import com.evlerio.core.database.ManagedDatabase;
import com.evlerio.core.storage.StorageContext;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.cloud.DkCloudStorage;
import com.evlerio.reader.domain.downloadcenter.DownloadCenter;
import com.evlerio.reader.domain.store.StoreService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * The bookshelf: every book and group of the shelf database, kept in memory, with the locks,
 * listeners and change reports its items and helpers use. Books have positive row ids, groups
 * negative ones; the root group is -1.
 */
public class BookshelfManager implements com.evlerio.reader.domain.account.AccountListener,
        com.evlerio.reader.domain.cloud.ReadListener, com.evlerio.reader.domain.cloud.PurchaseListener,
        com.evlerio.reader.domain.cloud.FictionListener, com.evlerio.reader.common.events.EventListener,
        com.evlerio.core.app.AppRunningStateListener {
    public static final long UPDATE_DELAY = 2000;
    /** Delay before a finished tracked task lets the next one run. */
    static final long taskQueue = 0;
    /**
     * upgrade runs while the stored version is below this; a version-1 database also gains the
     * serial_frees column.
     */
    static final int DATABASE_VERSION = 2;
    /**
     * Groups count downward from here: the root is -1 and each new group takes the next lower id
     * (-2, -3, …).
     */
    static final long ROOT_GROUP_ID = -1;

    /**
     * Set by each init call, which replaces any earlier shelf; get() returns null before the first
     * init.
     */
    private static BookshelfManager instance = null;

    final Context context;
    final ShelfDirectories environment;
    final ReaderEnv readerEnv;
    final BookOrderHelper orderHelper = new BookOrderHelper(this);
    DownloadCenter downloadCenter = null;
    DkCloudStorage cloudStorage = null;
    StoreService storeService = null;
    /** Where the shelf hears of the account's log-ins and log-outs. */
    com.evlerio.reader.domain.account.AccountManager listenerRegistry = null;
    /** The signed-in account the shelf's cloud work is for. */
    volatile com.evlerio.reader.domain.account.PersonalAccountTask userAccount = com.evlerio.reader.domain.account.PersonalAccountTask.EMPTY;
    /**
     * Posts tasks with TaskRunner2.post, the route init also uses for BookshelfInitTask;
     * workerExecutor below hands them to TaskRunner2.scheduleTask instead.
     */
    final TaskExecutor mainExecutor = new TaskExecutor() {
        @Override
        public void execute(Runnable task) {
            TaskRunner2.post(task);
        }
    };
    final TaskExecutor workerExecutor = new TaskExecutor() {
        @Override
        public void execute(Runnable task) {
            TaskRunner2.scheduleTask(task);
        }
    };
    final ManagedDatabase database;
    final IndexStore indexStore;
    final StorageContext storageContext;
    final File dataDir;
    final BookshelfAccessImpl access;
    final MonitorReentrantLock readLock = new MonitorReentrantLock();
    final MonitorReentrantLock writeLock = new MonitorReentrantLock();
    final Executor lockExecutor = Executors.newCachedThreadPool();
    /**
     * The listener lists are copy-on-write, so notifying walks a snapshot without the shelf's
     * lock, and listeners may add or remove themselves while being told.
     */
    final CopyOnWriteArrayList<ItemChangeListener> itemChangeListeners = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<ItemsChangeListener> itemsChangeListeners = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<BookLoadedListener> bookLoadedListeners = new CopyOnWriteArrayList<>();
    boolean updatesDeferred = false;
    /**
     * Counts tasks that runPendingTasks is running right now; it is only changed under the
     * instance's monitor.
     */
    int runningTaskCount = 0;
    private final LinkedList<FutureTask> pendingTasks = new LinkedList<>();
    /**
     * Insertion-ordered: load inserts rows by ascending _id, so walking this map finds older books
     * first.
     */
    private final LinkedHashMap<Long, Book> books = new LinkedHashMap<>();
    /**
     * load inserts groups by descending _id, so the root (-1) comes first and older groups precede
     * newer ones.
     */
    private final LinkedHashMap<Long, BookInfo> groups = new LinkedHashMap<>();
    /**
     * Books already persisted but not yet reported to the listeners. updateBookInfo adds without
     * checking, so a book can be queued more than once; commitChanges empties it.
     */
    private final LinkedList<Book> changedBooks = new LinkedList<>();
    /**
     * Filled by reportBookChange and emptied by each commitChanges.
     */
    private final HashMap<Book, String> reportedChanges = new HashMap<>();
    /**
     * Always one past the highest book id seen, so a new book never reuses a row.
     */
    private long nextBookId = 1;
    /**
     * Starts at -2, just below the root, and load lowers it past every stored group.
     */
    private long nextGroupId = ROOT_GROUP_ID - 1;

    /** Opens the shelf of the app; the services are the ones the app started before it. */
    public static synchronized void init(Context context, ReaderEnv env, DownloadCenter downloadCenter, DkCloudStorage cloudStorage, StoreService storeService) {
        // The shelf database lives in the environment's database directory, while the shelf's own
        // files go under the app's files directory (see the constructor).
        instance = new BookshelfManager(context, env, new File(env.getDatabaseDirectory(), "bookshelf.db"));
        instance.downloadCenter = downloadCenter;
        instance.cloudStorage = cloudStorage;
        instance.storeService = storeService;
        instance.listenerRegistry = com.evlerio.reader.domain.account.AccountManager.get();
        instance.userAccount = new com.evlerio.reader.domain.account.PersonalAccountTask(
                instance.listenerRegistry.getAccount(com.evlerio.reader.domain.account.PersonalAccount.class));
        // The rest of start-up runs later as a posted task, after init has returned.
        TaskRunner2.post(new BookshelfInitTask(instance));
    }

    public static BookshelfManager get() {
        return instance;
    }

    BookshelfManager(Context context, ReaderEnv env, File databaseFile) {
        this.context = context;
        this.readerEnv = env;
        this.dataDir = new File(context.getFilesDir(), "bookshelf");
        dataDir.mkdirs();
        this.environment = new ShelfDirectories(dataDir);
        this.storageContext = new StorageContext(new File(dataDir, "layouts"));
        // The database file's directory must exist before ManagedDatabase opens the file.
        databaseFile.getParentFile().mkdirs();
        this.database = new ManagedDatabase(databaseFile.getAbsolutePath(), "");
        // access must exist before load, because every restored Book and BookInfo is given it.
        this.access = new BookshelfAccessImpl(this);
        // The tables must be created or upgraded before the index store and load read them.
        upgrade();
        this.indexStore = new IndexStore(database, "indexes");
        load();
    }

    private void upgrade() {
        if (database.getVersion() >= DATABASE_VERSION) {
            return;
        }
        // The new version is written inside the same transaction as the tables, and only after
        // every statement ran. If a statement throws, setTransactionSuccessful is skipped and
        // endTransaction does not keep the change.
        database.beginTransaction();
        try {
            // IF NOT EXISTS leaves a version-1 table as it was, which is why the column is added
            // separately below. A fresh database (version 0) gets serial_frees here directly.
            database.execSQL("CREATE TABLE IF NOT EXISTS books (_id INTEGER PRIMARY KEY, book_uuid TEXT, book_uri TEXT,"
                    + " book_format TEXT, book_type TEXT, package_type TEXT, book_content TEXT, book_state TEXT,"
                    + " title TEXT, author TEXT, cover_uri TEXT, online_cover_uri TEXT, file_size INTEGER DEFAULT 0,"
                    + " added_time INTEGER DEFAULT 0, last_reading_time INTEGER DEFAULT 0, price INTEGER DEFAULT 0,"
                    + " reading_position TEXT, reading_progress REAL DEFAULT 0, extra_info TEXT, auto_buy INTEGER DEFAULT 0,"
                    + " cloud TEXT, from_cloud INTEGER DEFAULT 0, revision INTEGER DEFAULT 0, sync_time INTEGER DEFAULT 0,"
                    + " current_version TEXT, target_version TEXT, limit_type TEXT, limit_start_time INTEGER DEFAULT 0,"
                    + " limit_deadline INTEGER DEFAULT 0, group_id INTEGER DEFAULT -1, shelf_order INTEGER DEFAULT 0,"
                    + " serial_chapters BLOB, serial_prices BLOB, serial_sha1s BLOB, serial_frees BLOB)");
            // Only version 1 lacks the column; on a fresh database the table above already has it,
            // and adding it again would fail.
            if (database.getVersion() == 1) {
                // version 2 keeps each serial chapter's free flag
                database.execSQL("ALTER TABLE books ADD COLUMN serial_frees BLOB");
            }
            database.execSQL("CREATE TABLE IF NOT EXISTS groups (_id INTEGER PRIMARY KEY, name TEXT, item_order TEXT,"
                    + " added_time INTEGER DEFAULT 0)");
            database.execSQL("CREATE TABLE IF NOT EXISTS typesetting (book_id INTEGER, data BLOB)");
            database.execSQL("CREATE TABLE IF NOT EXISTS toc (book_id INTEGER, data BLOB)");
            database.execSQL("CREATE TABLE IF NOT EXISTS annotations (_id INTEGER PRIMARY KEY, book_id INTEGER, data TEXT)");
            database.setVersion(DATABASE_VERSION);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void load() {
        // Example: stored groups -1, -2 and -5 make nextGroupId -6, so the next group never
        // collides even when ids have gaps.
        Cursor groupRows = database.rawQuery("SELECT * FROM groups ORDER BY _id DESC", null);
        try {
            while (groupRows.moveToNext()) {
                BookInfo group = new BookInfo(access, groupRows);
                groups.put(group.getRowId(), group);
                nextGroupId = Math.min(nextGroupId, group.getRowId() - 1);
            }
        } finally {
            groupRows.close();
        }
        // After load the root group always exists; it is created and saved when the table lacks
        // it.
        if (!groups.containsKey(ROOT_GROUP_ID)) {
            BookInfo root = new BookInfo(access, ROOT_GROUP_ID, "");
            groups.put(ROOT_GROUP_ID, root);
            root.save();
        }
        Cursor bookRows = database.rawQuery("SELECT * FROM books ORDER BY _id", null);
        try {
            while (bookRows.moveToNext()) {
                // A row whose format has no class here yields null and stays off the shelf, but
                // its id still raises nextBookId below.
                Book book = createBook(bookRows);
                if (book != null) {
                    books.put(book.getRowId(), book);
                }
                // Example: rows 1, 2 and 7 leave nextBookId at 8, whether or not every row became
                // a book.
                nextBookId = Math.max(nextBookId, bookRows.getLong(bookRows.getColumnIndexOrThrow("_id")) + 1);
            }
        } finally {
            bookRows.close();
        }
    }

    // ---- making books

    /** Restores a book row as the class of its format. */
    Book createBook(Cursor row) {
        // Enum.valueOf throws for a stored name that is no BookFormat constant, so only a known
        // constant without a case here (such as UNKOWN) gives null.
        BookFormat format = BookFormat.valueOf(row.getString(row.getColumnIndexOrThrow("book_format")));
        switch (format) {
            case TXT:
                return new TxtBook(access, row);
            case PDF:
                return new PdfBook(access, row);
            case EPUB:
                return new EpubBook(access, row);
            case SBK:
                return new SerialBook(access, row);
            default:
                return null;
        }
    }

    /** A new, not yet saved book of the given format, or null when the shelf cannot hold that format. */
    public synchronized Book newBook(BookFormat format, BookType type, BookState state) {
        // The id is taken before the format is checked, so a format that returns null still uses
        // up one id. Locking the instance keeps two callers from drawing the same id.
        long id = nextBookId++;
        switch (format) {
            case TXT:
                // Every new book starts with the NORMAL package type and both flags false; callers
                // set the rest before addBook.
                return new TxtBook(access, id, BookPackageType.NORMAL, type, state, false, false);
            case PDF:
                return new PdfBook(access, id, BookPackageType.NORMAL, type, state, false, false);
            case EPUB:
                return new EpubBook(access, id, BookPackageType.NORMAL, type, state, false, false);
            case SBK:
                return new SerialBook(access, id, BookPackageType.NORMAL, type, state, false, false);
            default:
                return null;
        }
    }

    /** Adds a local file to the shelf; the file already on the shelf is returned as it is. */
    public synchronized Book importFile(File file) {
        // A file is matched by its absolute path against each book's file.
        Book known = findBookByFile(file);
        if (known != null) {
            return known;
        }
        // An extension formatOf doesn't know gives UNKOWN, for which newBook returns null, so
        // importFile returns null and adds nothing.
        BookFormat format = formatOf(file.getName());
        Book book = newBook(format, BookType.NORMAL, BookState.NORMAL);
        if (book == null) {
            return null;
        }
        book.setBookUri(android.net.Uri.fromFile(file).toString());
        String name = file.getName();
        // The title is the name before its last dot: "notes.txt" becomes "notes". A name whose
        // only dot is its first character, such as ".txt", is kept whole.
        book.setTitle(name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
        if (format == BookFormat.EPUB) {
            // an EPUB names its title and author in its package document
            DkeBook epub = new DkeBook(file.getPath(), context.getCacheDir().getPath(), null, null);
            if (epub.isValid() && !TextUtils.isEmpty(epub.getTitle())) {
                book.setTitle(epub.getTitle());
                book.setAuthorLine(epub.getAuthor());
            }
            epub.close();
        }
        book.setFileSize(file.length());
        book.setAddedTime(System.currentTimeMillis());
        // addBook puts the book in the root group and queues it; commitChanges then saves it and
        // tells the listeners.
        addBook("", book);
        commitChanges();
        return book;
    }

    // ---- what the helpers of the first version ask

    /** The shelf is read when it is made; nothing is left to load. */
    void ensureLoaded() {
    }

    /** The books whose changes are not saved yet. */
    synchronized ArrayList<Book> getPendingItems() {
        // A copy, so callers can walk it without holding the shelf.
        return new ArrayList<>(changedBooks);
    }

    /** Updates each book's info, then syncs with the cloud shelf. */
    public void syncBooks(List<Book> items, boolean force) {
        // Each book is persisted and queued first, then a sync is run that notifies the listeners
        // when its result comes in.
        for (Book book : items) {
            updateBookInfo(book);
        }
        sync(force, true);
    }

    void syncItems(List<Book> items, boolean force) {
        syncBooks(items, force);
    }

    /** The shelf's books by the key they have in the cloud storage. */
    synchronized HashMap<String, Book> getBookMap() {
        // Books without a cloud key are left out; if two books share a key, the one later in id
        // order replaces the earlier.
        HashMap<String, Book> map = new HashMap<>();
        for (Book book : books.values()) {
            String key = book.getCloudKey();
            if (!TextUtils.isEmpty(key)) {
                map.put(key, book);
            }
        }
        return map;
    }

    /** The group that holds the book of that key, or null when no book has it. */
    synchronized BookInfo getBookInfo(String infoKey) {
        for (Book book : books.values()) {
            // The first book in id order with that key decides the group; its group id is looked
            // up as it stands, so a missing group also gives null.
            if (book.getInfoKey().equals(infoKey)) {
                return groups.get(book.getGroupId());
            }
        }
        return null;
    }

    /** Tells the listeners of a book whose state changed. */
    void reportBookState(Book book) {
        // Only the per-item listeners hear this, with COLUMN_STATE as the changed column; nothing
        // is saved.
        for (ItemChangeListener listener : itemChangeListeners) {
            listener.onItemChanged(book, Book.COLUMN_STATE);
        }
    }

    /** Saves a book whose content changed; with fetch set a book still in the cloud is fetched again. */
    public void refreshBook(Book book, boolean fetch) {
        // The file is fetched again only when the book is still cloud-only and has a cloud key.
        // The key is rebuilt from the book's file name and size, with a time of 0.
        if (fetch && book.getBookState() == BookState.CLOUD_ONLY && !TextUtils.isEmpty(book.getCloudKey())) {
            downloadBook(book, new BookKey(book.getCloudKey(), book.getBookFile().getName(), book.getFileSize(), 0),
                    new com.evlerio.core.sys.OptionalValue());
        }
        // The book is saved and the listeners are told whether or not a download started.
        updateBookInfo(book);
        commitChanges();
    }

    @Override
    public void onAccountLoggedIn(com.evlerio.reader.domain.account.Account2 account) {
        // userAccount is volatile, so threads that read it without the shelf's lock see the new
        // account.
        userAccount = new com.evlerio.reader.domain.account.PersonalAccountTask(
                listenerRegistry.getAccount(com.evlerio.reader.domain.account.PersonalAccount.class));
    }

    @Override
    public void onAccountLoggedOut(com.evlerio.reader.domain.account.Account2 account) {
        userAccount = com.evlerio.reader.domain.account.PersonalAccountTask.EMPTY;
    }

    @Override
    public void onReadingDataChanged() {
        // The cloud, purchase and fiction callbacks change nothing on the shelf; they only tell
        // the items listeners.
        notifyItemsChanged();
    }

    @Override
    public void onPurchasedBooksChanged() {
        notifyItemsChanged();
    }

    @Override
    public void onPurchasedItemsUpdated() {
        notifyItemsChanged();
    }

    @Override
    public void onPurchasedBooksRemoved(String[] bookUuids) {
        notifyItemsChanged();
    }

    @Override
    public void onPurchasedFictionsChanged() {
        notifyItemsChanged();
    }

    @Override
    public void onPurchasedFictionsRemoved(String[] fictionIds) {
        notifyItemsChanged();
    }

    /** The shelf's changes are saved when the app goes out of sight. */
    @Override
    public void onRunningStateChanged(com.evlerio.core.app.ManagedApp app, com.evlerio.core.app.ManagedApp$RunningState fromState,
            com.evlerio.core.app.ManagedApp$RunningState toState) {
        // Any state other than FOREGROUND saves the pending changes. Coming to the front instead
        // runs the daily serial check, the daily statistics fetch and a sync if it is enabled.
        if (toState != com.evlerio.core.app.ManagedApp$RunningState.FOREGROUND) {
            commitChanges();
        } else {
            // Example: a last check 23 hours ago is below the 86,400,000 ms interval, so the
            // serials are not checked; at 24 hours they are.
            if (System.currentTimeMillis() - readerEnv.getPrefLong(ReaderEnv.PrivatePref.BOOKSHELF, "last_serial_update_date", 0) >= SERIAL_UPDATE_INTERVAL) {
                updateSerials();
            }
            updateStatistics();
            syncIfEnabled(false);
        }
    }

    // ---- cloud books

    /** Puts a file of the user's cloud storage on the shelf and starts fetching it; a book already there is returned as it is. */
    public Book importCloudBook(BookKey key, com.evlerio.core.sys.OptionalValue wifiOnly) {
        // Cloud files sit in the cloud book directory under their own names, so the same key
        // always maps to the same file, and findBookByFile finds an earlier import.
        File file = new File(environment.getCloudBookDirectory(), key.getFileName());
        Book book;
        // The lookup and the add share one lock, so two imports of the same key cannot both add a
        // book; the download starts after the lock is released.
        synchronized (this) {
            book = findBookByFile(file);
            if (book == null) {
                book = newBook(formatOf(key.getFileName()), BookType.NORMAL, BookState.CLOUD_ONLY);
                if (book == null) {
                    return null;
                }
                book.setBookUri(android.net.Uri.fromFile(file).toString());
                book.setTitle(key.getTitle());
                book.setFileSize(key.getSize());
                book.setFromCloud(true);
                book.setAddedTime(System.currentTimeMillis());
                addBook("", book);
                commitChanges();
            }
        }
        // A book found on the shelf is fetched only while it is still cloud-only; a book already
        // downloaded is returned untouched.
        if (book.getBookState() == BookState.CLOUD_ONLY) {
            downloadBook(book, key, wifiOnly);
        }
        return book;
    }

    /**
     * Fetches a cloud book's file from the user's cloud storage. With wifiOnly set the download
     * waits while the network is not Wi-Fi.
     */
    public void downloadBook(final Book book, BookKey key, final com.evlerio.core.sys.OptionalValue wifiOnly) {
        // A CloudBook with a uuid is fetched through its order's manifest; every other book is
        // fetched by its cloud-storage link below.
        if (book instanceof CloudBook && !TextUtils.isEmpty(book.getBookUuid())) {
            // a store book (e.g. one the cloud shelf added) comes from the store, as its order's manifest gives it
            ((CloudBook) book).prepareDownload(new com.evlerio.reader.domain.cloud.BookManifestCallback() {
                @Override
                public void onFetchManifestOk(String bookId, String bookKey, com.evlerio.reader.domain.cloud.DkCloudBookManifest manifest) {
                    fetchStoreFile(book, manifest, wifiOnly);
                }

                @Override
                public void onFetchManifestError(String bookName, String bookId, String error) {
                    // A failed manifest fetch is reported to the book as a failed download with
                    // code -1.
                    book.onDownloadFailed(-1);
                }
            });
            return;
        }
        DownloadRequest request = new DownloadRequest(cloudUrl(key), book.getBookKey());
        request.fileType = formatOf(key.getFileName()).name();
        waitForWifi(request, wifiOnly);
        book.download(request);
    }

    /** With wifiOnly set, the download waits while the network is not Wi-Fi. */
    private static void waitForWifi(DownloadRequest request, com.evlerio.core.sys.OptionalValue wifiOnly) {
        com.evlerio.reader.common.network.NetworkMonitor network = com.evlerio.reader.common.network.NetworkMonitor.getInstance();
        // Flag 16 is added only when wifiOnly is set and true, and no Wi-Fi connection is reported
        // or no network monitor exists. An unset wifiOnly never adds it.
        if (wifiOnly.isSet() && wifiOnly.get() && (network == null || !network.isWifiConnected())) {
            request.addFlags(16);
        }
    }

    // ---- store books

    /**
     * Puts a free or paid store book on the shelf and starts fetching its file as the order's
     * manifest says; null when the shelf already holds a book of that uuid.
     */
    public Book addCloudBook(com.evlerio.reader.domain.store.DkStoreBookDetail detail,
            com.evlerio.reader.domain.cloud.DkCloudBookManifest manifest, com.evlerio.core.sys.OptionalValue wifiOnly) {
        Book book;
        synchronized (this) {
            // If a book with the same uuid is already there, addBook refuses the new one and null
            // is returned without fetching anything; the drawn row id is left unused.
            book = newBook(BookFormat.EPUB, BookType.NORMAL, BookState.CLOUD_ONLY);
            describeStoreBook(book, detail, manifest);
            book.setAddedTime(System.currentTimeMillis());
            if (!addBook("", book)) {
                return null;
            }
            commitChanges();
        }
        // The download starts outside the lock, once the book is saved and the listeners have been
        // told.
        fetchStoreFile(book, manifest, wifiOnly);
        return book;
    }

    /** Puts a store item (a book or a serial's detail) on the shelf as cloud-only; the book already there is returned. */
    public Book addStoreItem(com.evlerio.reader.domain.store.DkStoreItem item) {
        // Any item that is not a serial detail must be a DkStoreBookDetail; the cast below throws
        // for any other type.
        if (item instanceof com.evlerio.reader.domain.store.DkStoreFictionDetail) {
            return createBook((com.evlerio.reader.domain.store.DkStoreFictionDetail) item);
        }
        com.evlerio.reader.domain.store.DkStoreBookDetail detail = (com.evlerio.reader.domain.store.DkStoreBookDetail) item;
        synchronized (this) {
            Book known = findBook(detail.getBook().getBookUuid());
            // An existing book of that uuid is returned as it is, without a new limit; otherwise
            // one is added with no limit.
            return known != null ? known : addBookWithLimit(detail, BookLimitType.NONE);
        }
    }

    /** Puts a store serial on the shelf with its chapters and prices; the book already there is returned. */
    public Book createBook(com.evlerio.reader.domain.store.DkStoreFictionDetail detail) {
        synchronized (this) {
            Book known = findBook(detail.getFiction().getBookUuid());
            if (known != null) {
                return known;
            }
            FictionBook book = (FictionBook) newBook(BookFormat.SBK, BookType.SERIAL, BookState.NORMAL);
            // The uuid is set before addBook, so the duplicate check sees it. The serial's
            // chapters are saved only once the book is on the shelf.
            book.setBookUuid(detail.getFiction().getBookUuid());
            if (!addBook("", book)) {
                return null;
            }
            book.saveFromDetail(detail, BookLimitType.NONE);
            commitChanges();
            return book;
        }
    }

    // ---- serial updates

    /** Serials are checked for new chapters at most once a day, when the app comes to the front. */
    static final long SERIAL_UPDATE_INTERVAL = 24 * 60 * 60 * 1000L;
    /** The running check of the serials (its closing task), or null; SerialUpdateReset clears it. */
    Runnable pendingSerialUpdate = null;
    /** Set while the account's reading statistics are fetched; StatisticsUpdateCallback clears it. */
    volatile boolean statisticsUpdating = false;

    /** The account's reading statistics are fetched again at most once a day, when the app comes to the front. */
    void updateStatistics() {
        com.evlerio.reader.domain.cloud.CloudSyncManager statistics = com.evlerio.reader.domain.cloud.CloudSyncManager.get();
        synchronized (this) {
            // The check and the setting of the flag happen under one lock, so at most one fetch
            // runs at a time; an earlier fetch less than a day ago also returns here.
            if (statistics == null || statisticsUpdating || System.currentTimeMillis()
                    - readerEnv.getPrefLong(ReaderEnv.PrivatePref.BOOKSHELF, "last_statistics_update_date", 0) < SERIAL_UPDATE_INTERVAL) {
                return;
            }
            statisticsUpdating = true;
        }
        statistics.refresh(false, new StatisticsUpdateCallback(this));
    }

    /**
     * Asks the store whether each serial that may update has changed, and applies the changed
     * details (new chapters, prices); once every serial has answered, the time of the check is kept.
     */
    public void updateSerials() {
        final List<FictionBook> serials = new ArrayList<>();
        synchronized (this) {
            // A check already under way makes this call return at once; pendingSerialUpdate stays
            // set until SerialUpdateReset clears it.
            if (pendingSerialUpdate != null) {
                return;
            }
            for (Book book : books.values()) {
                // Only FictionBooks that report needsUpdate are asked.
                if (book instanceof FictionBook && ((FictionBook) book).needsUpdate()) {
                    serials.add((FictionBook) book);
                }
            }
            // The reset is stored before any callback can run, so answered always finds it.
            pendingSerialUpdate = new SerialUpdateReset(this);
        }
        // Counts the answers still missing; answered runs the reset once the count reaches zero or
        // below.
        final java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(serials.size());
        final Runnable answered = new Runnable() {
            @Override
            public void run() {
                if (left.decrementAndGet() <= 0) {
                    pendingSerialUpdate.run();
                    notifyItemsChanged();
                }
            }
        };
        // With no serials the counter starts at 0, so it is raised to 1 and answered is posted
        // once. The reset and the notification then still run, through TaskRunner2.
        if (serials.isEmpty()) {
            left.incrementAndGet();
            TaskRunner2.post(answered);
        }
        for (FictionBook serial : serials) {
            serial.refreshDetail(false, new com.evlerio.core.sys.ResultCallback() {
                @Override
                public void onResult(Object detail) {
                    answered.run();
                }
            }, answered);
        }
    }

    public Book addBookFromDetail(com.evlerio.reader.domain.store.DkStoreBookDetail detail) {
        return addStoreItem(detail);
    }

    /** Puts a store book on the shelf as cloud-only with the given limit (trial, timed, none); a book already there takes the limit. */
    public Book addBookWithLimit(com.evlerio.reader.domain.store.DkStoreBookDetail detail, BookLimitType limit) {
        Book book;
        synchronized (this) {
            // A book already on the shelf only takes the new limit and is saved and queued; its
            // description is not touched.
            book = findBook(detail.getBook().getBookUuid());
            if (book == null) {
                book = newBook(BookFormat.EPUB, BookType.NORMAL, BookState.CLOUD_ONLY);
                describeStoreBook(book, detail, null);
                book.setAddedTime(System.currentTimeMillis());
                book.setLimitType(limit);
                if (!addBook("", book)) {
                    return null;
                }
            } else {
                book.setLimitType(limit);
                updateBookInfo(book);
            }
        }
        // The commit runs after the lock is released, for both the new and the existing book.
        commitChanges();
        return book;
    }

    /** The revision the shelf knows as the newest for the book: the one it is updating to, else its own. */
    public String getLatestRevision(Book book) {
        // Example: an empty target version and revision 12 give "12"; a target version of "15"
        // gives "15".
        return TextUtils.isEmpty(book.getTargetVersion()) ? Long.toString(book.getRevision()) : book.getTargetVersion();
    }

    public synchronized int getBookCount() {
        return books.size();
    }

    /** Fetches a store book's file anew, at the manifest's revision; a book not on the shelf is added. */
    public Book redownloadBook(com.evlerio.reader.domain.store.DkStoreBookDetail detail,
            com.evlerio.reader.domain.cloud.DkCloudBookManifest manifest, com.evlerio.core.sys.OptionalValue wifiOnly) {
        Book book = findBook(detail.getBook().getBookUuid());
        if (book == null) {
            return addCloudBook(detail, manifest, wifiOnly);
        }
        // The existing book is described again from the store and the manifest, marked cloud-only
        // and saved, and then its file is fetched anew.
        describeStoreBook(book, detail, manifest);
        book.setBookState(BookState.CLOUD_ONLY);
        updateBookInfo(book);
        commitChanges();
        fetchStoreFile(book, manifest, wifiOnly);
        return book;
    }

    private void describeStoreBook(Book book, com.evlerio.reader.domain.store.DkStoreBookDetail detail,
            com.evlerio.reader.domain.cloud.DkCloudBookManifest manifest) {
        com.evlerio.reader.domain.store.DkStoreBook item = detail.getBook();
        book.setBookUuid(item.getBookUuid());
        // A book that already has a URI keeps it; otherwise its file is "<uuid>.epub" in the cloud
        // book directory.
        if (TextUtils.isEmpty(book.getBookUri())) {
            book.setBookUri(android.net.Uri.fromFile(new File(environment.getCloudBookDirectory(), item.getBookUuid() + ".epub")).toString());
        }
        book.setTitle(item.getTitle());
        book.setAuthorLine(item.getAuthorLine());
        book.setCoverUri(item.getCoverUri());
        book.setPrice(item.getPrice());
        // Without a manifest (as from addBookWithLimit) the size and target version stay as they
        // were.
        if (manifest != null) {
            book.setFileSize(manifest.getSize());
            book.setTargetVersion(manifest.getRevision());
        }
    }

    /** Puts a free store book on the shelf and fetches its file from the detail's link: no order is needed. */
    public Book addDownload(com.evlerio.reader.domain.store.DkStoreBookDetail detail, com.evlerio.core.sys.OptionalValue wifiOnly) {
        // A book already on the shelf is fetched again too, since addBookWithLimit returns it.
        Book book = addBookWithLimit(detail, BookLimitType.NONE);
        if (book != null) {
            fetchStoreFile(book, detail.getBook().getEpubUri(), wifiOnly);
        }
        return book;
    }

    /** Puts a paid store book on the shelf and fetches its file as the paid order's manifest gives it. */
    public Book addOrderedDownload(com.evlerio.reader.domain.store.DkStoreBookDetail detail,
            com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo order, final com.evlerio.core.sys.OptionalValue wifiOnly) {
        final Book book = addBookWithLimit(detail, BookLimitType.NONE);
        if (book != null) {
            // The manifest is fetched for the order's uuid and book uuid. If that fetch fails, the
            // book stays on the shelf as cloud-only and no download starts.
            com.evlerio.reader.domain.cloud.DkCloudStorage.get().fetchBookManifest(order.mOrderUuid, order.mBookUuid,
                    new com.evlerio.reader.domain.cloud.BookManifestCallback() {
                        @Override
                        public void onFetchManifestOk(String bookId, String bookKey, com.evlerio.reader.domain.cloud.DkCloudBookManifest manifest) {
                            fetchStoreFile(book, manifest, wifiOnly);
                        }

                        @Override
                        public void onFetchManifestError(String bookName, String bookId, String error) {
                        }
                    });
        }
        return book;
    }

    /** Fetches a store book's file from the manifest's link into the book's file. */
    public void fetchStoreFile(Book book, com.evlerio.reader.domain.cloud.DkCloudBookManifest manifest, com.evlerio.core.sys.OptionalValue wifiOnly) {
        fetchStoreFile(book, manifest.getBookUri(), wifiOnly);
    }

    private void fetchStoreFile(Book book, String uri, com.evlerio.core.sys.OptionalValue wifiOnly) {
        // The request is tied to the book's key, and its file type is the name of the book's
        // format.
        DownloadRequest request = new DownloadRequest(uri, book.getBookKey());
        request.fileType = book.getFormat().name();
        waitForWifi(request, wifiOnly);
        book.download(request);
    }

    /** The link the download store fetches a cloud file by. */
    static String cloudUrl(BookKey key) {
        try {
            // The link carries a JSON object with the key's key, name, size and time; a
            // JSONException is rethrown unchecked.
            return "kuaipan://file?info=" + new org.json.JSONObject().put("key", key.getKey()).put("name", key.getName())
                    .put("size", key.getSize()).put("time", key.getTime());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The format a file name's extension names; UNKOWN for the types the shelf does not read. */
    public static BookFormat formatOf(String fileName) {
        // Lower-casing with Locale.US makes "BOOK.EPUB" match regardless of the device's language.
        // SBK and other formats are never derived from a name.
        String lower = fileName.toLowerCase(Locale.US);
        if (lower.endsWith(".txt")) {
            return BookFormat.TXT;
        }
        if (lower.endsWith(".epub")) {
            return BookFormat.EPUB;
        }
        if (lower.endsWith(".pdf")) {
            return BookFormat.PDF;
        }
        return BookFormat.UNKOWN;
    }

    // ---- queries

    public synchronized List<Book> getBooks() {
        return new ArrayList<>(books.values());
    }

    public synchronized Book[] getAllBooks() {
        return books.values().toArray(new Book[0]);
    }

    public synchronized Book findBook(String uuid) {
        // An empty or null uuid never matches, even a book whose uuid is empty too.
        if (TextUtils.isEmpty(uuid)) {
            return null;
        }
        for (Book book : books.values()) {
            if (uuid.equals(book.getBookUuid())) {
                return book;
            }
        }
        return null;
    }

    public synchronized Book findBookByFile(File file) {
        if (file == null) {
            return null;
        }
        String path = file.getAbsolutePath();
        for (Book book : books.values()) {
            // Books without a path are skipped; the others are compared by absolute path.
            if (!TextUtils.isEmpty(book.getBookPath()) && path.equals(book.getBookFile().getAbsolutePath())) {
                return book;
            }
        }
        return null;
    }

    public Book findBookByPath(String path) {
        return path == null ? null : findBookByFile(new File(path));
    }

    /** Imports the files in order; files already on the shelf and types it cannot read are skipped. */
    public List<Book> importFiles(List<File> files) {
        ArrayList<Book> added = new ArrayList<>();
        for (File file : files) {
            // This check runs without the lock; importFile checks again under it, so a file added
            // in between is still not added twice.
            if (findBookByFile(file) == null) {
                Book book = importFile(file);
                if (book != null) {
                    added.add(book);
                }
            }
        }
        return added;
    }

    /** Takes a book off the recent-reading row; it stays on the shelf. */
    public void deleteRecentBook(Book book) {
        // A reading time of 0 drops the book from getRecentItems, which only lists times above 0.
        // It is persisted directly, not queued, so only the notification below follows.
        book.setReadingTime(0);
        book.persist();
        notifyItemsChanged();
    }

    /** The shelf's book of that cloud file, or null. */
    public Book getBook(BookKey key) {
        // The key map is rebuilt from every book on each call.
        return getBookMap().get(key.getKey());
    }

    public synchronized Book getBook(long id) {
        return books.get(id);
    }

    /**
     * Positive ids are looked up among the books, and negative ones among the groups below.
     */
    synchronized BookshelfItem findItemByPositiveId(long id) {
        return books.get(id);
    }

    synchronized BookshelfItem findItemByNegativeId(long id) {
        return groups.get(id);
    }

    public synchronized BookInfo getRootGroup() {
        return groups.get(ROOT_GROUP_ID);
    }

    public synchronized BookInfo getGroup(long id) {
        return groups.get(id);
    }

    synchronized List<BookInfo> getGroups() {
        return new ArrayList<>(groups.values());
    }

    /** The books of a group, in the group's order. */
    synchronized List<Book> getGroupBooks(long groupId) {
        ArrayList<Book> result = new ArrayList<>();
        for (Book book : books.values()) {
            if (book.getGroupId() == groupId) {
                result.add(book);
            }
        }
        Collections.sort(result, new Comparator<Book>() {
            @Override
            public int compare(Book a, Book b) {
                // Lower shelf order first; equal orders put the newer book first. Example: order
                // -7 comes before -3; at equal order, a book added at time 200 comes before one
                // added at time 100.
                return a.getShelfOrder() != b.getShelfOrder() ? Integer.compare(a.getShelfOrder(), b.getShelfOrder())
                        : Long.compare(b.getAddedTime(), a.getAddedTime());
            }
        });
        return result;
    }

    /** Books read most recently first; books never opened are left out. */
    public synchronized List<Book> getRecentItems(int count, BookTag tag) {
        ArrayList<Book> result = new ArrayList<>();
        for (Book book : books.values()) {
            if (book.getReadingTime() > 0) {
                result.add(book);
            }
        }
        Collections.sort(result, new Comparator<Book>() {
            @Override
            public int compare(Book a, Book b) {
                return Long.compare(b.getReadingTime(), a.getReadingTime());
            }
        });
        // The list is cut to count entries as a copy, not a view of the full list.
        return result.size() > count ? new ArrayList<>(result.subList(0, count)) : result;
    }

    public synchronized List<Book> searchItems(String key) {
        ArrayList<Book> result = new ArrayList<>();
        // A null key becomes "", which every title contains, so every book is returned. Matching
        // ignores case in the device's default locale.
        String lower = key == null ? "" : key.toLowerCase(Locale.getDefault());
        for (Book book : books.values()) {
            if (book.getTitle().toLowerCase(Locale.getDefault()).contains(lower)
                    || book.getAuthorLine().toLowerCase(Locale.getDefault()).contains(lower)) {
                result.add(book);
            }
        }
        return result;
    }

    // ---- changes

    /** Puts a book on the shelf, in the root group; false when a book with its uuid or file is already there. */
    public synchronized boolean addBook(String url, Book book) {
        // The book is refused when its row id, its non-empty uuid, or (for a local book) its file
        // is already on the shelf.
        if (books.containsKey(book.getRowId())
                || (!TextUtils.isEmpty(book.getBookUuid()) && findBook(book.getBookUuid()) != null)
                || (book.isLocalBook() && findBookByFile(book.getBookFile()) != null)) {
            return false;
        }
        book.setGroupId(ROOT_GROUP_ID);
        // Shelf order is the negated row id, so later books sort first: id 7 gets -7 and precedes
        // id 3 at -3.
        book.setShelfOrder(-(int) book.getRowId());
        book.clearPending();
        book.persist();
        books.put(book.getRowId(), book);
        // Keeps nextBookId above a book whose id was drawn elsewhere.
        nextBookId = Math.max(nextBookId, book.getRowId() + 1);
        // The book is already persisted; queueing it only means the next commitChanges reports it.
        changedBooks.add(book);
        return true;
    }

    /** Takes books off the shelf and drops their rows and reading data; the files stay. */
    public void removeBooks(List<Book> removed) {
        removeBooks(removed, true);
    }

    public void removeBook(Book book) {
        removeBooks(Arrays.asList(book), true);
    }

    public void removeBook(Book book, boolean notify) {
        removeBooks(Arrays.asList(book), notify);
    }

    /** Takes books off the shelf; the listeners hear of it when notify is set. */
    public synchronized void removeBooks(List<Book> removed, boolean notify) {
        // All row deletions share one transaction. The in-memory removal and the change queue are
        // updated in the same pass.
        database.beginTransaction();
        try {
            for (Book book : removed) {
                books.remove(book.getRowId());
                changedBooks.removeAll(Collections.singletonList(book));
                String[] id = new String[]{Long.toString(book.getRowId())};
                database.execSQL("DELETE FROM books WHERE _id = ?", id);
                database.execSQL("DELETE FROM typesetting WHERE book_id = ?", id);
                database.execSQL("DELETE FROM toc WHERE book_id = ?", id);
                database.execSQL("DELETE FROM annotations WHERE book_id = ?", id);
                // Index entries are removed by prefix, such as "toc/12/" and "layout/12/" for book
                // 12.
                indexStore.removeAll("toc/" + book.getRowId() + "/");
                indexStore.removeAll("layout/" + book.getRowId() + "/");
                // The cloud shelf hears only of store books, and only when a change notifier
                // exists.
                if (shouldReport(book) && BookChangeNotifier.get() != null) {
                    BookChangeNotifier.get().deleteItem(book.getItemType(), book.getItemId());
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Groups left without books by the removal are dropped before the listeners are told.
        dropEmptyGroups();
        if (notify) {
            notifyItemsChanged();
        }
    }

    /** Saves the books' changed state and tells the listeners. */
    public void updateBooks(List<Book> updated) {
        for (Book book : updated) {
            updateBookInfo(book);
        }
        commitChanges();
    }

    /** Moves books into a group, at its front, in the given order. */
    public synchronized void moveBooks(Book[] moved, BookInfo target) {
        // The start value caps the new order at MIN_VALUE/2, which leaves room to subtract without
        // overflow. Example: existing orders -3 and -7 give min(-1073741824, -7) = -1073741824.
        // Two moved books then get -1073741826 and -1073741825, ahead of both.
        int order = Integer.MIN_VALUE / 2;
        for (Book book : getGroupBooks(target.getRowId())) {
            order = Math.min(order, book.getShelfOrder());
        }
        order -= moved.length;
        for (Book book : moved) {
            // Each book is persisted directly rather than queued; only the items notification
            // below follows.
            book.setGroupId(target.getRowId());
            book.setShelfOrder(order++);
            book.persist();
        }
        // A group the books left may now be empty and is dropped here.
        dropEmptyGroups();
        notifyItemsChanged();
    }

    /** Makes a new group of the given books, placed first on the shelf. */
    public synchronized BookInfo createGroup(String name, Book[] members) {
        // The group takes the next lower negative id and is saved before books move into it.
        BookInfo group = new BookInfo(access, nextGroupId--, name);
        groups.put(group.getRowId(), group);
        group.save();
        // With no members, moveBooks' clean-up finds the new group empty and drops it again.
        moveBooks(members, group);
        getRootGroup().update(group);
        getRootGroup().save();
        return group;
    }

    /** Places a shelf item (book or group) at a position among the root group's items. */
    public synchronized void reorder(BookshelfItem item, int position) {
        BookInfo root = getRootGroup();
        List<BookshelfItem> items = root.getItems();
        items.remove(item);
        // The position is clamped to the list: 10 in a list of 4 becomes 4 (the end), and -1
        // becomes 0. An item not yet in the list is simply inserted.
        items.add(Math.max(0, Math.min(position, items.size())), item);
        root.setOrder(items);
        root.save();
        notifyItemsChanged();
    }

    private void dropEmptyGroups() {
        for (BookInfo group : new ArrayList<>(groups.values())) {
            // The root group is never dropped; any other group with no books loses its map entry
            // and its row. Callers hold the shelf's lock.
            if (group.getRowId() != ROOT_GROUP_ID && getGroupBooks(group.getRowId()).isEmpty()) {
                groups.remove(group.getRowId());
                database.execSQL("DELETE FROM groups WHERE _id = ?", new String[]{Long.toString(group.getRowId())});
            }
        }
    }

    public synchronized void updateBookInfo(Book book) {
        // Books not on the shelf are ignored; others are persisted at once and queued, even when
        // already queued.
        if (books.containsKey(book.getRowId())) {
            book.persist();
            changedBooks.add(book);
        }
    }

    void applyReadingTime(Book book, long readAt) {
        book.setReadingTime(readAt);
        updateBookInfo(book);
    }

    void reportBookChange(Book book, String url) {
        reportedChanges.put(book, url);
    }

    /** Only books from the store are reported to the cloud shelf. */
    boolean shouldReport(Book book) {
        return !book.isTemporary() && !TextUtils.isEmpty(book.getBookUuid());
    }

    /** Saves the changed books and tells the listeners once. */
    public void commitChanges() {
        synchronized (this) {
            // Queued books are persisted once more before the queue and the reported changes are
            // cleared. The listeners are told after the lock is released.
            for (Book book : changedBooks) {
                book.persist();
            }
            changedBooks.clear();
            reportedChanges.clear();
        }
        notifyItemsChanged();
    }

    void flushPendingUpdates() {
        commitChanges();
    }

    void runPendingTasks() {
        FutureTask next;
        synchronized (this) {
            // One task runs per call. The running count is raised under the lock before the task
            // runs and lowered after it; the task itself runs outside the lock.
            next = pendingTasks.poll();
            if (next != null) {
                runningTaskCount++;
            }
        }
        if (next != null) {
            next.run();
            synchronized (this) {
                runningTaskCount--;
            }
        }
    }

    void notifyItemsChanged() {
        for (ItemsChangeListener listener : itemsChangeListeners) {
            listener.onItemsChanged();
        }
    }

    public void addItemsChangeListener(ItemsChangeListener listener) {
        // Registering the same listener twice keeps one entry, so it is told once per change.
        itemsChangeListeners.addIfAbsent(listener);
    }

    public void removeItemsChangeListener(ItemsChangeListener listener) {
        itemsChangeListeners.remove(listener);
    }

    public void addItemChangeListener(ItemChangeListener listener) {
        itemChangeListeners.addIfAbsent(listener);
    }

    public void removeItemChangeListener(ItemChangeListener listener) {
        itemChangeListeners.remove(listener);
    }

    public void addBookLoadedListener(BookLoadedListener listener) {
        bookLoadedListeners.addIfAbsent(listener);
    }

    // ---- cloud sync

    /** Bumped by cancelSync, so a sync already under way drops its result. */
    private volatile int syncRound = 0;

    /**
     * Syncs the shelf with the cloud (pull the cloud shelf, push local changes). force pulls again
     * even when the cloud shelf is already loaded; notify tells the shelf's listeners when done.
     */
    public void sync(boolean force, final boolean notify) {
        // Without a change notifier no sync happens and nothing is reported.
        BookChangeNotifier notifier = BookChangeNotifier.getInstance();
        if (notifier == null) {
            return;
        }
        // The round is captured now. Example: a sync starts in round 3, and cancelSync makes it 4,
        // so onFetched sees the mismatch and drops the result.
        final int round = syncRound;
        notifier.requestSync(force, new FetchListener() {
            @Override
            public void onFetched(List<BookshelfItem> items) {
                if (round != syncRound) {
                    return;
                }
                // the cloud shelf is in: upload the changes it still lacks (e.g. a push the server refused as outdated)
                notifier.enqueueUpload(new ChangeFilter(), new ResultListener() {
                });
                addCloudEntries(items);
                if (notify) {
                    notifyItemsChanged();
                }
            }

            @Override
            public void onFetchFailed(String error) {
            }
        });
    }

    /**
     * The store books and serials of the cloud shelf that this shelf lacks come on as cloud-only
     * books, described by the store; entries deleted here are not taken back.
     */
    private void addCloudEntries(List items) {
        // Without the store service, no cloud entry can be described, so none is added.
        if (storeService == null) {
            return;
        }
        for (CloudBookRecord record : (List<CloudBookRecord>) items) {
            // Only entries of type 0 or 1 in state 0 whose key is not a uuid already on the shelf
            // are fetched. Type 0 is fetched as a book detail and type 1 as a fiction detail.
            if ((record.type == 0 || record.type == 1) && record.state == 0 && findBook(record.key) == null) {
                com.evlerio.reader.domain.store.BookDetailCallback add = new com.evlerio.reader.domain.store.BookDetailCallback() {
                    @Override
                    public void onFetchBookDetailOk(com.evlerio.reader.domain.store.DkStoreItem detail) {
                        // addStoreItem checks the uuid again, so an entry fetched twice is still
                        // added once.
                        addStoreItem(detail);
                    }

                    @Override
                    public void onFetchBookDetailError(String error) {
                    }
                };
                if (record.type == 0) {
                    storeService.fetchBookDetail(record.key, false, add);
                } else {
                    storeService.fetchFictionDetail(record.key, false, false, -1, -1, 0, add);
                }
            }
        }
    }

    /** Syncs with the cloud shelf (after sign-in, when the app comes to the front) while the sync switch is on. */
    void syncIfEnabled(boolean force) {
        com.evlerio.reader.domain.cloud.PersonalPrefs prefs = com.evlerio.reader.domain.cloud.PersonalPrefs.get();
        // A sync runs only when personal prefs exist and their sync switch is on.
        if (prefs != null && prefs.isSyncEnabled()) {
            sync(force, true);
        }
    }

    /** Sync was turned off: the result of a sync already under way is dropped. */
    public void cancelSync() {
        // Every sync started before this call now holds an older round and drops its result.
        syncRound++;
    }

    public BookshelfAccess getAccess() {
        return access;
    }
}
