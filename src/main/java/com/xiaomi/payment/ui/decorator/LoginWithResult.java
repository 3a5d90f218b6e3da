/*
 * Callback an activity implements to receive the outcome of LoginActivityDecorator's login.
 */
package com.xiaomi.payment.ui.decorator;

import android.accounts.Account;

public interface LoginWithResult {
    void onLoginSuccess(Account account);

    void onLoginFailed(int errorCode, String message);
}
