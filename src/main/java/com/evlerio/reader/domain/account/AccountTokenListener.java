/*
 * Listener pair reporting a received token or a failed token request for a system account.
 */
package com.evlerio.reader.domain.account;

import android.accounts.Account;

interface AccountTokenListener {

    void onTokenReceived(Account account, String token);

    void onTokenFailed(Account account, String token);
}
