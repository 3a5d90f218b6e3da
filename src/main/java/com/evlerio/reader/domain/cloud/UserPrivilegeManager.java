/*
 * Singleton that tracks the current account's privilege token and expiry time, kept in step with
 * account events and the USER_PRIVILEGE shared value. The constructor leaves listener registration
 * and the first sync to InitPrivilegeRunnable. Changes to the shared value go to
 * PrivilegeParseTask, which queries the account when the expiry has moved, while syncPrivilege
 * applies the stored expiry and token through PrivilegeSyncTask. TimeChangeListener objects hear
 * the result. Logout and clearing reset the token to empty and the expiry to 0.
 */
package com.evlerio.reader.domain.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.Session;
import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.cloud.DkSharedStorageManager.SharedKey;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPrivilegeManager implements AccountListener, SharedStorageListener {
    /**
     * Null until init runs, so getInstance returns null before that.
     */
    private static UserPrivilegeManager instance = null;
    final Context context;
    final AccountManager accountManager;
    private final LinkedList<TimeChangeListener> listeners = new LinkedList();
    String privilegeToken = "";
    long expireTime = 0;
    /**
     * Tasks capture this at creation and compare it when they finish, so replacing it causes
     * in-flight results to be ignored.
     */
    PersonalAccountTask currentAccount = null;
    /**
     * Holds at most one parse task; a newer shared value closes the previous one before opening
     * its own.
     */
    private Session syncSession = null;

    private UserPrivilegeManager(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        this.currentAccount = new PersonalAccountTask(this.accountManager.getAccount(PersonalAccount.class));
        DkApp.get().runPreReady(new InitPrivilegeRunnable(this));
    }

    public static void init(Context context, ReaderEnv readerEnv, AccountManager accountManager) {
        // Each call builds a new manager, which queues its own registration.
        instance = new UserPrivilegeManager(context, accountManager);
    }

    public static UserPrivilegeManager getInstance() {
        return instance;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public void refresh() {
        // Non-forced with reload set; with no Mi account and no callback it does nothing.
        queryAccount(false, true, null);
    }

    public void addListener(TimeChangeListener timeChangeListener) {
        this.listeners.add(timeChangeListener);
    }

    public void removeListener(TimeChangeListener timeChangeListener) {
        this.listeners.remove(timeChangeListener);
    }

    @Override
    public void onAccountLoggedIn(Account2 account) {
        this.currentAccount = new PersonalAccountTask(account);
    }

    @Override
    public void onAccountReady(Account2 account) {
        queryAccount(false, true, null);
    }

    @Override
    public void onAccountLoggedOut(Account2 account) {
        this.currentAccount = PersonalAccountTask.EMPTY;
        this.expireTime = 0;
        this.privilegeToken = "";
        // Clearing the shared entry means a later sync parses empty text to 0 rather than a stale
        // expiry.
        DkSharedStorageManager.get().clear(SharedKey.USER_PRIVILEGE);
    }

    @Override
    public void onAccountUpdated(Account2 account) {
    }

    @Override
    public void onSharedValueChanged(SharedKey sharedKey, Serializable serializable) {
        if (sharedKey == SharedKey.USER_PRIVILEGE) {
            if (this.syncSession != null) {
                this.syncSession.close();
                this.syncSession = null;
            }
            this.syncSession = new PrivilegeParseTask(this, serializable);
            this.syncSession.open(1000);
        }
    }

    @Override
    public void onSharedValueCleared(SharedKey sharedKey) {
        if (sharedKey == SharedKey.USER_PRIVILEGE) {
            this.expireTime = 0;
            this.privilegeToken = "";
        }
    }

    final void notifyListeners() {
        // Each listener gets the same expireTime. Logout, clearing, an expired time and a missing
        // token all leave it at 0.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((TimeChangeListener) it.next()).onTimeChanged(this.expireTime);
        }
    }

    long parseServerTime(String str, String str2) throws JSONException {
        // Expects {"__data__": {"result": 0, "key": account uuid, "time": seconds}}. It returns 0
        // for empty text, a nonzero result or a key for another account, and it throws
        // JSONException if __data__, result or key is missing.
        if (TextUtils.isEmpty(str2)) {
            return 0;
        }
        JSONObject jSONObject = new JSONObject(str2).getJSONObject("__data__");
        int i = jSONObject.getInt("result");
        String string = jSONObject.getString("key");
        if (i == 0 && TextUtils.equals(str, string)) {
            return readTimeMillis(jSONObject);
        }
        return 0;
    }

    long readTimeMillis(JSONObject jSONObject) {
        // The time is in seconds: 90 becomes 90000 ms, and a missing time gives 0.
        return jSONObject.optLong("time", 0) * 1000;
    }

    void syncPrivilege(boolean z) {
        MiAccount miAccount = (MiAccount) this.accountManager.getAccount(MiAccount.class);
        // Without a non-empty Mi account no sync runs, so listeners are not called, and the
        // follow-up query is skipped even when z is true.
        if (miAccount != null && !miAccount.isEmpty()) {
            new PrivilegeSyncTask(this, miAccount, z).open();
        }
    }

    void queryAccount(boolean z, boolean z2, AsyncCallback asyncCallback) {
        // z forces the query even with no Mi account; otherwise a missing account fails at once
        // with -1 and an empty message if a callback was given. z2 travels as the reload flag.
        if (z || this.accountManager.hasAccount(MiAccount.class)) {
            this.accountManager.queryAccount(MiAccount.class, new AccountQueryCallback(this, z, asyncCallback, z2));
        } else if (asyncCallback != null) {
            asyncCallback.onFailure(-1, "");
        }
    }
}
