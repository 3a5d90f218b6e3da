package com.evlerio.reader.domain.account;

/**
 * What is shown of an account: its user and login name.
 */
public class AccountInfo {
    public static final AccountInfo EMPTY = new AccountInfo();

    private final Account2 account;

    public AccountInfo() {
        // The cast picks the Account2 constructor. EMPTY is built this way: an empty login name
        // and an empty User.
        this((Account2) null);
    }

    /** What is shown of the given account (nothing when null). */
    public AccountInfo(Account2 account) {
        this.account = account;
    }

    public User getUser() {
        // Only an Account has a user; any other account, or null, gives a fresh empty User.
        return account instanceof Account ? ((Account) account).getUserAccount().getUser() : new User();
    }

    public String getLoginName() {
        return account == null ? "" : account.getLoginName();
    }

    public String getNickName() {
        User user = getUser();
        // Falls back to the login name when there is no user or no nickname.
        return user == null || user.mNickName == null ? getLoginName() : user.mNickName;
    }
}
