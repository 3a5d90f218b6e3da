/*
 * Uploads local books to the user's cloud storage as queued works on a one-thread executor, and
 * keeps a snapshot of the account's cloud files and quota. An UploadStore saves the queued
 * uploads, so they come back when init builds the singleton. init also has the cloud state read
 * again through initialize at every log-in. submitWork parks uploads paused while the Wi-Fi-only
 * setting is on and Wi-Fi is missing, and the network listener submits the unfinished ones again
 * once Wi-Fi returns. UploadOutcome reads the server state again after each success and passes
 * outcomes to the task listeners. The items, the quota and the reading tickets are guarded by the
 * instance's own monitor.
 */
package com.evlerio.reader.domain.bookshelf;

import android.content.Context;
import android.text.TextUtils;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.common.async.work.AsyncWorkManager;
import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener;
import com.evlerio.reader.common.async.work.Work;
import com.evlerio.reader.common.async.work.WorkRunner;
import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.reader.common.network.NetworkStateListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.micloud.CloudFileApi;
import com.evlerio.reader.domain.micloud.CloudFileInfo;
import com.evlerio.reader.domain.micloud.CloudItemTask;
import com.evlerio.reader.domain.micloud.CloudQuota;
import com.evlerio.reader.domain.micloud.CloudTask;
import com.evlerio.reader.domain.micloud.CloudTaskListener;
import com.evlerio.reader.domain.micloud.CreateFileTask;
import com.evlerio.reader.domain.micloud.MiCloudWorkStore;
import com.evlerio.reader.domain.micloud.UploadTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The shelf's side of the user's cloud storage: the books in it as the shelf knows them (one
 * BookKey per file), the space quota, and the uploads of local books, kept across runs and told to
 * task listeners (how each upload ended) and work listeners.
 */
public class EventDispatcher extends AsyncWorkManager {
    /** Where the uploaded books go in the user's cloud storage. */
    static final String REMOTE_DIRECTORY = "/books/";

    /**
     * Set only by init; get and getInstance return null until init has run.
     */
    private static EventDispatcher instance = null;

    /**
     * Cloud files from the latest kept reading, one BookKey each; replaced as a whole under the
     * lock, never edited piecemeal.
     */
    private final ArrayList<BookKey> items = new ArrayList<>();
    /**
     * Copy-on-write, so upload threads can walk the list while listeners are added or removed
     * without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<CloudTaskListener> taskListeners = new CopyOnWriteArrayList<>();
    private CloudFileApi api;
    private CloudQuota quota = null;
    /**
     * Starts true, so a first network callback that reports Wi-Fi changes nothing, while one
     * without Wi-Fi records the loss.
     */
    private boolean wifiConnected = true;
    /**
     * readsStarted numbers each initialize call; readKept is the number of the reading whose
     * result is currently held.
     */
    private long readsStarted = 0;
    private long readKept = 0;

    /** Uploads that wait for Wi-Fi (see submitWork) go on once it is back. */
    final NetworkStateListener networkListener = new NetworkStateListener() {
        @Override
        public void onConnectivityChanged(NetworkMonitor monitor) {
            // Goes through the static helper so callApplyNetworkState and this listener share one
            // path.
            applyNetworkState(EventDispatcher.this, monitor);
        }
    };

    private EventDispatcher(Context context) {
        super(context, new UploadStore(context),
                new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>()));
        // Keeps an api that createWorker may already have made while the superclass constructor
        // ran; the field has no initializer to overwrite it.
        if (api == null) {
            api = new CloudFileApi();
        }
        // Registered here, so every upload reaches UploadOutcome, restored ones included.
        addListener(new UploadOutcome(this));
    }

    /**
     * Starts the cloud side of the shelf for the app; the stored uploads come back with it. The
     * cloud files and quota are read off the main thread, now and at each log-in.
     */
    public static synchronized void init(Context context) {
        // Each call replaces the singleton and adds one more account listener.
        instance = new EventDispatcher(context);
        TaskRunner2.scheduleTask(new ShelfSaveTask(instance));
        AccountManager.get().addAccountListener(new com.evlerio.reader.domain.account.AccountListener() {
            @Override
            public void onAccountLoggedIn(com.evlerio.reader.domain.account.Account2 account) {
                // Reads the singleton when the log-in happens, not when the listener was added, so
                // the latest instance is initialized.
                final EventDispatcher current = instance;
                TaskRunner2.scheduleTask(new Runnable() {
                    @Override
                    public void run() {
                        current.initialize();
                    }
                });
            }
        });
    }

    public static EventDispatcher get() {
        return instance;
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    @Override
    protected WorkRunner createWorker(Work work) {
        // Called from the constructor too, before the fields are set.
        if (api == null) {
            api = new CloudFileApi();
        }
        // Every work runs as a CreateFileTask that shares this manager's store and api; the cast
        // admits only CloudItemTask works.
        return new CreateFileTask(getContext(), (CloudItemTask) work, getStore(), api);
    }

    /**
     * With the Wi-Fi-only setting, an upload waits paused while the network is not Wi-Fi; the
     * network listener submits it again once Wi-Fi is back.
     */
    @Override
    public Work submitWork(Work work) {
        NetworkMonitor network = NetworkMonitor.getInstance();
        // A missing monitor counts as no Wi-Fi here, whereas applyNetworkState counts it as Wi-Fi.
        if (com.evlerio.reader.ReaderEnv.get().getIsOnlyWifiUploadDownload() && (network == null || !network.isWifiConnected())) {
            CloudItemTask task = (CloudItemTask) addWork(work);
            // A task that is running or has succeeded is left alone; any other is paused and
            // saved, so the pause outlives a restart.
            if (!task.isRunning() && !task.isSucceeded()) {
                task.setPaused(true);
                getStore().saveWork(task);
            }
            return task;
        }
        return super.submitWork(work);
    }

    /** Runs a task that reads the cloud items again (as the shelf's cleaner asks) off the main thread. */
    public void dispatch(Runnable task) {
        TaskRunner2.scheduleTask(task);
    }

    /** Reads the account's cloud files and quota from the server; false when that failed. */
    public boolean initialize() {
        if (!isUploadAvailable()) {
            return false;
        }
        long ticket;
        synchronized (this) {
            // The ticket is taken before the slow server calls, so tickets follow the order in
            // which readings started.
            ticket = ++readsStarted;
        }
        try {
            // Both calls must succeed; an IOException or JSONException returns false and leaves
            // the previous quota and items in place.
            JSONObject answer = api.call("/micloud/quota");
            CloudQuota fresh = new CloudQuota(answer.getLong("total"), answer.getLong("used"));
            JSONArray files = api.call("/micloud/list").getJSONArray("files");
            ArrayList<BookKey> keys = new ArrayList<>();
            for (int i = 0; i < files.length(); i++) {
                keys.add(new BookKey(CloudFileInfo.fromJson(files.getJSONObject(i))));
            }
            synchronized (this) {
                // A reading that started before the one kept last is older: it is dropped.
                if (ticket > readKept) {
                    // Example: readings 1 and 2 start; 2 ends first and sets readKept to 2; when 1
                    // ends, 1 > 2 is false, so its result is dropped.
                    readKept = ticket;
                    quota = fresh;
                    items.clear();
                    items.addAll(keys);
                }
            }
            // True even when this reading was dropped as older.
            return true;
        } catch (IOException | org.json.JSONException e) {
            return false;
        }
    }

    /**
     * Lets other classes in the package apply a network state through the private helper.
     */
    static void callApplyNetworkState(EventDispatcher dispatcher, NetworkMonitor monitor) {
        applyNetworkState(dispatcher, monitor);
    }

    private static void applyNetworkState(EventDispatcher dispatcher, NetworkMonitor monitor) {
        boolean wifi = monitor == null || monitor.isWifiConnected();
        synchronized (dispatcher) {
            // Only a real change acts; repeated callbacks that report the same state return here.
            if (wifi == dispatcher.wifiConnected) {
                return;
            }
            dispatcher.wifiConnected = wifi;
        }
        // Losing Wi-Fi only records the state; running uploads are not touched here.
        if (wifi) {
            for (Object work : dispatcher.getWorks()) {
                CloudItemTask task = (CloudItemTask) work;
                if (!task.isSucceeded() && !task.isFailed()) {
                    // Goes back through submitWork, which checks the Wi-Fi-only setting again
                    // before starting the upload.
                    dispatcher.submitWork(task);
                }
            }
        }
    }

    // ---- listeners

    public void addTaskListener(CloudTaskListener listener) {
        // A listener that is already registered is not added twice.
        taskListeners.addIfAbsent(listener);
    }

    public void removeTaskListener(CloudTaskListener listener) {
        taskListeners.remove(listener);
    }

    /** Hears every upload's progress and end. */
    public void addWorkListener(IAsyncWorkProgressListener listener) {
        addListener(listener);
    }

    // ---- uploads

    /** Uploads need a signed-in account. */
    public boolean isUploadAvailable() {
        // Signed in here means the personal account's userId is not empty.
        return !new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class)).userId.isEmpty();
    }

    /** A local book whose file is there, not already in the cloud and not being uploaded, may be uploaded. */
    public boolean canUpload(Book book) {
        // findUploadTask skips only succeeded tasks, so a failed or paused upload of the book
        // blocks a new one until it is removed.
        return book.isLocalBook() && !book.isFromCloud() && book.getBookFile().isFile()
                && findUploadTask(book.getBookId()) == null;
    }

    public UploadTask findUploadTask(long bookId) {
        for (Object work : getWorks()) {
            CloudItemTask task = (CloudItemTask) work;
            if (task.getBookId() == bookId && !task.isSucceeded()) {
                return task;
            }
        }
        return null;
    }

    /** The quota the server last gave; null before the first reading. */
    public synchronized CloudQuota getSpaceQuota() {
        return quota;
    }

    /** Whether the book should be offered for upload: a local book whose file none of the cloud files is. */
    public static boolean shouldInclude(Book book, LinkedList cloudKeys) {
        // Same local-book checks as canUpload, but with no look at existing upload tasks.
        if (!book.isLocalBook() || book.isFromCloud() || !book.getBookFile().isFile()) {
            return false;
        }
        for (Object item : cloudKeys) {
            BookKey key = (BookKey) item;
            // Matched by name and byte size: a.epub of 1024 bytes is excluded by a key a.epub of
            // 1024 bytes, and stays included if the key is 2048 bytes.
            if (key.getFileName().equals(book.getBookFile().getName()) && key.getSize() == book.getBookFile().length()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBookTask(CloudTask task) {
        return task instanceof CloudItemTask;
    }

    /**
     * Starts uploading the books into the user's cloud storage. The server refuses a file that does
     * not fit in the quota: that upload fails with the server's message.
     */
    public List<UploadTask> uploadBooks(List<Book> books) {
        String account = new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class)).userId;
        ArrayList<UploadTask> started = new ArrayList<>();
        // Without a signed-in account nothing is queued and an empty list comes back.
        if (TextUtils.isEmpty(account)) {
            return started;
        }
        for (Book book : books) {
            if (!canUpload(book)) {
                continue;
            }
            File file = book.getBookFile();
            // The remote path is REMOTE_DIRECTORY plus the file name, such as /books/a.epub, and
            // the local length goes with it.
            CloudItemTask task = new CloudItemTask(account, book.getBookId(), file.getPath(), REMOTE_DIRECTORY + file.getName(), file.length());
            // The task may come back paused, waiting for Wi-Fi; that returned object is what gets
            // listed and announced.
            task = (CloudItemTask) submitWork(task);
            started.add(task);
            for (CloudTaskListener listener : taskListeners) {
                // Listeners hear of the task after it is submitted, paused or not.
                listener.onTaskAdded(task);
            }
        }
        return started;
    }

    /** Drops a finished or failed upload. */
    public void removeUpload(UploadTask task) {
        // The work leaves the manager first, and only then are the listeners told.
        removeWork(task);
        for (CloudTaskListener listener : taskListeners) {
            listener.onTaskRemoved(task);
        }
    }

    public synchronized List<BookKey> getItems() {
        // A copy taken under the lock, so callers can walk it while a new reading replaces the
        // items.
        return new ArrayList<>(items);
    }

    /** Reads the cloud files and quota again after a finished upload, and tells the task listeners. */
    private static class UploadOutcome implements IAsyncWorkProgressListener<CloudItemTask> {
        private final EventDispatcher owner;

        UploadOutcome(EventDispatcher owner) {
            this.owner = owner;
        }

        @Override
        public void onTaskSucceeded(CloudItemTask task) {
            // The info is taken before the reading starts; initialize then does its server calls
            // on this thread before any listener runs.
            CloudFileInfo info = task.getItemInfo();
            // The server now counts the file: its list and quota are read again.
            owner.initialize();
            for (CloudTaskListener listener : owner.taskListeners) {
                listener.onTaskSucceeded(task, info);
            }
        }

        @Override
        public void onTaskFailed(CloudItemTask task) {
            for (CloudTaskListener listener : owner.taskListeners) {
                // Listeners get null as the second argument when an upload fails.
                listener.onTaskFailed(task, null);
            }
        }
    }

    /** Keeps the uploads in the app's preferences, one JSON record each. */
    private static class UploadStore extends MiCloudWorkStore {
        UploadStore(Context context) {
            // The name under which these upload records are kept.
            super(context, "cloud_uploads");
        }

        @Override
        protected Work read(String json) {
            // read and write must round-trip through CloudItemTask's JSON, or stored uploads come
            // back wrong.
            return CloudItemTask.fromJson(json);
        }

        @Override
        protected String write(Work work) {
            return ((CloudItemTask) work).toJson();
        }
    }
}
