/*
 * Fans each account event out to every handler name, in a fixed order. Where a handler takes the
 * profile, the dispatch passes account.getUserAccount(). When the account is null, null is passed
 * on to every form instead of failing. Account forms forward to their Account2 form, but the
 * UserAccount forms have no such fallback. So a listener that wants the profile must override
 * those directly.
 */
package com.evlerio.reader.domain.account;

/**
 * Hears the account's life: logging in, logged in, ready, updated, login failed, logged out.
 * Listeners were written against many names and parameter types for these events; every name has
 * a no-op default, taking Account2, Account (which passes on to the Account2 form) or, for some,
 * the UserAccount profile. The manager calls the dispatch methods, which reach every name of the
 * event, so a listener hears it under whichever name it implements.
 */
public interface AccountListener {
    /**
     * This event has a single name, so the dispatch is a plain forward.
     */
    default void dispatchLoggingIn(Account account) {
        onAccountLoggingIn(account);
    }

    /**
     * Calls seven handlers, the profile form first. The profile form here always gets
     * cancelled=false.
     */
    default void dispatchLoggedIn(Account account) {
        onAccountLoggedIn(account == null ? null : account.getUserAccount(), false);
        onAccountLoggedIn(account);
        onLogin(account);
        onLogin(account == null ? null : account.getUserAccount());
        onAccountLogin(account);
        onAccountAdded(account);
        onAccountLoaded(account);
    }

    /**
     * Reports the profile as finished with completed=true, then calls the Account forms of
     * onAccountReady and onAccountIdle.
     */
    default void dispatchReady(Account account) {
        onAccountLoginFinished(account == null ? null : account.getUserAccount(), true);
        onAccountReady(account);
        onAccountIdle(account);
    }

    /**
     * Ten calls: onAccountDetailChanged and onAccountRefresh are each called with the profile and
     * with the Account. So a listener that overrides both forms hears the event twice.
     */
    default void dispatchUpdated(Account account) {
        onAccountDetailChanged(account == null ? null : account.getUserAccount());
        onAccountUpdated(account);
        onAccountChanged(account);
        onAccountInfoUpdated(account);
        onAccountDetailChanged(account);
        onAccountInfoChanged(account);
        onAccountSwitch(account);
        onAccountRefresh(account);
        onAccountRefresh(account == null ? null : account.getUserAccount());
        onAccountSynced(account);
    }

    /**
     * onAccountError is reached in both its Account and its profile form.
     */
    default void dispatchLoginFailed(Account account) {
        onLoginFailed(account);
        onAccountError(account);
        onAccountError(account == null ? null : account.getUserAccount());
    }

    /**
     * onAccountLoggedOut and onLogout are each called in an Account and a profile form, the
     * profile one first.
     */
    default void dispatchLoggedOut(Account account) {
        onAccountLoggedOut(account == null ? null : account.getUserAccount());
        onAccountLoggedOut(account);
        onLogout(account);
        onLogout(account == null ? null : account.getUserAccount());
        onAccountLogout(account);
        onAccountRemoved(account);
    }

    default void onAccountLoggingIn(Account2 account) {
    }

    default void onAccountLoggingIn(Account account) {
        // The cast is needed: without it, overload resolution would pick this Account method again
        // and recurse forever. Overriding an Account form without calling the default also keeps
        // the Account2 form from hearing the event.
        onAccountLoggingIn((Account2) account);
    }

    default void onAccountLoggedIn(Account2 account) {
    }

    default void onAccountLoggedIn(Account account) {
        onAccountLoggedIn((Account2) account);
    }

    default void onLogin(Account2 account) {
    }

    default void onLogin(Account account) {
        onLogin((Account2) account);
    }

    default void onLogin(UserAccount account) {
    }

    default void onAccountLogin(Account2 account) {
    }

    default void onAccountLogin(Account account) {
        onAccountLogin((Account2) account);
    }

    default void onAccountAdded(Account2 account) {
    }

    default void onAccountAdded(Account account) {
        onAccountAdded((Account2) account);
    }

    default void onAccountLoaded(Account2 account) {
    }

    default void onAccountLoaded(Account account) {
        onAccountLoaded((Account2) account);
    }

    default void onAccountReady(Account2 account) {
    }

    default void onAccountReady(Account account) {
        onAccountReady((Account2) account);
    }

    default void onAccountIdle(Account2 account) {
    }

    default void onAccountIdle(Account account) {
        onAccountIdle((Account2) account);
    }

    default void onAccountUpdated(Account2 account) {
    }

    default void onAccountUpdated(Account account) {
        onAccountUpdated((Account2) account);
    }

    default void onAccountChanged(Account2 account) {
    }

    default void onAccountChanged(Account account) {
        onAccountChanged((Account2) account);
    }

    default void onAccountInfoUpdated(Account2 account) {
    }

    default void onAccountInfoUpdated(Account account) {
        onAccountInfoUpdated((Account2) account);
    }

    default void onAccountDetailChanged(Account2 account) {
    }

    default void onAccountDetailChanged(Account account) {
        onAccountDetailChanged((Account2) account);
    }

    default void onAccountInfoChanged(Account2 account) {
    }

    default void onAccountInfoChanged(Account account) {
        onAccountInfoChanged((Account2) account);
    }

    default void onAccountSwitch(Account2 account) {
    }

    default void onAccountSwitch(Account account) {
        onAccountSwitch((Account2) account);
    }

    default void onAccountRefresh(Account2 account) {
    }

    default void onAccountRefresh(Account account) {
        onAccountRefresh((Account2) account);
    }

    default void onAccountRefresh(UserAccount account) {
    }

    default void onAccountSynced(Account2 account) {
    }

    default void onAccountSynced(Account account) {
        onAccountSynced((Account2) account);
    }

    default void onLoginFailed(Account2 account) {
    }

    default void onLoginFailed(Account account) {
        onLoginFailed((Account2) account);
    }

    default void onAccountError(Account2 account) {
    }

    default void onAccountError(Account account) {
        onAccountError((Account2) account);
    }

    default void onAccountError(UserAccount account) {
    }

    default void onAccountLoggedOut(Account2 account) {
    }

    default void onAccountLoggedOut(Account account) {
        onAccountLoggedOut((Account2) account);
    }

    default void onLogout(Account2 account) {
    }

    default void onLogout(Account account) {
        onLogout((Account2) account);
    }

    default void onLogout(UserAccount account) {
    }

    default void onAccountLogout(Account2 account) {
    }

    default void onAccountLogout(Account account) {
        onAccountLogout((Account2) account);
    }

    default void onAccountRemoved(Account2 account) {
    }

    default void onAccountRemoved(Account account) {
        onAccountRemoved((Account2) account);
    }

    /** The profile forms: logged in (and whether the login was cancelled), login finished. */
    default void onAccountLoggedIn(UserAccount account, boolean cancelled) {
    }

    /**
     * dispatchReady calls this with completed=true, before the Account forms.
     */
    default void onAccountLoginFinished(UserAccount account, boolean completed) {
    }

    /**
     * dispatchLoggedOut calls this first, with null when the account is null.
     */
    default void onAccountLoggedOut(UserAccount account) {
    }

    default void onAccountDetailChanged(UserAccount account) {
    }
}
