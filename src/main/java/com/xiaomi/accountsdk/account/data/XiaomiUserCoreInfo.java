package com.xiaomi.accountsdk.account.data;

/**
 * The core profile of an account.
 */
public class XiaomiUserCoreInfo {
    /** Which parts of the profile are asked for. */
    public enum Flag {
        BASE_INFO, BIND_ADDRESS
    }

    public final String userId;
    public final String userName;
    public final String avatarAddress;
    public final String safePhone;
    public final String emailAddress;

    /**
     * Arguments are in field order: id, name, avatar address, safe phone, email. All five are
     * strings, so a swap compiles unnoticed.
     */
    public XiaomiUserCoreInfo(String userId, String userName, String avatarAddress, String safePhone,
            String emailAddress) {
        this.userId = userId;
        this.userName = userName;
        this.avatarAddress = avatarAddress;
        this.safePhone = safePhone;
        this.emailAddress = emailAddress;
    }
}
