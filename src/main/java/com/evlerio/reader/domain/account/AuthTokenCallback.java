/*
 * Completes a system account token request for MiAccount. It reads the auth token from the result
 * bundle and hands it, with the account, activity and listener, to loginWithAuthToken. Any failure
 * reports an error to the listener instead.
 */
package com.evlerio.reader.domain.account;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.resources.StringIds;

class AuthTokenCallback implements AccountManagerCallback {
    final MiAccount account;
    final Account accountInfo;
    final Activity activity;
    final LoginListener callback;

    AuthTokenCallback(MiAccount account, Account accountInfo, Activity activity, LoginListener callback) {
        this.account = account;
        this.accountInfo = accountInfo;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run(AccountManagerFuture future) {
        try {
            // getResult throws when the request failed or was cancelled, so all of those outcomes
            // land in the catch block.
            String token = ((Bundle) future.getResult()).getString("authtoken");
            this.account.loginWithAuthToken(this.accountInfo, this.activity, token, this.callback);
        } catch (Exception e) {
            e.printStackTrace();
            // Only report a network error when the device is offline
            String errorMsg = !NetworkMonitor.getInstance().isNetworkConnected()
                    ? DkApp.get().getApplicationContext().getResources().getString(StringIds.general__shared__network_error)
                    : "";
            // When the device is online the message is empty, so the listener gets no text to
            // show.
            callback.onError(this.account, errorMsg);
        }
    }
}
