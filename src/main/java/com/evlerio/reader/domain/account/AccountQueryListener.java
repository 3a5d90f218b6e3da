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

    default void onQueryAccountOk(Account account) {
        onQueryAccountOk((Account2) account);
    }

    default void onQueryAccountError(Account account, String reason) {
        onQueryAccountError((Account2) account, reason);
    }
}
