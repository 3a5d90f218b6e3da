package com.evlerio.reader.domain.account;

import com.evlerio.reader.domain.social.profile.SocialProfile;

/**
 * The shared state of the concrete accounts: login name, user id, token and profile, saved in the
 * account manager's preferences under the account's key.
 */
public abstract class BaseAccount extends Account {
    protected final AccountManager manager;
    /**
     * The fields start as empty strings, not null, so the getters and TextUtils checks see "" when
     * no one is signed in.
     */
    protected String loginName = "";
    protected String userId = "";
    protected String token = "";
    protected UserAccount userAccount = new UserAccount("");
    protected boolean loggingIn = false;

    protected BaseAccount(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public String getAccountId() {
        return userId;
    }

    @Override
    public String getLoginName() {
        return loginName;
    }

    @Override
    public String getLoginToken() {
        return token;
    }

    @Override
    public UserAccount getUserAccount() {
        return userAccount;
    }

    @Override
    public SocialProfile getProfile() {
        return userAccount.profile;
    }

    public boolean isLoggingIn() {
        return loggingIn;
    }

    /** Forgets the sign-in: id, name, token and profile. */
    public void clearLogin() {
        loginName = "";
        userId = "";
        token = "";
        userAccount = new UserAccount("");
        // Changes memory only; a subclass that saves state must write it out itself, as
        // MiAccount.resetState does.
        loggingIn = false;
    }
}
