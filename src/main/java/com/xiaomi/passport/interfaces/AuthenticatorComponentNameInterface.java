package com.xiaomi.passport.interfaces;

import android.content.ComponentName;

/**
 * The screens the account authenticator opens: add an account, confirm the password, and the
 * server's notification page.
 */
public interface AuthenticatorComponentNameInterface {
    /**
     * Each method names the activity the authenticator starts for that step.
     */
    ComponentName getAddAccountActivityComponentName();

    ComponentName getConfirmCredentialActivityComponentName();

    ComponentName getNotificationActivityComponentName();
}
