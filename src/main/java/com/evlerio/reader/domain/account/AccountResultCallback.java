package com.evlerio.reader.domain.account;

/**
 * The end of an account operation (such as logging off). Callers pass a BaseAccount, whose default
 * passes it on to the Account form, so an implementor may take either type.
 */
public interface AccountResultCallback {
    default void onResult(BaseAccount account) {
        // Overriding only this form skips the Account one; overriding neither makes the result a
        // no-op.
        onResult((Account) account);
    }

    default void onResult(Account account) {
    }
}
