/*
 * Keeps the process-wide list of download tasks for the signed-in Mi account and relays their
 * events to listeners. init builds the single instance, which registers with the account manager
 * and loads stored tasks for each category; login and refresh reload, while logout or a lost
 * account cancels the account's tasks and clears accountId. Task, status and state events arrive
 * through the DownloadListener methods and fan out to shelf listeners and to listener–looper
 * pairs. The pairs are read from copies taken under the instance lock and called outside it.
 */
package com.evlerio.reader.domain.downloadcenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.evlerio.reader.common.download.DownloadListener;
import com.evlerio.reader.common.download.IDownloadTask;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.UserAccount;
import com.evlerio.reader.domain.micloud.MiCloudOptions;
import com.evlerio.reader.domain.micloud.MiCloudTasks;
import com.evlerio.reader.domain.micloud.MiCloudWork;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONObject;

public class DownloadCenter implements DownloadListener, AccountListener {
    /**
     * Set by init and read by get and getInstance; null until init runs, and a second init
     * replaces it.
     */
    private static DownloadCenter instance;

    /** The transfer type of shelf book downloads. */
    public static final String BOOK_TYPE = "book";

    private final String[] categories;

    private final AccountManager accountManager;

    private final Context context;

    /**
     * Id of the Mi account whose tasks are loaded; null or empty means none are. It also stops
     * reloadTasks from loading a second time.
     */
    private String accountId;

    /**
     * Raw list of Pair(listener, looper); a null looper means the listener is called on the thread
     * that raised the event.
     */
    private LinkedList listeners = new LinkedList();

    /**
     * Raw list of DownloadTask objects, guarded by this instance's monitor and cast back on each
     * read.
     */
    private LinkedList tasks = new LinkedList();

    /** The shelf's listeners: told of each task the center holds and of each finished task. */
    private final LinkedList<DownloadCenterListener> centerListeners = new LinkedList<>();

    /** Keys that a caller holds through lock(key). */
    private final java.util.HashSet<String> lockedKeys = new java.util.HashSet<>();

    private DownloadCenter(Context context, AccountManager accountManager, String[] categories) {
        this.context = context;
        this.accountManager = accountManager;
        this.categories = categories;

        // Registered before the first load so that later login, logout and refresh events reach
        // this instance.
        this.accountManager.addAccountListener(this);

        reloadTasks();
    }

    public static void init(Context context, AccountManager accountManager, String[] types) {
        // Not synchronized, so init must run before any get; the instance has loaded its tasks
        // before it is published.
        instance = new DownloadCenter(context, accountManager, types);
    }

    public static DownloadCenter get() {
        return getInstance();
    }

    public static DownloadCenter getInstance() {
        return instance;
    }

    @Override
    public void onLogin(UserAccount account) {
        reloadTasks();
    }

    @Override
    public void onLogout(UserAccount account) {
        // Listeners hear the logout before the account forgets its sign-in, so the tasks are released here.
        if (TextUtils.isEmpty(accountId)) return;
        MiCloudTasks.cancel(accountId);
        accountId = null;
    }

    @Override
    public void onAccountRefresh(UserAccount account) {
        reloadTasks();
    }

    @Override
    public void onAccountError(UserAccount account) {}

    // Loads the stored tasks once a Mi account is present; releases the account's tasks when it is gone.
    private void reloadTasks() {
        if (accountManager.hasAccount(MiAccount.class)) {
            // A set accountId means tasks are already held. For example, a refresh after login
            // returns here and so adds no duplicates.
            if (!TextUtils.isEmpty(accountId)) return;
            accountId = ((MiAccount) accountManager.getAccount(MiAccount.class)).getUserId();
            synchronized (this) {
                for (String type : categories) {
                    // Runs under this instance's monitor, so other task-list calls wait until
                    // every category's works are wrapped.
                    for (MiCloudWork work : (ArrayList<MiCloudWork>) MiCloudTasks.load(context, accountId, type).getResult().getWorks()) {
                        DownloadTask task = new DownloadTask(context, work, this);
                        tasks.add(task);
                    }
                }
            }
            return;
        }

        // No account and nothing loaded leaves nothing to release.
        if (TextUtils.isEmpty(accountId)) return;

        MiCloudTasks.cancel(accountId);

        accountId = null;
    }

    /** Loads the account's stored tasks if that has not happened yet. */
    public void initialize() {
        reloadTasks();
    }

    /** Adds a shelf listener and tells it of the tasks already held. */
    public void addListener(DownloadCenterListener listener) {
        Object[] held;
        synchronized (this) {
            centerListeners.addLast(listener);
            // Snapshot taken under the lock and replayed outside it, so onTaskCreated runs without
            // the lock; tasks added later reach the listener through onTask.
            held = tasks.toArray();
        }
        for (Object task : held) {
            listener.onTaskCreated((DownloadCenterTask) task);
        }
    }

    public void removeTask(DownloadCenterTask task) {
        // Shelf tasks are cast to DownloadTask, so any other DownloadCenterTask type throws
        // ClassCastException here.
        removeTask((DownloadTask) task);
    }

    // ---- the task store of book downloads: one task per key, made and run under the key's lock

    public void lock(String key) {
        // add returns false while another caller holds the key, so the loop waits for unlock's
        // notifyAll. An interrupt ends the wait without taking the key and restores the interrupt
        // flag.
        synchronized (lockedKeys) {
            while (!lockedKeys.add(key)) {
                try {
                    lockedKeys.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public void unlock(String key) {
        synchronized (lockedKeys) {
            // Wakes every waiter; those waiting for other keys check again and go back to waiting.
            lockedKeys.remove(key);
            lockedKeys.notifyAll();
        }
    }

    public DownloadCenter getTaskStore() {
        return this;
    }

    /** The held task of that key, or null. */
    public DownloadTask findTask(String key) {
        // Linear scan in insertion order; the first task whose key equals the given one is
        // returned.
        synchronized (this) {
            for (Object obj : tasks) {
                DownloadTask task = (DownloadTask) obj;
                if (task.getKey().equals(key)) {
                    return task;
                }
            }
            return null;
        }
    }

    /** Holds a new task for the job, fetching its url into the book's file for the signed-in account. */
    public DownloadTask addTask(DownloadJob job) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", job.key).put("title", job.title).put("file_type", job.fileType);
        } catch (org.json.JSONException e) {
            // Rethrown unchecked so that callers need not handle JSONException.
            throw new IllegalStateException(e);
        }
        java.io.File target = new java.io.File(job.info.fileName);
        // The task's options carry the current accountId, which is null when no account is loaded.
        DownloadTask task = createTask(BOOK_TYPE, job.url, new MiCloudOptions(accountId, target.getPath()), json);
        synchronized (this) {
            tasks.addLast(task);
        }
        // Listeners hear of the task at once; this path holds it but does not start it.
        onTask(task);
        return task;
    }

    public void startTask(DownloadTask task) {
        addTask(task);
    }

    public void pauseTask(DownloadTask task) {
        // Pausing only disables the task; it stays in the list.
        setTaskEnabled(task, false);
    }

    public void addListener(DownloadListener listener, Looper looper) {
        synchronized (this) {
            Pair pair = new Pair(listener, looper);
            listeners.addLast(pair);
        }
    }

    public void removeListener(DownloadListener listener, Looper looper) {
        synchronized (this) {
            for (Object obj : listeners) {
                Pair pair = (Pair) obj;
                // Both listener and looper match by identity, and only the first matching pair
                // goes; returning at once avoids iterating the changed list.
                if (pair.first == listener && pair.second == looper) {
                    listeners.remove(pair);
                    return;
                }
            }
        }
    }

    public DownloadTask[] getTasksByType(String type) {
        synchronized (this) {
            LinkedList result = new LinkedList();
            for (Object obj : tasks) {
                DownloadTask task = (DownloadTask) obj;
                if (task.getType().equals(type)) {
                    result.addLast(task);
                }
            }
            return (DownloadTask[]) result.toArray(new DownloadTask[0]);
        }
    }

    public DownloadTask createTask(String type, String source, MiCloudOptions options, JSONObject json) {
        return new DownloadTask(context, type, source, options, json, this);
    }

    public void addTask(DownloadTask task) {
        synchronized (this) {
            // A task already held is not added twice, but it is still started again below when the
            // accounts match.
            if (!tasks.contains(task)) {
                tasks.addLast(task);
            }
        }
        // With no loaded account, or a task owned by another account, the task is held but not
        // started.
        if (TextUtils.isEmpty(accountId)) return;
        if (!task.getOptions().getAccountId().equals(accountId)) return;
        task.start();
    }

    public void setTaskEnabled(DownloadTask task, boolean enabled) {
        task.setEnabled(enabled);
    }

    public void removeTask(DownloadTask task) {
        // The task is released before it leaves the list; removing a task that is not held changes
        // nothing.
        task.release();
        synchronized (this) {
            tasks.remove(task);
        }
    }

    public boolean hasActiveTask() {
        synchronized (this) {
            for (Object obj : tasks) {
                DownloadTask task = (DownloadTask) obj;
                IDownloadTask.TaskStatus status = task.getStatus();
                // PENDING counts as active, so a queued task makes this true before it runs.
                if (status == IDownloadTask.TaskStatus.RUNNING
                        || status == IDownloadTask.TaskStatus.PENDING) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void onTask(IDownloadTask task) {
        // Shelf listeners come first and are called on this thread, with the task cast to
        // DownloadCenterTask.
        for (DownloadCenterListener listener : centerListeners()) {
            listener.onTaskCreated((DownloadCenterTask) task);
        }
        LinkedList entities = new LinkedList();

        synchronized (this) {
            // Copied under the lock so callbacks run without it and may add or remove listeners
            // meanwhile.
            entities.addAll(listeners);
        }

        for (Object obj : entities) {
            Pair pair = (Pair) obj;
            DownloadListener listener = (DownloadListener) pair.first;
            Looper looper = (Looper) pair.second;
            if (looper != null) {
                assert (listener != null);
                Handler.Callback callback = new TaskDispatchCallback(this, listener, task);
                // A new Handler for each pair and event posts one empty message; the callback
                // holds the data, so the message carries nothing.
                Handler handler = new Handler(looper, callback);
                handler.sendEmptyMessage(0);
            } else {
                listener.onTask(task);
            }
        }
    }

    @Override
    public void onTaskStatus(IDownloadTask task, IDownloadTask.TaskStatus status) {
        // Status changes reach only the listener–looper pairs; shelf listeners are not told.
        LinkedList entities = new LinkedList();

        synchronized (this) {
            entities.addAll(listeners);
        }

        for (Object obj : entities) {
            Pair pair = (Pair) obj;
            DownloadListener listener = (DownloadListener) pair.first;
            Looper looper = (Looper) pair.second;
            if (looper != null) {
                assert (listener != null);
                Handler.Callback callback =
                        new StatusDispatchCallback(this, listener, task, status);
                Handler handler = new Handler(looper, callback);
                handler.sendEmptyMessage(0);
            } else {
                listener.onTaskStatus(task, status);
            }
        }
    }

    /**
     * Uses the same monitor as the task list and returns a copy that callers iterate without the
     * lock.
     */
    private synchronized ArrayList<DownloadCenterListener> centerListeners() {
        return new ArrayList<>(centerListeners);
    }

    @Override
    public void onTaskState(IDownloadTask task, IDownloadTask.TaskState state) {
        for (DownloadCenterListener listener : centerListeners()) {
            listener.onTaskStateChanged((DownloadCenterTask) task);
        }
        LinkedList entities;

        assert (task != null);

        entities = new LinkedList();

        synchronized (this) {
            entities.addAll(listeners);
        }

        for (Object obj : entities) {
            Pair pair = (Pair) obj;
            DownloadListener listener = (DownloadListener) pair.first;
            Looper looper = (Looper) pair.second;
            if (looper != null) {
                assert (listener != null);
                Handler.Callback callback = new StateDispatchCallback(this, listener, task, state);
                Handler handler = new Handler(looper, callback);
                handler.sendEmptyMessage(0);
            } else {
                listener.onTaskState(task, state);
            }
        }
    }
}
