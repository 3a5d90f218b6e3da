/*
 * Adds login flow outcomes to account state events: a retry with its count, success and failure.
 */
package com.evlerio.reader.domain.account;

public interface LoginFlowCallback extends AccountStateListener {
    void onRetry(BaseAccount passportAccount, LoginCallback loginCallback, int retryCount);

    void onSuccess(BaseAccount passportAccount, LoginCallback loginCallback);

    void onFailure(BaseAccount passportAccount, LoginCallback loginCallback);
}
