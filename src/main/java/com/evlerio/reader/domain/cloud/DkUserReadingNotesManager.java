/*
 * Holds, for the signed-in personal account, the list of books that have reading notes and the
 * total note count, and tells listeners when the count changes. loadNoteBooks first queries the
 * account, and the callback object it passes then works with the static helpers here.
 * queryBookInfosByLastDate reads the per-account cache, setBookInfos stores the result, and
 * startNotesSync opens the network sync for the stored account. The single instance exists only
 * after init, and get returns null before that.
 */
package com.evlerio.reader.domain.cloud;

import android.content.Context;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The books with notes of the signed-in account: shown first from the per-account cache, then
 * synced from the sync server, which holds the notes made on every device.
 */
public class DkUserReadingNotesManager {
    /** The cache's info: owner, last full refresh and the total note count (-1 unknown). */
    public static class DkUserReadingNotesCacheInfo {
        public String mAccountUuid = "";
        public String mAccountName = "";
        public long mLatestFullRefreshTime = 0;
        public long mReadingNoteCount = -1;
    }

    /**
     * Set by init. Each init call replaces it with a new instance, so listeners added to the old
     * instance stay with the old one.
     */
    private static DkUserReadingNotesManager sInstance;

    final Context context;
    final AccountManager accountManager;
    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being notified without
     * disturbing the loop in notifyReadingNoteCountChanged.
     */
    private final CopyOnWriteArrayList<ReadListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The account of the last load; startNotesSync sends its sync as this account.
     */
    PersonalAccountTask account = PersonalAccountTask.EMPTY;
    long readingNoteCount = -1;
    private DkCloudNoteBookInfo[] bookInfos = new DkCloudNoteBookInfo[0];

    private DkUserReadingNotesManager(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
    }

    public static synchronized DkUserReadingNotesManager init(Context context, AccountManager accountManager) {
        sInstance = new DkUserReadingNotesManager(context, accountManager);
        return sInstance;
    }

    public static DkUserReadingNotesManager get() {
        return sInstance;
    }

    public void addListener(ReadListener listener) {
        // addIfAbsent keeps a listener from being registered twice, so it is notified once per
        // change.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ReadListener listener) {
        listeners.remove(listener);
    }

    /** The total note count of the account, or -1 while unknown. */
    public long getReadingNoteCount() {
        return readingNoteCount;
    }

    public DkCloudNoteBookInfo[] getNoteBooks() {
        return bookInfos;
    }

    /**
     * Hands the callback the cached books with notes (fromCache true), then the synced ones.
     */
    public void loadNoteBooks(boolean forceRefresh, NotesCallback callback) {
        accountManager.queryAccount(PersonalAccount.class, new NotesAccountQueryCallback(this, callback, forceRefresh));
    }

    void notifyReadingNoteCountChanged() {
        for (ReadListener listener : listeners) {
            listener.onReadingDataChanged();
        }
    }

    static void setBookInfos(DkUserReadingNotesManager manager, DkCloudNoteBookInfo[] bookInfos) {
        manager.bookInfos = bookInfos;
    }

    /** The cached books with notes, latest note first. */
    static DkCloudNoteBookInfo[] queryBookInfosByLastDate(DkUserReadingNotesManager manager, UserReadingNotesCache cache) {
        Collection items = cache.queryItems();
        // Every cached item is taken as a DkCloudNoteBookInfo; the array is then sorted in place
        // before it is returned.
        DkCloudNoteBookInfo[] infos = (DkCloudNoteBookInfo[]) items.toArray(new DkCloudNoteBookInfo[0]);
        Arrays.sort(infos, new NoteBookLastDateComparator());
        return infos;
    }

    /** Starts the network sync of the books with notes. */
    static void startNotesSync(DkUserReadingNotesManager manager, boolean forceRefresh, NotesCallback callback) {
        new NotesSyncSession(new NotesSyncOwner(manager, forceRefresh, callback), manager.account).open();
    }
}
