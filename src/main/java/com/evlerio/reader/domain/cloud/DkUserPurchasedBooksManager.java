package com.evlerio.reader.domain.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The books the account bought or received: a list in memory, loaded from the per-account cache
 * and synced with the store server, which can hide and unhide books and mark gifts as seen.
 * Everything runs on the main thread; callbacks hear the outcome there.
 */
public class DkUserPurchasedBooksManager {
    /** The list-wide info kept in the cache: its owner and when it was last synced. */
    public static class DkUserPurchasedBooksInfo {
        public String mAccountUuid = "";
        public String mAccountName = "";
        public long mLatestSyncTime = 0;
    }

    /** Tells the listeners that the list changed. */
    static class Notifier {
        void dispatch(List<PurchaseListener> listeners) {
            for (PurchaseListener listener : listeners) {
                listener.onPurchasedBooksChanged();
            }
        }
    }

    private static DkUserPurchasedBooksManager sInstance;

    final Context context;
    final AccountManager accountManager;
    /**
     * Copy-on-write, so a listener may remove itself while being notified.
     */
    final CopyOnWriteArrayList<PurchaseListener> listeners = new CopyOnWriteArrayList<>();
    final Notifier notifier = new Notifier();
    final CallbackList loadCallbacks = new CallbackList();
    final CallbackList loadAfterSyncCallbacks = new CallbackList();
    final Handler handler = new Handler(Looper.getMainLooper());
    PurchasedBookStore bookList = new PurchasedBookStore();

    private DkUserPurchasedBooksManager(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        accountManager.addAccountListener(new PurchasedBooksAccountListener(this));
    }

    /** Creates the process's manager; it follows the account manager's sign-ins. */
    public static synchronized DkUserPurchasedBooksManager init(Context context, AccountManager accountManager) {
        sInstance = new DkUserPurchasedBooksManager(context, accountManager);
        return sInstance;
    }

    public static DkUserPurchasedBooksManager get() {
        return sInstance;
    }

    public static DkUserPurchasedBooksManager getInstance() {
        return sInstance;
    }

    /** The account the list belongs to now. */
    static PersonalAccountTask currentAccount() {
        // A new task on each call reads the account signed in at that moment.
        return new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class));
    }

    static PersonalAccountTask getCurrentAccount() {
        return currentAccount();
    }

    public void addListener(PurchaseListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PurchaseListener listener) {
        listeners.remove(listener);
    }

    /** A book in the list by uuid, hidden or not; null when not bought. */
    public DkCloudPurchasedBook getPurchasedBook(String bookUuid) {
        return bookList.getBook(bookUuid);
    }

    /** Like getPurchasedBook, but reads the cache when the list holds no full copy. */
    public DkCloudPurchasedBook findPurchasedBook(String bookUuid) {
        // Unlike getPurchasedBook, this may read the per-account cache.
        return bookList.fetchBook(bookUuid);
    }

    /** The books not hidden, newest purchase first. */
    public List<DkCloudPurchasedBook> getPurchasedBooks() {
        List<DkCloudPurchasedBook> books = bookList.getVisibleBooks();
        Collections.sort(books, new PurchaseTimeComparator());
        return books;
    }

    public List<DkCloudPurchasedBook> getHiddenBooks() {
        List<DkCloudPurchasedBook> books = bookList.getHiddenBooks();
        Collections.sort(books, new PurchaseTimeComparator());
        return books;
    }

    /** The visible books, most recently updated first. */
    public List<DkCloudPurchasedBook> getSubscribedBooks() {
        List<DkCloudPurchasedBook> books = new ArrayList<>();
        // This keeps the order that getBooksByUpdateTime gives and only drops the hidden books.
        for (DkCloudPurchasedBook book : bookList.getBooksByUpdateTime()) {
            if (!book.isHidden()) {
                books.add(book);
            }
        }
        return books;
    }

    /** Loads the list from the cache once; callers asking meanwhile wait for the same load. */
    public void loadBooks(AsyncCallback callback) {
        // The task starts on the calling thread.
        new LoadBooksTask(this, callback).run();
    }

    /** Loads the list and syncs it with the server once. */
    public void loadBooksAfterSync(AsyncCallback callback) {
        new LoadBooksAfterSyncTask(this, callback).run();
    }

    /** Syncs the list with the server for the signed-in account. */
    public void syncBooks(boolean firstOption, boolean secondOption) {
        // EmptyCallback is for callers that do not need the outcome.
        syncBooks(firstOption, secondOption, com.evlerio.reader.common.async.callback.EmptyCallback.INSTANCE);
    }

    public void syncBooks(boolean firstOption, boolean secondOption, AsyncCallback callback) {
        // Every change to the list first asks the account manager for the personal account and
        // goes on in the listener once it is known.
        accountManager.queryAccount(PersonalAccount.class, new SyncQueryAccountListener(this, firstOption, callback, secondOption));
    }

    /** Makes sure the list was synced with the server, then tells the callback. */
    public void refresh(AsyncCallback callback) {
        accountManager.queryAccount(PersonalAccount.class, new RefreshQueryAccountListener(this, false, false, callback));
    }

    void refreshBooks(boolean firstOption, boolean secondOption, AsyncCallback callback) {
        callback.onSuccess(null);
    }

    public void hideBooks(AsyncCallback callback, String... bookUuids) {
        accountManager.queryAccount(PersonalAccount.class, new PurchasedBooksQueryCallback(this, bookUuids, callback));
    }

    public void unhideBook(String bookUuid, AsyncCallback callback) {
        accountManager.queryAccount(PersonalAccount.class, new PurchasedBooksQueryAccountListener(this, bookUuid, callback));
    }

    /** Marks a received gift as seen. */
    public void markGifted(DkCloudPurchasedBook book) {
        accountManager.queryAccount(PersonalAccount.class, new GiftMarkAccountListener(this, book));
    }

    /** Fetches the giver's message of a gifted book when the list has none. */
    public void checkGiftRedeem(String bookUuid) {
        // The list is loaded first, so the check finds the book if it was bought.
        loadBooks(new GiftRedeemCheckCallback(this, bookUuid));
    }

    /** Tells the callback the purchased book with either id, or null. */
    public void queryPurchase(String primaryId, String secondaryId, AsyncCallback callback) {
        accountManager.queryAccount(PersonalAccount.class, new PurchaseQueryAccountListener(this, primaryId, secondaryId, callback));
    }

    void notifyBooksChanged() {
        // Posted to the main thread, so listeners hear it after the current message, even when
        // called there. The two methods below call listeners at once on the calling thread.
        handler.post(new PurchasedBooksNotifyTask(this));
    }

    void notifyBookInfoChanged() {
        for (PurchaseListener listener : listeners) {
            listener.onPurchasedItemsUpdated();
        }
    }

    void onBooksHidden(String[] bookUuids) {
        for (PurchaseListener listener : listeners) {
            listener.onPurchasedBooksRemoved(bookUuids);
        }
    }
}
