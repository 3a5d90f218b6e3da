package com.xiaomi.accountsdk.account.data;

/**
 * What the account server knows about a phone number offered for registration: status 0 no
 * account, 1 an account whose number may have been recycled, 2 a registered account; with that
 * account's id, name and avatar address and the ticket token that proves the number.
 */
public class RegisterUserInfo {
    private final int mStatus;
    private final String mUserId;
    private final String mUserName;
    private final String mAvatarAddress;
    private final String mTicketToken;

    /**
     * Status is stored as given. A value outside 0 to 2 is neither checked nor mapped.
     */
    public RegisterUserInfo(int status, String userId, String userName, String avatarAddress, String ticketToken) {
        mStatus = status;
        mUserId = userId;
        mUserName = userName;
        mAvatarAddress = avatarAddress;
        mTicketToken = ticketToken;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    /**
     * Returns the avatar address passed as the constructor's fourth argument.
     */
    public String getAvartarAddress() {
        return mAvatarAddress;
    }

    public String getTicketToken() {
        return mTicketToken;
    }
}
