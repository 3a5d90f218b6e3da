package com.xiaomi.xmsf.account.data;

/**
 * A signed-in account as the account server returns it.
 */
public class AccountInfo {
    /**
     * All fields are final and set only by the constructor.
     */
    private final String mUserId;
    private final String mServiceToken;
    private final String mPassToken;
    private final String mSecurity;

    public AccountInfo(String userId, String serviceToken, String passToken, String security) {
        mUserId = userId;
        mServiceToken = serviceToken;
        mPassToken = passToken;
        mSecurity = security;
    }

    /** The security key issued with the service token. */
    public String getSecurity() {
        return mSecurity;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getServiceToken() {
        return mServiceToken;
    }

    public String getPassToken() {
        return mPassToken;
    }
}
