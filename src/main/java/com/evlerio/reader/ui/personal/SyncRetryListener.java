/*
 * Links the cloud refresh to the login step: a successful sync calls the provider's login2 with
 * the stored context and listener, and a failed sync passes its message to the listener without
 * logging in.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;

import com.evlerio.reader.domain.cloud.CloudSyncListener;

class SyncRetryListener implements CloudSyncListener {
    final PersonalInfoProvider provider;
    private final Context context;
    private final LoginListener loginListener;

    SyncRetryListener(PersonalInfoProvider provider, Context context, LoginListener loginListener) {
        this.provider = provider;
        this.context = context;
        this.loginListener = loginListener;
    }

    @Override
    public void retryLogin() {
        this.provider.login2(this.context, this.loginListener);
    }

    // A refresh that went through goes on to the login as well.
    @Override
    public void onSyncSucceeded() {
        retryLogin();
    }

    @Override
    public void onSyncFailed(String message) {
        this.loginListener.onFailure(message);
    }
}
