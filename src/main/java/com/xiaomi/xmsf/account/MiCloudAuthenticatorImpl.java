package com.xiaomi.xmsf.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.xmsf.account.data.AccountInfo;
import com.xiaomi.xmsf.account.ui.LoginActivity;
import com.xiaomi.xmsf.account.ui.WelcomeActivity;
import com.xiaomi.xmsf.account.utils.CloudHelper;

import java.io.IOException;

import braneto.accounts.AccountAuthenticatorResponse;
import braneto.net.exception.InvalidResponseException;

/**
 * The authenticator's work: adding an account opens the welcome screen, confirming credentials
 * opens the sign-in screen, and auth tokens are fetched from the account server with the pass
 * token stored as the account's password, in the extended form "serviceToken,security".
 */
public class MiCloudAuthenticatorImpl implements MiCloudAuthenticator.IMiCloudAuthenticatorImpl {

    @Override
    public Bundle addAccount(Context context, AccountAuthenticatorResponse response, String s,
            String[] ss, Bundle options) {
        // Options become extras on the welcome screen intent.
        Intent intent = new Intent(context, WelcomeActivity.class);
        if (options != null) {
            intent.putExtras(options);
        }
        // Put after the options, so this response replaces any value under the same key in the
        // options.
        intent.putExtra("accountAuthenticatorResponse", response);
        Bundle result = new Bundle();
        // Returning KEY_INTENT hands the screen to AccountManager's caller instead of giving a
        // result now.
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public Bundle confirmCredentials(Context context, AccountAuthenticatorResponse response,
            Account account, Bundle options) throws NetworkErrorException {
        // The account and options are not passed to the sign-in screen.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("accountAuthenticatorResponse", response);
        Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public Bundle getAuthToken(Context context, AccountAuthenticatorResponse response,
            Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        // The stored password is the pass token, not the user's password.
        String passToken = AccountManager.get(context).getPassword(account);
        Bundle result = new Bundle();
        try {
            AccountInfo info = CloudHelper.loginByPassToken(account.name, passToken, authTokenType);
            // Null means the server refused the pass token. This is reported as bad
            // authentication.
            if (info == null) {
                result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_AUTHENTICATION);
                result.putString(AccountManager.KEY_ERROR_MESSAGE, "pass token refused");
                return result;
            }
            // The pass token from this sign-in replaces the stored one, so the next request uses
            // it.
            AccountManager.get(context).setPassword(account, info.getPassToken());
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN,
                    ExtendedAuthToken.build(info.getServiceToken(), info.getSecurity()).toPlain());
            return result;
        } catch (IOException e) {
            // Rethrown so AccountManager reports a network error to the caller.
            throw new NetworkErrorException(e);
        } catch (InvalidResponseException e) {
            // An invalid server answer becomes an error result, not an exception.
            result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_INVALID_RESPONSE);
            result.putString(AccountManager.KEY_ERROR_MESSAGE, e.getMessage());
            return result;
        }
    }
}
