/*
 * One method completes the AccountAuthenticatorResponse a screen carries. The other builds the
 * intent for the authenticator's notification screen, carrying the page address, the cookie flag,
 * the service id, that response and the setup-guide flag, and signs it.
 */
package com.xiaomi.passport.utils;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.xiaomi.accountsdk.utils.ActivityExportSafetyGuardian;
import com.xiaomi.passport.interfaces.AuthenticatorComponentNameInterface$DefaultImpl;
import com.xiaomi.passport.uicontroller.NotificationWebView;
import com.xiaomi.passport.uicontroller.NotificationWebView$ExternalParams;

/**
 * Answers the account authenticator response a screen was started with (if any): a result bundle,
 * or cancelled when there is none.
 */
public class AuthenticatorUtil {

    public static void handleAccountAuthenticatorResponse(Parcelable response, Bundle result) {
        // A null response or any other Parcelable type is ignored without answering anything.
        if (!(response instanceof AccountAuthenticatorResponse)) {
            return;
        }
        AccountAuthenticatorResponse r = (AccountAuthenticatorResponse) response;
        if (result != null) {
            r.onResult(result);
        } else {
            // A null result is reported to the caller as ERROR_CODE_CANCELED.
            r.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
        }
    }

    /** The server's notification page for the url, on the authenticator's notification screen. */
    public static Intent getNotificationIntent(Context context, String url, String serviceId,
            boolean needRemoveAllCookies, Parcelable response, boolean onSetupGuide) {
        Intent intent = new Intent();
        intent.setComponent(new AuthenticatorComponentNameInterface$DefaultImpl(context)
                .getNotificationActivityComponentName());
        NotificationWebView.putExtraForNotificationWebView(intent,
                new NotificationWebView$ExternalParams(url, needRemoveAllCookies));
        intent.putExtra("service_id", serviceId);
        // The response is passed on unchanged under the standard AccountManager key.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra("extra_show_skip_login", onSetupGuide);
        // Signing comes after every extra has been set on the intent.
        ActivityExportSafetyGuardian.getInstance().sign(context, intent);
        return intent;
    }
}
