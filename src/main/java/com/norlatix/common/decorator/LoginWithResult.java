/*
 * Receives LoginActivityDecorator's outcome: an account loader, or an error code and message.
 */
package com.norlatix.common.decorator;

import com.norlatix.common.account.AccountLoader;

public interface LoginWithResult {
    public void onLoginSuccess(AccountLoader loader);

    public void onLoginFailed(int errorCode, String errorMessage);
}
