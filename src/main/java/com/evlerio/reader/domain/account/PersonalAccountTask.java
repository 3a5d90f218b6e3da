package com.evlerio.reader.domain.account;

import android.text.TextUtils;

/**
 * A snapshot of an account's identity (type, id, name and token) taken when a piece of work
 * starts, so the work can tell later whether the same account is still signed in.
 */
public class PersonalAccountTask {
    /**
     * A snapshot of no account: ANONYMOUS type and empty id, name and token. NONE is the very same
     * object, so == holds between them.
     */
    public static final PersonalAccountTask EMPTY = new PersonalAccountTask((Account2) null);
    public static final PersonalAccountTask NONE = EMPTY;

    public final AccountType type;
    public final AccountType accountType;
    public final String uuid;
    public final String accountUuid;
    public final String userId;
    public final String accountId;
    public final String accountKey;
    public final String account;
    public final String name;
    public final String accountName;
    public final String token;

    /**
     * A null source builds the same values as EMPTY. Every id field holds one value and both name
     * fields another, with null read as empty. Only an Account source carries a token.
     */
    public PersonalAccountTask(Account2 source) {
        type = source == null ? AccountType.ANONYMOUS : source.getType();
        accountType = type;
        String id = source == null || source.getAccountId() == null ? "" : source.getAccountId();
        uuid = id;
        accountUuid = id;
        userId = id;
        accountId = id;
        accountKey = id;
        account = id;
        String login = source == null || source.getLoginName() == null ? "" : source.getLoginName();
        name = login;
        accountName = login;
        token = source instanceof Account && ((Account) source).getLoginToken() != null ? ((Account) source).getLoginToken() : "";
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(uuid);
    }

    /** Whether the other snapshot is of the same signed-in user. */
    public boolean isSameAccount(PersonalAccountTask other) {
        // Only type and id are compared, so a renamed account or a new token still counts as the
        // same. Two empty snapshots of one type match.
        return other != null && type == other.type && TextUtils.equals(uuid, other.uuid);
    }

    public boolean isSameAccount(Account2 other) {
        return isSameAccount(new PersonalAccountTask(other));
    }

    public boolean matches(PersonalAccountTask other) {
        return isSameAccount(other);
    }

    public boolean matches(Account2 other) {
        return isSameAccount(other);
    }

    /** Whether the account is busy signing in. */
    public boolean isBusy() {
        // Looks at the PersonalAccount held now, not at this snapshot.
        Account2 current = AccountManager.get().getAccount(PersonalAccount.class);
        return current instanceof BaseAccount && ((BaseAccount) current).isLoggingIn();
    }
}
