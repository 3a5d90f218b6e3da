/*
 * Handles a new shared privilege value by parsing its expiry time in a session and starting a
 * fresh non-forced account query if that time differs from the manager's expireTime. The account
 * is captured at construction, so a result for an account that is no longer current is ignored.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.Session;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.io.Serializable;

import org.json.JSONException;

class PrivilegeParseTask extends Session {
    final UserPrivilegeManager manager;
    final Serializable cachedData;
    final PersonalAccountTask account;
    private long serverTime = 0;

    PrivilegeParseTask(UserPrivilegeManager userPrivilegeManager, Serializable serializable) {
        this.manager = userPrivilegeManager;
        this.cachedData = serializable;
        this.account = userPrivilegeManager.currentAccount;
    }

    @Override
    protected void onSessionTry() throws JSONException {
        // The cached value is cast to String. parseServerTime returns 0 for empty text or for data
        // keyed to another account.
        this.serverTime = this.manager.parseServerTime(this.account.accountUuid, (String) this.cachedData);
    }

    @Override
    protected void onSessionSucceeded() {
        if (this.account.isSameAccount(this.manager.currentAccount) && this.manager.expireTime != this.serverTime) {
            this.manager.queryAccount(false, false, null);
        }
    }

    @Override
    protected void onSessionFailed() {
    }
}
