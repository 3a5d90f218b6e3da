package com.evlerio.reader.domain.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.util.Calendar;

/**
 * The signed-in account's personal settings, kept per account: cloud sync switch, the
 * reading-preference code (synced with the server), the daily sign-in calendar and a few flags.
 */
public class PersonalPrefs implements AccountListener {
    private static PersonalPrefs sInstance;

    final Context context;
    final AccountManager accountManager;
    private PersonalAccountTask account;

    private PersonalPrefs(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        // Reads the account once at construction. The load runs synchronously, and its callback
        // does nothing.
        this.account = new PersonalAccountTask(accountManager.getAccount(PersonalAccount.class));
        new PersonalPrefsLoadTask(this, prefs -> {
        }).run();
    }

    public static synchronized PersonalPrefs init(Context context, AccountManager accountManager) {
        sInstance = new PersonalPrefs(context, accountManager);
        return sInstance;
    }

    public static PersonalPrefs get() {
        return sInstance;
    }

    public static PersonalPrefs getInstance() {
        return sInstance;
    }

    private SharedPreferences prefs() {
        // Each account uuid has its own file, so changing the account changes every setting read
        // here.
        return context.getSharedPreferences("personal_prefs_" + account.uuid, Context.MODE_PRIVATE);
    }

    boolean isSameAccount(PersonalAccountTask other) {
        return account.isSameAccount(other);
    }

    // ---- cloud sync ----

    public boolean isSyncSwitchOn() {
        // On by default until the user turns it off.
        return prefs().getBoolean("sync_switch", true);
    }

    public void setSyncSwitchOn(boolean on) {
        prefs().edit().putBoolean("sync_switch", on).apply();
    }

    /** Sync runs only for a signed-in account with the switch on. */
    public boolean isSyncEnabled() {
        // A signed-out account never syncs, whatever the switch says.
        return !account.isEmpty() && isSyncSwitchOn();
    }

    public boolean isBookshelfSyncEnabled() {
        return isSyncEnabled();
    }

    // ---- reading-preference code ----

    public int getPreferenceCode() {
        return prefs().getInt("preference_code", 0);
    }

    public void setPreferenceCode(int code) {
        // Stores the time together with the code, so needsRefresh counts from the last setting.
        prefs().edit().putInt("preference_code", code).putLong("preference_time", System.currentTimeMillis()).apply();
    }

    /** Whether the code was not synced within a day. */
    boolean needsRefresh() {
        // 24 * 3600 * 1000 = 86,400,000 ms. A time that was never stored (0) always needs a
        // refresh.
        return System.currentTimeMillis() - prefs().getLong("preference_time", 0) > 24 * 3600 * 1000L;
    }

    /** Sends the code to the server when it changed, or when an upload is still pending. */
    void updatePreferenceCodes(int oldCode, int newCode) {
        if (account.isEmpty()) {
            return;
        }
        // A changed code or a leftover pending upload sends the code; otherwise it only syncs.
        if (oldCode != newCode || prefs().getBoolean("upload_pending", false)) {
            new PersonalPrefsRedeemTask(this, 0, 32).open();
        } else {
            new PersonalPrefsSyncTask(this).open();
        }
    }

    void setUploadPending(boolean pending) {
        prefs().edit().putBoolean("upload_pending", pending).apply();
    }

    public boolean isPrefFlagSet() {
        // 0 means no code has been chosen.
        return getPreferenceCode() != 0;
    }

    // ---- daily sign-in ----

    public boolean isSwitchOn() {
        return prefs().getBoolean("sign_in_switch", true);
    }

    public void setSwitchOn(boolean on) {
        prefs().edit().putBoolean("sign_in_switch", on).apply();
    }

    /** The day of the sign-in week, 1 (Monday) to 7: the server's, when it told one today, else the clock's. */
    public int getCurrentDay() {
        // The stored day is trusted only on the same day it was saved.
        if (prefs().getLong("sign_in_date", 0) == today()) {
            return prefs().getInt("sign_in_day", 1);
        }
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Minus 1 gives Monday = 1 through
        // Saturday = 6, and Sunday's 0 becomes 7.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    private static long today() {
        Calendar now = Calendar.getInstance();
        // Year * 1000 + day of year is unique per day because day of year is at most 366. For
        // example, day 45 of year Y gives Y * 1000 + 45.
        return now.get(Calendar.YEAR) * 1000L + now.get(Calendar.DAY_OF_YEAR);
    }

    /** Keeps the week's sign state as the server gave it: the days signed, today, and whether the big reward waits. */
    public void setSignInState(boolean[] states, int currentDay, boolean bigRewardReady) {
        int bits = 0;
        // Only the first 7 entries count, and bit i holds day i + 1. For example, [true, false,
        // true] gives 0b101 = 5.
        for (int i = 0; i < states.length && i < 7; i++) {
            bits |= states[i] ? 1 << i : 0;
        }
        // Saving today's key lets getCurrentDay use the server's day only until midnight.
        prefs().edit().putInt("sign_in_states", bits).putInt("sign_in_day", currentDay).putLong("sign_in_date", today())
                .putBoolean("big_reward_ready", bigRewardReady).apply();
    }

    public void clearSignInState() {
        prefs().edit().remove("sign_in_states").remove("sign_in_day").remove("sign_in_date").remove("big_reward_ready").apply();
    }

    public int getSignInDay() {
        return getCurrentDay();
    }

    /** For each day of this week, whether the user signed in. */
    public boolean[] getSignInStates() {
        // All false when nothing has been stored.
        boolean[] states = new boolean[7];
        int bits = prefs().getInt("sign_in_states", 0);
        for (int i = 0; i < 7; i++) {
            states[i] = (bits & (1 << i)) != 0;
        }
        return states;
    }

    public boolean isBigRewardReady() {
        return prefs().getBoolean("big_reward_ready", false);
    }

    public void setSignInCheckPending(boolean pending) {
        prefs().edit().putBoolean("sign_in_check_pending", pending).apply();
    }

    public void setResignPending(boolean pending) {
        prefs().edit().putBoolean("resign_pending", pending).apply();
    }

    public void setRetroactiveAvailable(boolean available) {
        prefs().edit().putBoolean("retroactive_available", available).apply();
    }

    public void setInvolvedBooksCount(int count) {
        prefs().edit().putInt("involved_books_count", count).apply();
    }

    public boolean isWalletDotCleared() {
        return prefs().getBoolean("wallet_dot_cleared", false);
    }

    @Override
    public void onAccountLoggedIn(Account2 loggedIn) {
        // Re-read first, so prefs() below opens the new account's file.
        account = new PersonalAccountTask(accountManager.getAccount(PersonalAccount.class));
        // Passing the same code twice means only a pending upload forces a send; otherwise it is a
        // plain sync.
        updatePreferenceCodes(getPreferenceCode(), getPreferenceCode());
    }

    @Override
    public void onAccountLoggedOut(Account2 loggedOut) {
        // EMPTY turns sync off and makes updatePreferenceCodes do nothing until the next sign-in.
        account = PersonalAccountTask.EMPTY;
    }
}
