package com.evlerio.reader.domain.account;

/**
 * What is shown of an account: its user and login name.
 */
public class AccountInfo {
    public static final AccountInfo EMPTY = new AccountInfo();

    public User getUser() {
        return new User();
    }

    public String getLoginName() {
        return "";
    }

    public String getNickName() {
        User user = getUser();
        return user == null || user.mNickName == null ? getLoginName() : user.mNickName;
    }
}
