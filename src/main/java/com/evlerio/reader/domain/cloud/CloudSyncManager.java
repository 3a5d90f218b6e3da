package com.evlerio.reader.domain.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;
import com.evlerio.reader.domain.cloud.push.MessageWakeupListener;
import com.evlerio.reader.domain.cloud.push.PushManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in account's reading statistics as the statistics server sums them up (total, today,
 * this week, this month, per day of the last week, books read), kept per account between runs and
 * refreshed on request or when a push says the account's tasks or sign-ins changed.
 */
public class CloudSyncManager implements MessageWakeupListener {
    /**
     * Null until init runs; get returns whatever the last init made.
     */
    private static CloudSyncManager sInstance;

    final Context context;
    final AccountManager accountManager;
    private final CopyOnWriteArrayList<ReadListener> listeners = new CopyOnWriteArrayList<>();
    /** Counts the refreshes asked for: only the answer to the last one is kept, as an earlier one may come later. */
    private int refreshCount = 0;

    private CloudSyncManager(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        // A sign-in that has synced the account brings that account's statistics.
        accountManager.addAccountListener(new AccountListener() {
            @Override
            public void onAccountSynced(Account2 account) {
                refresh(false, null);
            }
        });
        // Push refreshes are wired up only when both push and the app exist; without them
        // statistics refresh only on an account sync or on request.
        if (PushManager.get() != null && DkApp.get() != null) {
            DkApp.get().runWhenReady(new PushWakeupRegistrar(this));
        }
    }

    /**
     * Each call builds a new instance, and get returns the newest one.
     */
    public static synchronized CloudSyncManager init(Context context, AccountManager accountManager) {
        sInstance = new CloudSyncManager(context, accountManager);
        return sInstance;
    }

    public static CloudSyncManager get() {
        return sInstance;
    }

    public void addListener(ReadListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ReadListener listener) {
        listeners.remove(listener);
    }

    private SharedPreferences prefs() {
        PersonalAccountTask account = new PersonalAccountTask(accountManager.getAccount(PersonalAccount.class));
        // One preferences file per account uuid, for example "cloud_sync_u1", so each account
        // keeps its own statistics.
        return context.getSharedPreferences("cloud_sync_" + account.uuid, Context.MODE_PRIVATE);
    }

    private JSONObject stats() {
        try {
            // Read again on every call. A missing or broken value gives an empty object, and every
            // figure then reads 0.
            return new JSONObject(prefs().getString("reading_stats", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Minutes read in all. */
    public long getTotalReadTime() {
        return stats().optLong("total");
    }

    public long getTodayReadTime() {
        return stats().optLong("today");
    }

    public long getWeekReadTime() {
        return stats().optLong("week");
    }

    public long getMonthReadTime() {
        return stats().optLong("month");
    }

    /** Minutes per day over the days read. */
    public double getAverageDailyTime() {
        JSONObject stats = stats();
        long days = stats.optLong("days");
        // A count of 0 days gives 0 so nothing is divided by zero; for example, a total of 300
        // over 4 days gives 75.0.
        return days == 0 ? 0 : (double) stats.optLong("total") / days;
    }

    public long getReadBookCount() {
        return stats().optLong("books");
    }

    /**
     * Returns the same figure as getReadBookCount.
     */
    public long getReadCount() {
        return getReadBookCount();
    }

    /** Share of readers this account reads more than, 0 when unknown. */
    public double getRanking() {
        return stats().optDouble("ranking", 0);
    }

    /** Days since the account began reading. */
    public long getUsingDays() {
        return stats().optLong("days");
    }

    public long getFinishedBookCount() {
        return stats().optLong("finished");
    }

    /** Minutes read on each of the last seven days, oldest first. */
    public int[] getDailyReadTimes() {
        JSONArray daily = stats().optJSONArray("daily");
        int[] times = new int[7];
        // Fewer than seven values leave the remaining days at 0, extra values are ignored, and a
        // missing array gives all zeros.
        for (int i = 0; daily != null && i < Math.min(7, daily.length()); i++) {
            times[i] = daily.optInt(i);
        }
        return times;
    }

    /** Fetches the statistics; a refused token asks the listener to sign in again. */
    public void refresh(boolean force, final CloudSyncListener listener) {
        final PersonalAccountTask account = new PersonalAccountTask(accountManager.getAccount(PersonalAccount.class));
        // Without a signed-in account the call fails at once and sends no request.
        if (account.isEmpty()) {
            if (listener != null) {
                listener.onSyncFailed("");
            }
            return;
        }
        // Example: with refreshes 1 and 2 in flight, only 2's answer is stored, but both report
        // success.
        final int refreshId = ++refreshCount;
        new SessionTask() {
            private JSONObject answer;

            @Override
            protected void onSessionTry() throws Exception {
                answer = new AccountApiBase(this, account) {
                    JSONObject fetch() throws JSONException {
                        return call(false, "/user/reading_stats");
                    }
                }.fetch();
            }

            @Override
            protected void onSessionSucceeded() {
                int code = answer.optInt("result", -1);
                // Checked first, so an answer meant for a previous account is never stored,
                // whatever its code.
                if (!account.isSameAccount(new PersonalAccountTask(accountManager.getAccount(PersonalAccount.class)))) {
                    if (listener != null) {
                        listener.onSyncFailed("");
                    }
                } else if (code == 1001 || code == 1002 || code == 1003) {
                    if (listener != null) {
                        listener.retryLogin();
                    }
                } else if (code != 0) {
                    if (listener != null) {
                        listener.onSyncFailed(answer.optString("msg"));
                    }
                } else {
                    // A stale answer is not stored, yet its own listener still hears success.
                    if (refreshId == refreshCount) {
                        // apply updates the in-memory preferences at once, so listeners notified
                        // next already read the new figures.
                        prefs().edit().putString("reading_stats", answer.toString()).apply();
                        for (ReadListener readListener : listeners) {
                            readListener.onReadingDataChanged();
                        }
                        // the week's sign-ins are read again with the account's statistics
                        if (BookshelfSignManager.get() != null) {
                            new BookshelfSyncTask(CloudSyncManager.this, new java.util.ArrayList()).run();
                        }
                    }
                    if (listener != null) {
                        listener.onSyncSucceeded();
                    }
                }
            }

            @Override
            protected void onSessionFailed() {
                if (listener != null) {
                    listener.onSyncFailed("");
                }
            }
        }.open();
    }

    @Override
    public void onMessageReceived(MessageSubType subType, Object message, boolean queued) {
        // Any push message refreshes the statistics, whatever its subtype.
        refresh(false, null);
    }
}
