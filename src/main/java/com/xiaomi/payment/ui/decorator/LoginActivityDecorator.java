/*
 * Makes sure an account of the required type exists when the activity first starts and reports the
 * outcome to the activity if it implements LoginWithResult. onCreate picks the listener and starts
 * login. login either answers at once with the first existing account or gives addAccount an
 * AddAccountCallback, whose run method turns the future into onSuccess or onFailed. onDestroy
 * clears the listener, so results that arrive later are dropped.
 */
package com.xiaomi.payment.ui.decorator;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.passport.accountmanager.MiAccountManager;
import com.xiaomi.payment.base.ActivityDecoratorAdapter;

import java.io.IOException;

import braneto.app.Activity;

public class LoginActivityDecorator extends ActivityDecoratorAdapter {
    /**
     * Null when the activity does not implement LoginWithResult, or after onDestroy.
     */
    private LoginWithResult mLoginListener;
    MiAccountManager mAccountManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before login runs, since both login and the add-account callback query it.
        mAccountManager = MiAccountManager.get(mActivity);

        if (mActivity instanceof LoginWithResult) {
            setLoginListener((LoginWithResult) mActivity);
        }

        // Only a fresh start triggers login; a recreated activity does not ask again.
        if (savedInstanceState == null) {
            login(mActivity, new LoginCallback() {

                @Override
                public void onSuccess(Account account) {
                    loginSuccess(account);
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    loginFailed(errorCode, message);
                }
            });
        }
    }

    private void login(Activity activity, LoginCallback callback) {
        Account[] accounts = mAccountManager.getAccountsByType("com.xiaomi");
        // With no account the user goes through the add-account flow; otherwise the first listed
        // account is used even when several exist.
        if (accounts.length == 0) {
            mAccountManager.addAccount("com.xiaomi", null, null, null, activity, new AddAccountCallback() {

                @Override
                public void onSuccess(Account account) {
                    callback.onSuccess(account);
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            }, null);
        } else {
            callback.onSuccess(accounts[0]);
        }
    }

    void setLoginListener(LoginWithResult listener) {
        this.mLoginListener = listener;
    }

    /**
     * Forwards to the listener; with no listener the outcome is discarded.
     */
    public void loginSuccess(Account account) {
        if (mLoginListener != null) {
            mLoginListener.onLoginSuccess(account);
        }
    }

    public void loginFailed(int errorCode, String message) {
        if (mLoginListener != null) {
            mLoginListener.onLoginFailed(errorCode, message);
        }
    }

    @Override
    public void onDestroy() {
        setLoginListener(null);
    }

    interface LoginCallback {
        void onSuccess(Account account);

        void onFailed(int errorCode, String message);
    }

    /**
     * Turns the account manager's future-based callback into LoginCallback calls; the anonymous
     * subclass in login supplies onSuccess and onFailed.
     */
    abstract class AddAccountCallback implements AccountManagerCallback<Bundle>, LoginCallback {

        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            // A future that is not done produces no callback at all.
            if (future.isDone()) {
                Bundle result = null;
                try {
                    // Each exception maps to an error code: cancel gives 4, an authenticator error
                    // 5 and an I/O error 3, and the early return keeps onSuccess from also firing.
                    result = future.getResult();
                } catch (OperationCanceledException e) {
                    Log.d("LoginActivityDecorator", "login failed : user canceled " + e);
                    onFailed(4, e.getMessage());
                    return;
                } catch (AuthenticatorException e) {
                    Log.d("LoginActivityDecorator", "login failed : authenticator exception " + e);
                    onFailed(5, e.getMessage());
                    return;
                } catch (IOException e) {
                    Log.d("LoginActivityDecorator", "login failed : io exception " + e);
                    onFailed(3, e.getMessage());
                    return;
                }

                // A null result bundle is reported like an authenticator failure, with code 5.
                if (result == null) {
                    Log.d("LoginActivityDecorator", "login failed : authentication failed");
                    onFailed(5, "authentication failed");
                    return;
                }

                // The new account is not read from the result bundle; the accounts are queried
                // again and the first one is reported.
                Account[] accounts = mAccountManager.getAccountsByType("com.xiaomi");
                if (accounts.length == 0) {
                    Log.d("LoginActivityDecorator", "login failed : authentication failed");
                    onFailed(5, "authentication failed");
                } else {
                    onSuccess(accounts[0]);
                }
            }
        }
    }
}
