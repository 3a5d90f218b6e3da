/*
 * Holds the account's paid serials in a SyncState that ensureReady fills once from the per-account
 * PurchasedFictionsCache. The getters then filter that state by the hidden flag or by whole
 * payment. A lookup that misses memory can fall back to the cache, and deletion drops ids from
 * both memory and the cache before it tells the listeners. Fetching, recording chapters and
 * unhiding go through the account manager's queryAccount, with a listener object that does the
 * work once the account is known. init must run before get or getInstance return an instance.
 */
package com.evlerio.reader.domain.cloud;

import android.content.Context;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The serials the account paid for (whole or by chapter), kept in a per-account cache and in
 * memory; serials can be hidden from the list and shown again. Runs on the main thread.
 */
public class DkUserPurchasedFictionsManager {
    private static DkUserPurchasedFictionsManager sInstance;

    final Context context;
    final AccountManager accountManager;
    private final CopyOnWriteArrayList<FictionListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Holds the serials in memory and the cacheLoaded flag, which lets ensureReady read the cache
     * only once.
     */
    SyncState syncState = new SyncState();

    private DkUserPurchasedFictionsManager(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        // The account listener is given this manager so that sign-in changes can act on its state.
        accountManager.addAccountListener(new FictionsAccountListener(this));
    }

    public static synchronized DkUserPurchasedFictionsManager init(Context context, AccountManager accountManager) {
        sInstance = new DkUserPurchasedFictionsManager(context, accountManager);
        return sInstance;
    }

    public static DkUserPurchasedFictionsManager get() {
        return sInstance;
    }

    public static DkUserPurchasedFictionsManager getInstance() {
        return sInstance;
    }

    static PersonalAccountTask currentAccount() {
        // A new task is built on each call, so it reflects whatever PersonalAccount the account
        // manager holds at that moment.
        return new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class));
    }

    public void addListener(FictionListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(FictionListener listener) {
        listeners.remove(listener);
    }

    public DkCloudPurchasedFiction getPurchasedFiction(String fictionId) {
        // Reads memory only, and returns hidden serials too. Before ensureReady has run, this can
        // be null for a serial that the cache holds.
        return syncState.getFiction(fictionId);
    }

    public DkCloudPurchasedFiction findPurchasedFiction(String fictionId) {
        DkCloudPurchasedFiction fiction = syncState.getFiction(fictionId);
        // The cache is read only when memory misses and an account is signed in; when no one is
        // signed in the result is null.
        if (fiction == null && !currentAccount().isEmpty()) {
            PurchasedFictionsCache cache = new PurchasedFictionsCache(currentAccount());
            // The cache is upgraded before it is queried, in the same order ensureReady uses.
            cache.ensureUpgraded();
            // The found entry is not put into memory, so the next lookup of the same id reads the
            // cache again.
            fiction = (DkCloudPurchasedFiction) cache.queryItem(fictionId);
        }
        return fiction;
    }

    public boolean isPurchased(String fictionId) {
        // Checks memory only, and counts hidden serials as purchased.
        return syncState.getFiction(fictionId) != null;
    }

    /** The serials not hidden. */
    public List<DkCloudPurchasedFiction> getPurchasedFictions() {
        List<DkCloudPurchasedFiction> fictions = new ArrayList<>();
        for (DkCloudPurchasedFiction fiction : syncState.getAll()) {
            // For example, with three serials of which one is hidden, two are returned, in the
            // order getAll gives them.
            if (!fiction.isHidden()) {
                fictions.add(fiction);
            }
        }
        return fictions;
    }

    public List<DkCloudPurchasedFiction> getAllFictions() {
        return syncState.getAll();
    }

    /** The serials paid whole (followed as they go on). */
    public List<DkCloudPurchasedFiction> getSubscribedFictions() {
        List<DkCloudPurchasedFiction> fictions = new ArrayList<>();
        for (DkCloudPurchasedFiction fiction : getPurchasedFictions()) {
            // Only the entire flag decides here; the list of paid chapters is not looked at.
            if (fiction.isEntirePaid()) {
                fictions.add(fiction);
            }
        }
        return fictions;
    }

    /** Reads the cache into memory once, then tells the callback. */
    public void ensureReady(AsyncCallback callback) {
        // With no account signed in, the flag is still set, so later calls skip the cache read
        // until syncState is replaced or its flag cleared.
        if (!syncState.cacheLoaded) {
            PersonalAccountTask account = currentAccount();
            if (!account.isEmpty()) {
                PurchasedFictionsCache cache = new PurchasedFictionsCache(account);
                cache.ensureUpgraded();
                for (Object item : cache.queryItems()) {
                    syncState.putFiction((DkCloudPurchasedFiction) item);
                }
            }
            syncState.cacheLoaded = true;
        }
        // The callback runs synchronously: after the cache read on the first call, or at once on
        // later calls.
        callback.onSuccess(null);
    }

    public void update(AsyncCallback callback) {
        update(false, false, callback);
    }

    public void update(boolean force, boolean notify, AsyncCallback callback) {
        ensureReady(callback);
        // Listeners are told only after ensureReady has already called the callback.
        notifyChanged();
    }

    /** Hands the callback the purchased serial (or null) once the account is known. */
    public void fetchPurchasedFiction(String fictionId, AsyncCallback callback) {
        // The lookup runs in the listener once queryAccount answers.
        accountManager.queryAccount(PersonalAccount.class, new FictionsQueryAccountListener(this, fictionId, callback));
    }

    /** Records chapters of the serial as paid. */
    public void fetchPurchased(String fictionId, List chapterIds, AsyncCallback callback) {
        accountManager.queryAccount(PersonalAccount.class, new FictionsAddAccountListener(this, fictionId, chapterIds, callback));
    }

    public void unhideFiction(String fictionId, AsyncCallback callback) {
        accountManager.queryAccount(PersonalAccount.class, new FictionsRemoveAccountListener(this, fictionId, callback));
    }

    /** Drops serials from the list and the cache (their local files were deleted). */
    public void deleteFictions(AsyncCallback callback, String... fictionIds) {
        PersonalAccountTask account = currentAccount();
        List<String> ids = new ArrayList<>();
        for (String id : fictionIds) {
            // Ids that are not in memory are still added to ids and passed on to the cache and the
            // listeners.
            syncState.removeFiction(id);
            ids.add(id);
        }
        // With no account signed in, only memory changes; the listeners and the callback are still
        // told.
        if (!account.isEmpty()) {
            PurchasedFictionsCache cache = new PurchasedFictionsCache(account);
            cache.deleteItems((Collection) ids);
        }
        for (FictionListener listener : listeners) {
            // Listeners receive the caller's own array, including ids that were never in the list.
            listener.onPurchasedFictionsRemoved(fictionIds);
        }
        // The callback runs synchronously, after every listener has been called.
        callback.onSuccess(null);
    }

    void notifyChanged() {
        for (FictionListener listener : listeners) {
            listener.onPurchasedFictionsChanged();
        }
    }
}
