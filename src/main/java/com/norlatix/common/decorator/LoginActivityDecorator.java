/*
 * Runs an account login for the decorated activity and reports the outcome to that activity when
 * it implements LoginWithResult. login(true) reports a fake loader at once. login(false) uses an
 * existing account if AccountUtils.getMiAccount finds one; otherwise it starts the account
 * provider's add-account flow, and AddAccountCallback turns that flow's future into a single
 * success or failure. onCreate must run before login for the listener to be set, and onDestroy
 * clears it.
 */
package com.norlatix.common.decorator;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;
import android.util.Log;

import com.norlatix.common.account.AccountLoader;
import com.norlatix.common.account.AccountRegistry;
import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.base.ActivityDecoratorAdapter;

import braneto.app.Activity;

import java.io.IOException;

public class LoginActivityDecorator extends ActivityDecoratorAdapter {

    /**
     * Null until onCreate finds that the activity implements LoginWithResult, and set back to null
     * by onDestroy; while it is null, results are dropped.
     */
    private LoginWithResult mLoginListener;

    interface LoginCallback {
        void onSuccess(Account account);

        void onFailed(int errorCode, String errorMessage);
    }

    /**
     * Turns the finished add-account future into one onSuccess or onFailed call, and holds the
     * decorator so it can reach the decorator's activity.
     */
    abstract class AddAccountCallback implements AccountManagerCallback,
            LoginCallback {
        final LoginActivityDecorator decorator;

        AddAccountCallback(LoginActivityDecorator decorator) {
            this.decorator = decorator;
        }

        @Override
        public void run(AccountManagerFuture future) {
            // An unfinished future reports nothing to either callback. Because of this check,
            // getResult below returns without waiting.
            if (!future.isDone()) {
                return;
            }
            Bundle result;
            try {
                // Each failure maps to a code: cancellation gives 4, an authenticator error 5 and
                // an I/O error 3, with the exception message as the error text.
                result = (Bundle) future.getResult();
            } catch (OperationCanceledException e) {
                Log.d(LoginActivityDecorator.class.getSimpleName(),
                        "login failed : user canceled " + e);
                onFailed(4, e.getMessage());
                return;
            } catch (AuthenticatorException e) {
                Log.d(LoginActivityDecorator.class.getSimpleName(),
                        "login failed : authenticator exception " + e);
                onFailed(5, e.getMessage());
                return;
            } catch (IOException e) {
                Log.d(LoginActivityDecorator.class.getSimpleName(),
                        "login failed : io exception " + e);
                onFailed(3, e.getMessage());
                return;
            }
            if (result == null) {
                Log.d(LoginActivityDecorator.class.getSimpleName(),
                        "login failed : authentication failed");
                onFailed(5,
                        "authentication failed");
                return;
            }

            // The account is looked up again rather than read from the result Bundle, so a
            // finished flow that left no account still fails with code 5.
            Account account = AccountUtils.getMiAccount(decorator.mActivity);
            if (account == null) {
                Log.d(LoginActivityDecorator.class.getSimpleName(),
                        "login failed : authentication failed");
                onFailed(5,
                        "authentication failed");
                return;
            }

            onSuccess(account);
        }
    }

    public LoginActivityDecorator() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity instanceof LoginWithResult) {
            setLoginListener((LoginWithResult) mActivity);
        }
    }

    @SuppressWarnings("SameParameterValue")
    public void login(boolean testing) {
        // With testing set, the account lookup is skipped and a fake loader is reported as success
        // right away.
        if (testing) {
            loginSuccess(AccountUtils.newFakeAccountLoader());
        } else {
            login(mActivity, new LoginCallback() {
                @Override
                public void onSuccess(Account account) {
                    loginSuccess(AccountUtils.newMiAccountLoader(account));
                }

                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    loginFailed(errorCode, errorMessage);
                }
            });
        }
    }

    private void login(Activity activity, LoginCallback callback) {
        // The lookup uses mActivity while the add flow below is started with the passed activity;
        // the only caller passes mActivity for both.
        Account account = AccountUtils.getMiAccount(mActivity);
        if (account == null) {
            AddAccountCallback addAccountCallback = new AddAccountCallback(
                    this) {
                @Override
                public void onSuccess(Account account) {
                    callback.onSuccess(account);
                }

                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    callback.onFailed(errorCode, errorMessage);
                }
            };

            // Only starts the add-account flow; the result arrives later in
            // addAccountCallback.run.
            AccountRegistry.getAccountProvider().addAccount("com.xiaomi", null, null,
                    null, activity, addAccountCallback, null);
        } else {
            callback.onSuccess(account);
        }
    }

    void setLoginListener(LoginWithResult loginListener) {
        this.mLoginListener = loginListener;
    }

    public void loginSuccess(AccountLoader loader) {
        if (mLoginListener != null) {
            mLoginListener.onLoginSuccess(loader);
        }
    }

    public void loginFailed(int errorCode, String errorMessage) {
        if (mLoginListener != null) {
            mLoginListener.onLoginFailed(errorCode, errorMessage);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the listener keeps a late add-account result from reaching a destroyed
        // activity.
        this.setLoginListener(null);
    }
}
