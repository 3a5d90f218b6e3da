package com.xiaomi.accountsdk.account.stat;

import android.app.Activity;

import com.xiaomi.accountsdk.utils.AccountLog;

/**
 * Usage statistics of the account screens: page starts and ends and counted events, written to
 * the log.
 */
public class AccountStatInterface {
    private static final AccountStatInterface sInstance = new AccountStatInterface();
    /**
     * Holds one page only. A start with no end is overwritten by the next start, and the end then
     * logs that later page.
     */
    private String mPage;

    public static AccountStatInterface getInstance() {
        return sInstance;
    }

    public synchronized void statPageStart(Activity activity, String page) {
        mPage = page;
        AccountLog.d("AccountStat", "page start " + page);
    }

    public synchronized void statPageEnd() {
        AccountLog.d("AccountStat", "page end " + mPage);
        mPage = null;
    }

    /**
     * Not synchronized, because it reads no shared field.
     */
    public void statCountEvent(String group, String event) {
        AccountLog.d("AccountStat", "count " + group + "/" + event);
    }
}
