/*
 * Runs as a SessionTask. onSessionTry fetches "/privilege" for the account and keeps the JSON
 * answer, then onSessionSucceeded acts on its "result". Results 1001 to 1003 start a login through
 * AccountLoginCallback; any other non-zero result reports onFailure with "msg". Zero stores the
 * token and the answer, then calls syncPrivilege(false). A failed session reports code -1.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONObject;

/**
 * Asks the server for the account's VIP privilege ({"__data__": {result, key, time, token}}),
 * keeps the answer in shared storage and the token on the Xiaomi account, then has the manager
 * read the expiry from it. A refused token signs in again and repeats the query.
 */
class AccountQueryTask extends SessionTask {
    final AccountQueryCallback queryCallback;
    final Account2 account;
    final PersonalAccountTask accountTask;
    /**
     * Written in onSessionTry and read in onSessionSucceeded, which relies on the try having set
     * it.
     */
    private JSONObject answer;

    AccountQueryTask(AccountQueryCallback queryCallback, Account2 account, PersonalAccountTask accountTask) {
        this.queryCallback = queryCallback;
        this.account = account;
        this.accountTask = accountTask;
    }

    @Override
    protected void onSessionTry() throws Exception {
        answer = new AccountApiBase(this, account) {
            JSONObject query() throws org.json.JSONException {
                return call(false, "/privilege");
            }
        }.query();
    }

    @Override
    protected void onSessionSucceeded() {
        UserPrivilegeManager manager = queryCallback.manager;
        // If the manager has moved to another account, the answer is dropped and the callback
        // hears nothing.
        if (!accountTask.isSameAccount(manager.currentAccount)) {
            return;
        }
        // A missing "result" reads as -1 and goes to the failure branch.
        int code = answer.optInt("result", -1);
        if (code == 1001 || code == 1002 || code == 1003) {
            AccountManager.get().login(accountTask.accountKey, new AccountLoginCallback(this));
            return;
        }
        if (code != 0) {
            if (queryCallback.callback != null) {
                queryCallback.callback.onFailure(code, answer.optString("msg"));
            }
            return;
        }
        JSONObject data = answer.optJSONObject("__data__");
        MiAccount miAccount = AccountManager.get().getAccount(MiAccount.class);
        // An answer without "__data__" still sets a token, an empty one.
        miAccount.setPrivilegeToken(data == null ? "" : data.optString("token"));
        // This is saved before syncPrivilege(false), so the manager's reread sees this answer and
        // not the previous one.
        DkSharedStorageManager.get().setValue(DkSharedStorageManager.SharedKey.USER_PRIVILEGE, answer.toString());
        manager.syncPrivilege(false);
        if (queryCallback.callback != null) {
            queryCallback.callback.onSuccess(null);
        }
    }

    @Override
    protected void onSessionFailed() {
        // A session that never got an answer is reported as code -1 with an empty message.
        if (queryCallback.callback != null) {
            queryCallback.callback.onFailure(-1, "");
        }
    }
}
