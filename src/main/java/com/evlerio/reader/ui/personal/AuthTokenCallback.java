/*
 * Receives the result of an Android AccountManager token request for an avatar upload. On success
 * it reads the "authtoken" string and passes it, with the uploader, to
 * AvatarUploader.uploadAvatarWithToken. On any exception it reports a result through the
 * uploader's uploadCallback.
 */
package com.evlerio.reader.ui.personal;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.resources.R;

class AuthTokenCallback implements AccountManagerCallback<Bundle> {
    final AvatarUploader uploader;

    AuthTokenCallback(AvatarUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        try {
            // getResult throws if the request was cancelled or failed, and anything thrown by the
            // upload call also lands in the catch below.
            String token = ((Bundle) future.getResult()).getString("authtoken");
            AvatarUploader.uploadAvatarWithToken(this.uploader, token);
        } catch (Exception e) {
            e.printStackTrace();
            // Only report a network error when the device is offline
            String summary = NetworkMonitor.getInstance().isNetworkConnected() ? "" : DkApp.get().getApplicationContext().getResources().getString(R.string.general__shared__network_error);
            // When the device is online the summary is "", which AvatarUploadProgress treats as
            // "close the dialog, show no toast".
            this.uploader.uploadCallback.onUploadResult(summary);
        }
    }
}
