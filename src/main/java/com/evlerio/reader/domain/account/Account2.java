package com.evlerio.reader.domain.account;

import com.evlerio.reader.domain.social.profile.SocialProfile;

/**
 * The identity of an account: its type, id, login name and profile.
 */
public abstract class Account2 {
    public abstract AccountType getType();

    public AccountType getAccountType() {
        return getType();
    }

    /** The user id the servers know the account by; empty when nobody is signed in. */
    public abstract String getAccountId();

    /**
     * getId and getUserId are other names for getAccountId; override getAccountId, not these.
     */
    public String getId() {
        return getAccountId();
    }

    public String getAccountName() {
        return getLoginName();
    }

    public String getUserId() {
        return getAccountId();
    }

    public abstract String getLoginName();

    /**
     * A null or an empty id counts as empty, so isLoggedIn is false for both.
     */
    public boolean isEmpty() {
        return getAccountId() == null || getAccountId().isEmpty();
    }

    public boolean isLoggedIn() {
        return !isEmpty();
    }

    public abstract SocialProfile getProfile();
}
