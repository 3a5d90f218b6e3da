package com.evlerio.reader.domain.account;

/**
 * The answer to an account query. Callers pass the account as an Account, whose default passes it
 * on to the Account2 form, so an implementor may take either type.
 */
public interface AccountQueryListener {
    default void onQueryAccountOk(Account2 account) {
    }

    default void onQueryAccountError(Account2 account, String reason) {
    }

    /** The store's listeners take the account's user details instead. */
    default void onQueryAccountOk(UserAccount account) {
    }

    default void onQueryAccountError(UserAccount account, String reason) {
    }

    /**
     * Passes the account to both overloads, so an implementor may override either. A null account
     * reaches both as null instead of throwing.
     */
    default void onQueryAccountOk(Account account) {
        onQueryAccountOk((Account2) account);
        onQueryAccountOk(account == null ? null : account.getUserAccount());
    }

    /**
     * Same fan-out as the success case, with the same reason passed to both overloads.
     */
    default void onQueryAccountError(Account account, String reason) {
        onQueryAccountError((Account2) account, reason);
        onQueryAccountError(account == null ? null : account.getUserAccount(), reason);
    }
}
