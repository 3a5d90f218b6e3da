package com.xiaomi.accountsdk.account.data;

/**
 * The editable part of an account's profile: its shown name.
 */
public class XiaomiUserProfile {
    private final String mUserId;
    private String mUserName;

    public XiaomiUserProfile(String userId, String userName) {
        mUserId = userId;
        mUserName = userName;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    /**
     * Only the name can change; the user id is fixed at construction.
     */
    public void setUserName(String userName) {
        mUserName = userName;
    }
}
