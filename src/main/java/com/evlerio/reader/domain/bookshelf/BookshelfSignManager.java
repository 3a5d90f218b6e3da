package com.evlerio.reader.domain.bookshelf;

import android.content.Context;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreAdInfo;
import com.evlerio.reader.common.webservices.evlerio.PersonalAccountRequest;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.cloud.PersonalPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The daily sign-in of the shelf's sign panel: signs the account in for today at the server,
 * takes the week's big reward on day 7, reads the week's state, keeps it in the personal settings
 * and tells the sign observers.
 */
public class BookshelfSignManager {
    private static BookshelfSignManager instance = null;

    final Context context;
    final AccountManager accountManager;
    /**
     * Notification walks a snapshot, so observers may add or remove themselves while being told,
     * and StateKeeper can walk the list from inside a notification.
     */
    final CopyOnWriteArrayList<BookshelfSignObserver> signObservers = new CopyOnWriteArrayList<>();
    private boolean inProgress = false;
    /** The log-in under way before a sign-in, if any. */
    LoginFlow loginFlow = null;

    private BookshelfSignManager(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        // Kept first, so the settings hold the new state before the other observers hear of it.
        signObservers.add(new StateKeeper());
    }

    /**
     * Each call replaces the instance; before the first call, get() and getInstance() return null.
     */
    public static synchronized void init(Context context, AccountManager accountManager) {
        instance = new BookshelfSignManager(context, accountManager);
    }

    public static BookshelfSignManager get() {
        return instance;
    }

    public static BookshelfSignManager getInstance() {
        return instance;
    }

    public void addObserver(BookshelfSignObserver observer) {
        // Adding the same observer twice keeps a single entry.
        signObservers.addIfAbsent(observer);
    }

    public void removeObserver(BookshelfSignObserver observer) {
        signObservers.remove(observer);
    }

    private boolean hasAccount() {
        return accountManager.hasAccount(PersonalAccount.class);
    }

    /** Signs in for today; without a signed-in account the user is asked to log in first. */
    public void signIn(boolean showProgress, boolean pop) {
        // Progress is shown before the account check, so it stays up while the user logs in.
        if (showProgress) {
            showProgress();
        }
        if (!hasAccount()) {
            accountManager.queryAccount(com.evlerio.reader.domain.account.MiAccount.class, new AccountQueryListener(this));
            return;
        }
        new BookshelfSyncSession2(this).open();
    }

    /** The log-in before a sign-in went through: the sign-in is sent now. */
    void onLoggedIn() {
        loginFlow = null;
        new BookshelfSyncSession2(this).open();
    }

    public void signInNow() {
        signIn(true, true);
    }

    /** Takes the week's big reward: the server gives it on day 7 of a fully signed week. */
    public void signForBigReward() {
        if (hasAccount()) {
            showProgress();
            new SignSession(true).open();
        }
    }

    /** Reads the week's sign state from the server. */
    public void refresh(boolean force) {
        if (hasAccount()) {
            new SignSession(false).open();
        }
    }

    public void refresh() {
        refresh(true);
    }

    public void reload() {
        refresh(true);
    }

    public void syncSignInState() {
        refresh(true);
    }

    public void refreshSignInInfo(boolean force) {
        refresh(force);
    }

    /** Keeps the sign-in week a store page sent (signed days, today, the day-7 lottery) and tells the observers. */
    public void updateSignInInfo(com.evlerio.reader.common.webservices.evlerio.DkSignInInfo info) {
        PersonalPrefs.get().setSignInState(info.mSignStatus, info.mToday, info.mLottery);
        showTip();
    }

    /** Forgets the kept state, as after a log-out. */
    public void clearSignInInfo() {
        PersonalPrefs.get().clearSignInState();
        for (BookshelfSignObserver observer : signObservers) {
            observer.onStateChanged(false, false);
        }
    }

    /** The statistics sync's news: with books, the state is read again; none means the account left. */
    public void update(List books) {
        // A null list clears the state; any list, even an empty one, reads it again.
        if (books == null) {
            clearSignInInfo();
        } else {
            refresh(true);
        }
    }

    /** How many days of the week before today were not signed (a missed day may be signed later on the sign page). */
    public int countResignable(boolean[] signedDays, int currentDay) {
        int count = 0;
        // Only days before today count, so a current day of 1 or less gives 0. For example,
        // current day 4 with days 1 to 3 as signed, missed, signed counts 1. The length check
        // stops an array shorter than the week from throwing.
        for (int i = 0; i < currentDay - 1 && i < signedDays.length; i++) {
            if (!signedDays[i]) {
                count++;
            }
        }
        return count;
    }

    public void saveSwitch(boolean on) {
        PersonalPrefs.get().setSwitchOn(on);
    }

    /** The sign page is about to sign missed days for this account: the state is read again when it is back. */
    public void runTask(PersonalAccountTask account) {
        // An empty user id sets no pending flag.
        if (!account.userId.isEmpty()) {
            PersonalPrefs.get().setResignPending(true);
        }
    }

    /** Shows the sign panel's rules, as the panel's observers draw them. */
    public void showTip() {
        for (BookshelfSignObserver observer : signObservers) {
            observer.onStateChanged(isSignedToday(), PersonalPrefs.get().isBigRewardReady());
        }
    }

    boolean isSignedToday() {
        PersonalPrefs prefs = PersonalPrefs.get();
        // The day is counted from 1, so day 1 reads index 0; a kept day of 0, or one past the kept
        // array, throws here.
        return prefs.getSignInStates()[prefs.getCurrentDay() - 1];
    }

    void showProgress() {
        synchronized (this) {
            inProgress = true;
        }
        for (BookshelfSignObserver observer : signObservers) {
            observer.onStart();
        }
    }

    /**
     * The flag makes onFinish fire once per onStart. A back press followed by the session's own
     * end finishes only once, and a refresh that never showed progress finishes nothing.
     */
    void hideProgress() {
        synchronized (this) {
            if (!inProgress) {
                return;
            }
            inProgress = false;
        }
        for (BookshelfSignObserver observer : signObservers) {
            observer.onFinish();
        }
    }

    /** A back press while the sign dialog is up leaves the sign-in as it is. */
    void handleBack() {
        hideProgress();
    }

    /** Reads the state, or takes the big reward, and hands the answer to the observers. */
    private class SignSession extends SessionTask {
        private final boolean bigReward;
        private AdResult result = new AdResult();

        SignSession(boolean bigReward) {
            this.bigReward = bigReward;
        }

        @Override
        protected void onSessionTry() throws JSONException {
            PersonalAccountRequest request = new PersonalAccountRequest(this,
                    new PersonalAccountTask(accountManager.getAccount(PersonalAccount.class)));
            result = bigReward ? request.takeBigReward() : request.fetchState();
        }

        @Override
        protected void onSessionSucceeded() {
            // Progress ends before the answer goes out, on success as well as on failure.
            hideProgress();
            if (result.errorCode == 0) {
                for (BookshelfSignObserver observer : signObservers) {
                    observer.onSuccess((String) result.data);
                }
            } else if (bigReward) {
                com.evlerio.reader.ui.general.ToastMaker.makeText(context, result.errorMessage, 0).show();
            }
        }

        @Override
        protected void onSessionFailed() {
            hideProgress();
        }
    }

    /** Keeps each answer's week in the personal settings. */
    private class StateKeeper implements BookshelfSignObserver {
        @Override
        public void onSuccess(String result) {
            try {
                JSONObject week = new JSONObject(result);
                JSONArray days = week.getJSONArray("days");
                // The week is always seven days: extra entries are dropped and missing ones stay
                // unsigned.
                boolean[] signed = new boolean[7];
                for (int i = 0; i < signed.length && i < days.length(); i++) {
                    signed[i] = days.getBoolean(i);
                }
                // A missing "days" or "today" throws before anything is stored, so the old state
                // and the pending flag stay. A missing "big_reward_ready" reads as false.
                PersonalPrefs.get().setSignInState(signed, week.getInt("today"), week.optBoolean("big_reward_ready"));
                // The pending flag clears only once a parsed week has been stored.
                PersonalPrefs.get().setResignPending(false);
            } catch (JSONException e) {
                return;
            }
            for (BookshelfSignObserver observer : signObservers) {
                // Skips itself; the others are told only after the new state is stored.
                if (observer != this) {
                    observer.onStateChanged(isSignedToday(), PersonalPrefs.get().isBigRewardReady());
                }
            }
        }

        @Override
        public void onBooksLoaded(boolean[] states, int position, List items, boolean first, boolean second, boolean third,
                boolean fourth, int count, DkStoreAdInfo[] adInfos) {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStateChanged(boolean first, boolean second) {
        }
    }
}
