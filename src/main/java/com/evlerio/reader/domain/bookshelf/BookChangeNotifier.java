/*
 * Keeps the local copy of the cloud bookshelf for the signed-in account and moves changes between
 * it and the server. The public update, delete and batch calls post tasks that edit bookshelfData
 * through upsertItem, upsertItemFromBatch or markItemDeleted, then hand the touched records to
 * pushChanges. needsSync and lastSyncTime mark a pending reload: loadBookshelf swaps in server
 * data and replays local dirty records that are newer. Fetch and upload requests are queued and
 * started one at a time, and queued work made under another account fails with an empty message.
 */
package com.evlerio.reader.domain.bookshelf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountType;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("UseSparseArrays")
public class BookChangeNotifier {
    /**
     * Set only by init, so getInstance and get return null until init has run.
     */
    static private BookChangeNotifier instance;
    BookshelfData bookshelfData = new BookshelfData();
    /**
     * True until loadBookshelf applies a server load; its value is also handed to the save and
     * upload sessions.
     */
    boolean needsSync = true;
    /**
     * Local changes with a timestamp at or after this moment are replayed over freshly loaded
     * data.
     */
    long lastSyncTime = System.currentTimeMillis();
    /**
     * Holds FetchRequest entries; requestSync starts processing only when the queue goes from
     * empty to one element, and the head stays queued while its session runs, so later requests
     * wait.
     */
    final LinkedList pendingRequests = new LinkedList();
    /**
     * Holds UploadRequest entries and follows the same rules as pendingRequests.
     */
    final LinkedList pendingUploads = new LinkedList();
    final Context context;
    /**
     * Read by the posted tasks and sessions to check the account type and to detect an account
     * switch; replaced on login, on logout and on re-login.
     */
    PersonalAccountTask account;

    /**
     * Must run before any static access; each call replaces the instance and schedules a fresh
     * SyncStartTask.
     */
    public static void init(Context context) {
        instance = new BookChangeNotifier(context);
    }

    public static BookChangeNotifier getInstance() {
        return instance;
    }

    public static BookChangeNotifier get() {
        return instance;
    }

    private BookChangeNotifier(Context context) {
        this.context = context;
        // Starts from the account manager's current account of this class; AccountStateListener
        // keeps it current afterwards.
        this.account = new PersonalAccountTask(AccountManager.getInstance().getAccount(MiAccount.class));
        // Defers the first reset and the listener registration to SyncStartTask, which runs
        // through the application object.
        DkApp.get().runPreReady(new SyncStartTask(this));
    }

    /**
     * Marks the shelf for reload and, for a cloud-sync account, opens a load session at once with
     * no listener.
     */
    final void resetSyncState() {
        this.needsSync = true;
        // Moving lastSyncTime forward means only local changes made from now on are replayed after
        // the load.
        this.lastSyncTime = System.currentTimeMillis();
        if (this.account.type == AccountType.XIAO_MI) {
            this.syncWithCallback(null, true);
        }
    }

    /**
     * Applies server data only while a reload is pending, so a load result that arrives after
     * another has been applied is ignored. Example: with lastSyncTime 1000, an old dirty record
     * with timestamp 1200 and operation 3 is replayed as a delete on the new data, while one at
     * 900 is dropped.
     */
    void loadBookshelf(BookshelfData bookshelfData) {
        if (this.needsSync) {
            BookshelfData oldData = this.bookshelfData;
            // Swapped first so the replay writes into the new data instead of the old.
            this.bookshelfData = bookshelfData;

            // Replay local changes made since the last reset onto the freshly loaded data.
            for (CloudBookRecord item : (ArrayList<CloudBookRecord>) oldData.records) {
                if (item.dirty && item.timestamp >= this.lastSyncTime) {
                    int type = item.type;
                    String key = item.key;
                    if (item.operation == 1) {
                        String value = item.value;
                        this.upsertItem(this.bookshelfData, type, key, value, item.timestamp);
                    } else if (item.operation == 2) {
                        String value = item.value;
                        this.upsertItemFromBatch(this.bookshelfData, type, key, value, item.timestamp);
                    } else if (item.operation == 3) {
                        this.markItemDeleted(this.bookshelfData, type, key, item.timestamp);
                    }
                }
            }

            // Stays false until resetSyncState sets it again.
            this.needsSync = false;
        }

    }

    public List getItems() {
        return this.bookshelfData.items;
    }

    public void sync(SyncListener callback) {
        this.syncWithCallback(callback, false);
    }

    /**
     * Reports success at once for a non-cloud account or when no reload is pending. Otherwise
     * LoadBookshelfSession tells the listener the outcome; the listener may be null.
     */
    private void syncWithCallback(SyncListener syncListener, boolean syncFlag) {
        if (this.account.type != AccountType.XIAO_MI) {
            if (syncListener != null) {
                syncListener.onSuccess();
            }
        } else if (!this.needsSync) {
            if (syncListener != null) {
                syncListener.onSuccess();
            }
        } else {
            new LoadBookshelfSession(this, this.account, syncListener).open();
        }

    }

    /**
     * A null value is stored as ""; the upsert happens later on a TaskRunner2 task.
     */
    public void updateItem(int typeCode, String key, String value) {
        String itemValue = value;
        if (value == null) {
            itemValue = "";
        }

        TaskRunner2.post(new UpdateItemTask(this, typeCode, key, itemValue));
    }

    public void deleteItem(int typeCode, String key) {
        TaskRunner2.post(new DeleteItemTask(this, typeCode, key));
    }

    /**
     * pairs must hold Pair<Integer, String> entries of record type and key, because
     * BatchUpdateTask casts them that way.
     */
    public void updateItems(String tag, Collection pairs) {
        String itemTag = tag;
        if (tag == null) {
            itemTag = "";
        }

        TaskRunner2.post(new BatchUpdateTask(this, pairs, itemTag));
    }

    /**
     * changes must hold BookChangeRecord entries, because ApplyChangesTask casts each one.
     */
    public void applyChanges(List changes) {
        TaskRunner2.post(new ApplyChangesTask(this, changes));
    }

    /** Records the shelf book's new value (e.g. the account reading it) on the cloud shelf. */
    public void postChange(BookType bookType, long bookId, String value) {
        Pair<Integer, String> item = cloudItem(bookType, bookId);
        updateItem(item.first, item.second, value);
    }

    /** Records the shelf book on the cloud shelf with an empty value. */
    public void postItem(BookType bookType, long bookId) {
        postChange(bookType, bookId, null);
    }

    /** Gives every (BookType, Long book id) pair the same tag, in one push. */
    public void postBatch(String tag, Collection pairs) {
        ArrayList<Pair<Integer, String>> items = new ArrayList<>(pairs.size());
        for (Pair pair : (Collection<Pair>) pairs) {
            // Each pair is cast to (BookType, Long) here on the caller's thread, so a wrong
            // element type throws ClassCastException before any task is posted.
            items.add(cloudItem((BookType) pair.first, (Long) pair.second));
        }
        updateItems(tag, items);
    }

    public void postChanges(List changes) {
        applyChanges(changes);
    }

    /**
     * The record type and key the cloud knows a shelf book by: the book's item type and store
     * uuid. A book the shelf no longer holds gets type -1, which the update tasks skip.
     */
    static Pair<Integer, String> cloudItem(BookType bookType, long bookId) {
        BookshelfManager shelf = BookshelfManager.get();
        Book book = shelf == null ? null : shelf.getBook(bookId);
        // A book found under this id but with another BookType is treated as absent.
        if (book == null || book.getType() != bookType) {
            return new Pair<>(-1, Long.toString(bookId));
        }
        return new Pair<>(book.getItemType(), book.getItemId());
    }

    /**
     * Does nothing for an empty collection. The list passed on holds the records themselves
     * followed by each record's toSyncItem() result, together with the current needsSync value.
     */
    void pushChanges(Collection records) {
        if (!records.isEmpty()) {
            ArrayList items = new ArrayList(records);

            for (CloudBookRecord record : (Collection<CloudBookRecord>) records) {
                items.add(record.toSyncItem());
            }

            boolean synced = this.needsSync;
            (new SaveChangesSession(this, this.account, synced, items)).open();
        }

    }

    /**
     * Inserts or updates the record for (typeCode, key) and stamps localTime and timestamp with
     * the given time. A new record gets operation 1 and serverTime 0. An existing clean record
     * becomes dirty with operation 2. A dirty record that isServerBacked gets state 0 again, with
     * operation 1 if its serverTime is still 0 and operation 2 otherwise. Any other dirty record
     * just takes operation 2.
     */
    final CloudBookRecord upsertItem(BookshelfData data, int typeCode, String key, String value, long timestamp) {
        CloudBookRecord record = data.findRecord(typeCode, key);
        if (record == null) {
            record = new CloudBookRecord(typeCode, key, value);
            data.addRecord(record);
            record.state = 0;
            record.serverTime = 0L;
            record.localTime = timestamp;
            record.dirty = true;
            record.operation = 1;
            record.timestamp = timestamp;
        } else if (record.dirty) {
            if (record.isServerBacked()) {
                record.value = value;
                record.state = 0;
                record.localTime = timestamp;
                if (record.serverTime == 0L) {
                    record.operation = 1;
                } else {
                    record.operation = 2;
                }

                record.timestamp = timestamp;
            } else {
                record.value = value;
                record.localTime = timestamp;
                record.operation = 2;
                record.timestamp = timestamp;
            }
        } else {
            record.value = value;
            record.localTime = timestamp;
            record.dirty = true;
            record.operation = 2;
            record.timestamp = timestamp;
        }

        return record;
    }

    /**
     * Follows the same branch rules as upsertItem; it is used for batch tags and for operation-2
     * changes.
     */
    final CloudBookRecord upsertItemFromBatch(BookshelfData data, int typeCode, String key, String value, long timestamp) {
        CloudBookRecord record = data.findRecord(typeCode, key);
        if (record == null) {
            record = new CloudBookRecord(typeCode, key, value);
            data.addRecord(record);
            record.state = 0;
            record.serverTime = 0L;
            record.localTime = timestamp;
            record.dirty = true;
            record.operation = 1;
            record.timestamp = timestamp;
        } else if (record.dirty) {
            if (record.isServerBacked()) {
                record.value = value;
                record.state = 0;
                record.localTime = timestamp;
                if (record.serverTime == 0L) {
                    record.operation = 1;
                } else {
                    record.operation = 2;
                }

                record.timestamp = timestamp;
            } else {
                record.value = value;
                record.localTime = timestamp;
                record.operation = 2;
                record.timestamp = timestamp;
            }
        } else {
            record.value = value;
            record.localTime = timestamp;
            record.dirty = true;
            record.operation = 2;
            record.timestamp = timestamp;
        }

        return record;
    }

    /**
     * A missing record is created only to carry the delete. State 1, dirty and operation 3 are set
     * on every path, so deleting the same record twice only refreshes its times.
     */
    final CloudBookRecord markItemDeleted(BookshelfData data, int typeCode, String key, long timestamp) {
        CloudBookRecord record = data.findRecord(typeCode, key);
        if (record == null) {
            record = new CloudBookRecord(typeCode, key, "");
            data.addRecord(record);
            record.serverTime = 0L;
        }

        record.state = 1;
        record.localTime = timestamp;
        record.dirty = true;
        record.operation = 3;
        record.timestamp = timestamp;
        return record;
    }

    /**
     * For a non-cloud account the listener gets onError("") at once and nothing is queued; a null
     * listener would throw here.
     */
    public void requestSync(boolean force, FetchListener listener) {
        if (this.account.type == AccountType.XIAO_MI) {
            FetchRequest request = new FetchRequest(this);
            request.account = this.account;
            request.force = force;
            request.listener = listener;
            this.pendingRequests.add(request);
            // Only the first request starts processing; the others wait behind the head.
            if (this.pendingRequests.size() == 1) {
                this.processSyncRequests();
            }
        } else {
            listener.onError("");
        }

    }

    /**
     * Removes from the head each request made under a different account, failing each with an
     * empty message, and opens a session for the first one that matches. The matching head itself
     * is not removed here.
     */
    final void processSyncRequests() {
        FetchRequest request = null;

        // Drop queued requests that belong to a different account.
        while (true) {
            if (!this.pendingRequests.isEmpty()) {
                FetchRequest item = (FetchRequest) this.pendingRequests.peek();
                if (item.account.isSameAccount(this.account)) {
                    request = item;
                    break;
                }

                item.listener.onError("");
                this.pendingRequests.poll();
                continue;
            }
            break;
        }

        if (request != null) {
            FetchRequestSession session = new FetchRequestSession(this, request);
            session.open();
        }

    }

    /**
     * Wraps the caller's listener in a FetchResultAdapter, then starts the pull.
     */
    void pullItems(BookshelfSnapshot snapshot, FetchListener fetchListener) {
        PullListener pullListener = new FetchResultAdapter(this, snapshot, fetchListener);
        this.pushItems(snapshot, pullListener);
    }

    /**
     * Opens a PullBookshelfSession that fetches records newer than the snapshot's times. The
     * account is captured now so the session can detect a later switch; a non-cloud account fails
     * with an empty message.
     */
    void pushItems(BookshelfSnapshot snapshot, PullListener listener) {
        if (this.account.type == AccountType.XIAO_MI) {
            PersonalAccountTask currentAccount = this.account;
            new PullBookshelfSession(this, currentAccount, snapshot, listener).open();
        } else {
            listener.onError("");
        }

    }

    /**
     * Uses the same queue rules as requestSync, with pendingUploads and processUploadQueue.
     */
    public void enqueueUpload(ChangeFilter changeFilter, ResultListener resultListener) {
        if (this.account.type == AccountType.XIAO_MI) {
            UploadRequest request = new UploadRequest(this.account, changeFilter, resultListener);
            this.pendingUploads.add(request);
            if (this.pendingUploads.size() == 1) {
                this.processUploadQueue();
            }
        } else {
            resultListener.onError("");
        }

    }

    /**
     * Mirrors processSyncRequests for uploads. The matching head stays queued and is opened as an
     * UploadRequestSession with the current needsSync value.
     */
    final void processUploadQueue() {
        UploadRequest request = null;

        // Drop queued uploads that belong to a different account.
        while (true) {
            if (!this.pendingUploads.isEmpty()) {
                UploadRequest item = (UploadRequest) this.pendingUploads.peek();
                if (item.account.isSameAccount(this.account)) {
                    request = item;
                    break;
                }

                item.listener.onError("");
                this.pendingUploads.poll();
                continue;
            }
            break;
        }

        if (request != null) {
            PersonalAccountTask person = request.account;
            ChangeFilter filter = request.filter;
            ResultListener lst = request.listener;
            boolean synced = this.needsSync;
            (new UploadRequestSession(this, filter, person, synced, lst)).open();
        }

    }

    /**
     * An empty list succeeds at once with no network call; otherwise PushResultHandler settles the
     * local records once the server replies.
     */
    void uploadItems(BookshelfSnapshot snapshot, List records, ResultListener resultListener) {
        if (records.isEmpty()) {
            resultListener.onSuccess();
        } else {
            UploadListener uploadListener = new PushResultHandler(this, records, resultListener);
            this.uploadItemsWithCallback(snapshot, records, uploadListener);
        }

    }

    /**
     * Also serves as the re-entry point from UploadLoginCallback after a re-login, which passes
     * its own listener through.
     */
    void uploadItemsWithCallback(BookshelfSnapshot snapshot, List records, UploadListener listener) {
        new UploadBookshelfSession(this, this.account, records, snapshot, listener).open();
    }
}
