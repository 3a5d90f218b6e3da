/*
 * Finishes the first token request made by TokenLoginTask.login. It parses the bundle's auth token
 * into the task, then reports the MiAccount from AccountManager as logged in.
 */
package com.evlerio.reader.domain.account;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;

class LoginTokenCallback implements AccountManagerCallback {
    final TokenLoginTask task;
    final LoginCallback callback;

    LoginTokenCallback(TokenLoginTask task, LoginCallback loginCallback) {
        this.task = task;
        this.callback = loginCallback;
    }

    @Override
    public void run(AccountManagerFuture future) {
        try {
            ((TokenLoginTask) this.task).authToken = ExtendedAuthToken.parse(((Bundle) future.getResult()).getString("authtoken"));
            // Runs after the token is stored, so the task's getAuthToken already returns it.
            callback.onLoginOk(AccountManager.get().getAccount(MiAccount.class));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the request or the parse reports an empty error message.
            callback.onLoginError(AccountManager.get().getAccount(MiAccount.class), "");
        }
    }
}
