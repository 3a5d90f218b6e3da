/*
 * Base task for web work that needs a system account auth token. login takes the first account
 * from the app's account source and requests a token for serviceName. LoginTokenCallback then
 * parses that token into authToken. refreshLogin invalidates the current token under the
 * com.xiaomi type before requesting a new one through RefreshTokenCallback. Subclasses read the
 * results through getAccount and getAuthToken. refreshLogin calls toPlain on authToken, so a
 * successful login must come first.
 */
package com.evlerio.reader.domain.account;

import android.accounts.Account;
import android.app.Activity;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.account.AccountSourceManager;
import com.evlerio.reader.common.account.AccountSourceUtils;
import com.evlerio.reader.common.webservices.WebSessionFactory;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;

public abstract class TokenLoginTask extends AccountWebTask {
    private final Activity activity;
    private final String serviceName;
    /**
     * Package-visible so the token callbacks can write it; it stays null until a request succeeds.
     */
    ExtendedAuthToken authToken;
    /**
     * Replaced on every login and refresh; null when no system account was found.
     */
    private Account account;

    public TokenLoginTask(Activity activity, String serviceName, WebSessionFactory webSessionFactory) {
        super(webSessionFactory);
        this.activity = activity;
        this.serviceName = serviceName;
    }

    protected Account getAccount() {
        return this.account;
    }

    protected ExtendedAuthToken getAuthToken() {
        return this.authToken;
    }

    @Override
    protected final void login(LoginCallback loginCallback) {
        AccountSourceManager accountSourceManager = AccountSourceUtils.getManager(DkApp.get().getApplicationContext());
        // With no system account, no token is requested and the login fails.
        this.account = accountSourceManager.getFirstAccount();
        if (this.account != null) {
            accountSourceManager.getAuthToken(this.account, this.serviceName, null, this.activity, new LoginTokenCallback(this, loginCallback));
        } else {
            loginCallback.onLoginError(AccountManager.get().getAccount(MiAccount.class), "");
        }
    }

    @Override
    protected final void refreshLogin(LoginCallback loginCallback) {
        AccountSourceManager accountSourceManager = AccountSourceUtils.getManager(DkApp.get().getApplicationContext());
        // Drop the stale token before asking for a new one
        accountSourceManager.invalidateAuthToken("com.xiaomi", this.authToken.toPlain());
        // The account is read again, so a system account change between login and refresh is
        // picked up.
        this.account = accountSourceManager.getFirstAccount();
        if (this.account != null) {
            accountSourceManager.getAuthToken(this.account, this.serviceName, null, this.activity, new RefreshTokenCallback(this, loginCallback));
        } else {
            // The failure is reported with the MiAccount instance and an empty message, matching
            // login.
            loginCallback.onLoginError(AccountManager.get().getAccount(MiAccount.class), "");
        }
    }
}
