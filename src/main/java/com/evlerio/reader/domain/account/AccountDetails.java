package com.evlerio.reader.domain.account;

/**
 * The id and name an account is known by.
 */
public abstract class AccountDetails {
    /**
     * Both values come from the subclass; nothing here defaults them.
     */
    public abstract String getAccountId();

    public abstract String getAccountName();
}
