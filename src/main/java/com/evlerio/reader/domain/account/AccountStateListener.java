package com.evlerio.reader.domain.account;

/**
 * Hears the state changes of one account.
 */
public interface AccountStateListener extends AccountListener {
}
