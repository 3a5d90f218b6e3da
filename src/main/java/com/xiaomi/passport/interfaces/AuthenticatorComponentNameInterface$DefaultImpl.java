/*
 * Supplies the authenticator with the component names of this library's own login, quick-login and
 * notification activities. Each getter builds a fresh ComponentName from the stored context.
 */
package com.xiaomi.passport.interfaces;

import android.content.ComponentName;
import android.content.Context;

import com.xiaomi.passport.ui.LoginActivity;
import com.xiaomi.passport.ui.NotificationActivity;
import com.xiaomi.passport.ui.QuickLoginActivity;

public class AuthenticatorComponentNameInterface$DefaultImpl implements
        AuthenticatorComponentNameInterface {

    private final Context context;

    public AuthenticatorComponentNameInterface$DefaultImpl(Context context) {
        // Keeps the application context rather than the one passed in, so holding it does not keep
        // an Activity alive. The argument must be non-null.
        this.context = context.getApplicationContext();
    }

    @Override
    public ComponentName getAddAccountActivityComponentName() {
        return new ComponentName(context, LoginActivity.class);
    }

    @Override
    public ComponentName getConfirmCredentialActivityComponentName() {
        return new ComponentName(context, QuickLoginActivity.class);
    }

    @Override
    public ComponentName getNotificationActivityComponentName() {
        return new ComponentName(context, NotificationActivity.class);
    }
}
