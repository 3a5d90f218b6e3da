/*
 * Completes the token re-request made by TokenLoginTask.refreshLogin. The new token replaces the
 * task's authToken, and the MiAccount from AccountManager is reported to the callback.
 */
package com.evlerio.reader.domain.account;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;

class RefreshTokenCallback implements AccountManagerCallback {
    final TokenLoginTask task;
    final LoginCallback callback;

    RefreshTokenCallback(TokenLoginTask task, LoginCallback loginCallback) {
        this.task = task;
        this.callback = loginCallback;
    }

    @Override
    public void run(AccountManagerFuture future) {
        try {
            ((TokenLoginTask) this.task).authToken = ExtendedAuthToken.parse(((Bundle) future.getResult()).getString("authtoken"));
            // The callback runs after the store, so getAuthToken already returns the new token.
            callback.onLoginOk(AccountManager.get().getAccount(MiAccount.class));
        } catch (Exception e) {
            e.printStackTrace();
            // If getResult or the parse throws, the assignment never happens and the old authToken
            // stays.
            callback.onLoginError(AccountManager.get().getAccount(MiAccount.class), "");
        }
    }
}
