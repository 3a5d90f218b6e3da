package com.evlerio.reader.domain.account;

/**
 * A login listener. Listeners were written against several names: onOk/onError,
 * onLogin/onLoginError, onLoginOk/onLoginError and onSuccess/onFailure; each default passes the
 * outcome on to the next name, so the listener hears it under whichever it implements. Callers
 * call onLoginStart, then onLoginOk or onLoginError with the BaseAccount, then onLoginEnd.
 */
public interface LoginListener extends LoginCallback {
    default void onLoginStart() {
    }

    default void onLoginEnd() {
    }

    @Override
    default void onLoginOk(BaseAccount account) {
        onOk(account);
    }

    @Override
    default void onLoginError(BaseAccount account, String errorMsg) {
        onError(account, errorMsg);
    }

    default void onOk(BaseAccount account) {
        // The cast makes the call resolve past the BaseAccount overload; without it the method
        // would call itself.
        onLogin((Account) account);
    }

    default void onError(BaseAccount account, String errorMsg) {
        onLoginError((Account) account, errorMsg);
    }

    default void onLogin(Account account) {
        onLoginOk(account);
    }

    /**
     * The chain ends here: onLoginOk(BaseAccount), onOk, onLogin, onLoginOk(Account2), onSuccess.
     * Overriding any link stops the links after it.
     */
    @Override
    default void onLoginOk(Account2 account) {
        onSuccess();
    }

    @Override
    default void onLoginError(Account2 account, String errorMsg) {
        onFailure(errorMsg);
    }

    default void onSuccess() {
    }

    default void onFailure(String errorMsg) {
    }
}
