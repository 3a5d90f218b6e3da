/*
 * Merges newly paid chapter ids into the cached entry for one serial, creating the entry when none
 * exists, and writes it back to the per-account cache. The try step builds the entry into a field,
 * and the success step reads that field. The success step puts the entry in the manager's sync
 * state, notifies listeners and replies, unless the signed-in account changed in the meantime.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Records chapters of a serial as paid: adds them to the cached entry (creating it) and the list.
 */
class FictionsAddSession extends PurchasedSession {
    final FictionsAddOpenCallback callback;
    final PersonalAccountTask account;
    private DkCloudPurchasedFiction fiction;

    FictionsAddSession(FictionsAddOpenCallback callback, PersonalAccountTask account) {
        super(callback.listener.manager);
        this.callback = callback;
        this.account = account;
    }

    @Override
    protected void onSessionTry() {
        PurchasedFictionsCache cache = new PurchasedFictionsCache(account);
        cache.ensureUpgraded();
        String fictionId = callback.listener.fictionId;
        DkCloudPurchasedFiction old = (DkCloudPurchasedFiction) cache.queryItem(fictionId);
        // A LinkedHashSet keeps the old chapters first and drops repeats: old {"a","b"} plus items
        // {"b","c"} gives {"a","b","c"}.
        Set<String> chapters = new LinkedHashSet<>();
        if (old != null) {
            chapters.addAll(java.util.Arrays.asList(old.getPaidChaptersId()));
        }
        for (Object id : callback.listener.items) {
            // String.valueOf turns ids of any type into text, so a numeric id 7 is stored as "7".
            chapters.add(String.valueOf(id));
        }
        // A new entry gets an empty title, is not entirely paid, and has now in seconds as its
        // purchase time; an existing entry keeps its title, entire-paid flag and time.
        fiction = new DkCloudPurchasedFiction(fictionId, old == null ? "" : old.getTitle(), old != null && old.isEntirePaid(),
                chapters.toArray(new String[0]), old == null ? System.currentTimeMillis() / 1000 : old.getPurchaseTimeInSeconds(), false);
        cache.updateItem(fiction);
    }

    @Override
    protected void onSessionSucceeded() {
        // The cache was already written for the captured account; if it is no longer current, only
        // an error is reported and the manager's state is left untouched.
        if (!account.isSameAccount(DkUserPurchasedFictionsManager.currentAccount())) {
            callback.listener.callback.onError(-1, "");
            return;
        }
        manager.syncState.putFiction(fiction);
        manager.notifyChanged();
        callback.listener.callback.onSuccess(fiction);
    }

    @Override
    protected void onSessionFailed() {
        callback.listener.callback.onError(-1, "");
    }
}
