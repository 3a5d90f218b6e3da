/*
 * Loads the privilege expiry for the current account from shared storage and applies it to the
 * manager along with the token the Mi account holds. A passed expiry clears the token on both
 * sides, and a missing token zeroes the expiry, so a nonzero expiry is only kept together with a
 * token. Listeners then get the new expireTime, and when refreshOnClose is set an account query
 * follows once the session closes.
 */
package com.evlerio.reader.domain.cloud;

import android.text.TextUtils;

import com.evlerio.reader.common.Session;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.cloud.DkSharedStorageManager.SharedKey;

import org.json.JSONException;

class PrivilegeSyncTask extends Session {
    final UserPrivilegeManager manager;
    final PersonalAccountTask account;
    final MiAccount miAccount;
    final boolean refreshOnClose;
    private long serverTime = 0;

    PrivilegeSyncTask(UserPrivilegeManager userPrivilegeManager, MiAccount miAccount, boolean z) {
        this.manager = userPrivilegeManager;
        this.miAccount = miAccount;
        this.refreshOnClose = z;
        this.account = userPrivilegeManager.currentAccount;
    }

    @Override
    protected void onSessionTry() throws JSONException {
        this.serverTime = this.manager.parseServerTime(this.account.accountUuid, DkSharedStorageManager.get().getValue(SharedKey.USER_PRIVILEGE));
    }

    @Override
    protected void onSessionSucceeded() {
        // Ignores the result if the current account changed while the session ran.
        if (this.account.isSameAccount(this.manager.currentAccount)) {
            this.manager.expireTime = this.serverTime;
            // A missing or mismatched entry parses to 0, which is earlier than any current time,
            // so it also lands here and clears the token.
            if (System.currentTimeMillis() > this.manager.expireTime) {
                this.manager.privilegeToken = "";
                this.miAccount.setPrivilegeToken(this.manager.privilegeToken);
                this.manager.expireTime = 0;
            } else {
                this.manager.privilegeToken = this.miAccount.getPrivilegeToken();
                // Example: an expiry in the future with an empty token still ends at expireTime 0.
                if (TextUtils.isEmpty(this.manager.privilegeToken)) {
                    this.manager.expireTime = 0;
                }
            }
            this.manager.notifyListeners();
        }
    }

    @Override
    protected void onSessionFailed() {
    }

    @Override
    protected void onSessionClosed() {
        // With refreshOnClose true, as InitPrivilegeRunnable passes, a non-forced account query is
        // started when the session closes.
        if (this.refreshOnClose) {
            this.manager.queryAccount(false, false, null);
        }
    }
}
