/*
 * Callback pair reporting a received token or a failed token request for a system account.
 */
package com.evlerio.reader.domain.account;

import android.accounts.Account;

interface AccountTokenCallback {
    void onTokenReceived(Account account, String token);

    void onTokenFailed(Account account, String token);
}
