package com.evlerio.reader.domain.account;

import com.evlerio.reader.domain.social.profile.SocialProfile;

/**
 * The account the user works with: the signed-in Xiaomi account when there is one, otherwise the
 * local anonymous account. Every question is answered by the active account.
 */
public class PersonalAccount extends BaseAccount {
    /**
     * Public and written from outside: by the manager's notifyLoggedIn/notifyLoggedOut and by
     * ActivatingListener.
     */
    public BaseAccount activeAccount;
    public BaseAccount localAccount;

    public PersonalAccount(AccountManager manager, BaseAccount localAccount, BaseAccount activeAccount) {
        super(manager);
        this.localAccount = localAccount;
        this.activeAccount = activeAccount;
    }

    @Override
    public AccountType getType() {
        return activeAccount.getType();
    }

    @Override
    public String getAccountId() {
        return activeAccount.getAccountId();
    }

    @Override
    public String getLoginName() {
        return activeAccount.getLoginName();
    }

    @Override
    public String getLoginToken() {
        return activeAccount.getLoginToken();
    }

    @Override
    public UserAccount getUserAccount() {
        return activeAccount.getUserAccount();
    }

    @Override
    public SocialProfile getProfile() {
        return activeAccount.getProfile();
    }

    @Override
    public boolean isLoggingIn() {
        // True while the Xiaomi account signs in, even when the anonymous account is active.
        return activeAccount.isLoggingIn() || manager.getAccount(MiAccount.class).isLoggingIn();
    }

    /** Signs in with the Xiaomi account, which then becomes the active one. */
    @Override
    public void login(LoginListener listener) {
        // askSystem is false, so this sign-in never asks the system to add a Xiaomi account.
        manager.getAccount(MiAccount.class).login(new PersonalCallbackForward(this, new ActivatingListener(this, listener)), false);
    }

    /** Makes the local account the active one again. */
    @Override
    public void clearLogin() {
        // Only switches the active account; the Xiaomi account keeps its saved sign-in.
        activeAccount = localAccount;
    }

    @Override
    public void logoff(AccountResultCallback callback) {
        // Captured before clearLogin, so the logoff reaches the account that was signed in while
        // readers already see the local one.
        BaseAccount active = activeAccount;
        clearLogin();
        active.logoff(new PersonalLoginOkListener(this, callback));
    }

    /** Makes the Xiaomi account active before the caller hears of a successful sign-in. */
    static class ActivatingListener implements LoginListener {
        final PersonalAccount account;
        final LoginListener listener;

        ActivatingListener(PersonalAccount account, LoginListener listener) {
            this.account = account;
            this.listener = listener;
        }

        @Override
        public void onLoginStart() {
            listener.onLoginStart();
        }

        @Override
        public void onLoginEnd() {
            listener.onLoginEnd();
        }

        @Override
        public void onOk(BaseAccount baseAccount) {
            // Set before the caller hears the success, so the caller sees the Xiaomi account as
            // active.
            account.activeAccount = account.manager.getAccount(MiAccount.class);
            listener.onLoginOk(baseAccount);
        }

        @Override
        public void onError(BaseAccount baseAccount, String errorMsg) {
            // Any failed sign-in makes the local account active, even if the Xiaomi account was
            // active before.
            account.clearLogin();
            listener.onLoginError(baseAccount, errorMsg);
        }
    }
}
