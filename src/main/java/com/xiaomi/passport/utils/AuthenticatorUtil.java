package com.xiaomi.passport.utils;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Answers the account authenticator response a screen was started with (if any): a result bundle,
 * or cancelled when there is none.
 */
public class AuthenticatorUtil {

    public static void handleAccountAuthenticatorResponse(Parcelable response, Bundle result) {
        if (!(response instanceof AccountAuthenticatorResponse)) {
            return;
        }
        AccountAuthenticatorResponse r = (AccountAuthenticatorResponse) response;
        if (result != null) {
            r.onResult(result);
        } else {
            r.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
        }
    }
}
