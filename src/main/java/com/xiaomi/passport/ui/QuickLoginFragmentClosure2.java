/*
 * Handles the finished second-step login for a QuickLoginFragment. It closes the loading dialog
 * and reads the future's result. On success it hands the AccountInfo to the fragment. On failure
 * it turns the exception into one user-facing message string. Whatever the outcome, it clears the
 * fragment's reference to the future, and it shows an alert only when a message was chosen.
 */
package com.xiaomi.passport.ui;


import com.xiaomi.passport.R;
import android.os.RemoteException;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidStep2codeException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture$Step2LoginFuture;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture$Step2LoginUICallback;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

class QuickLoginFragmentClosure2 extends MiPassportLoginFuture$Step2LoginUICallback {
    final QuickLoginFragment mFragment;

    QuickLoginFragmentClosure2(QuickLoginFragment quickLoginFragment) {
        this.mFragment = quickLoginFragment;
    }

    /**
     * errorStringId holds -1 to mean "no error". It is set only in catch branches, so a successful
     * get() never shows an alert.
     */
    protected void call(MiPassportLoginFuture$Step2LoginFuture future) {
        int errorStringId = -1;
        // The dialog is dismissed before get() so it closes on success and on failure alike.
        this.mFragment.dismissLoginLoadingDialog();
        try {
            this.mFragment.onLoginSuccess((AccountInfo) future.get());
        } catch (InterruptedException e) {
            AccountLog.e("QuickLoginFragment", "interrupted", e);
            errorStringId = R.string.passport_error_unknown;
        } catch (ExecutionException e2) {
            try {
                // interpretExecutionException rethrows the underlying cause as one of the typed
                // exceptions caught below. If it returns normally, no branch runs and
                // errorStringId stays -1, so no alert is shown.
                future.interpretExecutionException(e2);
            } catch (IOException e3) {
                AccountLog.e("QuickLoginFragment", "network error", e3);
                errorStringId = R.string.passport_error_network;
            } catch (InvalidUserNameException e4) {
                AccountLog.e("QuickLoginFragment", "nonExist user name", e4);
                errorStringId = R.string.passport_error_user_name;
            } catch (InvalidResponseException e5) {
                AccountLog.e("QuickLoginFragment", "invalid response", e5);
                errorStringId = R.string.passport_error_server;
            } catch (AccessDeniedException e6) {
                AccountLog.e("QuickLoginFragment", "access denied", e6);
                errorStringId = R.string.passport_access_denied;
            } catch (InvalidCredentialException e7) {
                AccountLog.e("QuickLoginFragment", "wrong password", e7);
                errorStringId = R.string.passport_bad_authentication;
            } catch (IllegalDeviceException e8) {
                AccountLog.e("QuickLoginFragment", "illegal device id ", e8);
                errorStringId = R.string.passport_error_device_id;
            } catch (InvalidStep2codeException e9) {
                AccountLog.e("QuickLoginFragment", "wrong step2 code", e9);
                errorStringId = R.string.passport_wrong_vcode;
            } catch (RemoteException ee) {
                AccountLog.e("QuickLoginFragment", "remote exception", ee);
                errorStringId = R.string.passport_error_unknown;
            }
        } finally {
            // The future is cleared in finally, so the field is reset even when onLoginSuccess
            // throws or an exception escapes the catches.
            this.mFragment.mStep2LoginFuture = null;
        }
        // The alert is shown after the finally block, so the future is already null when the
        // dialog appears.
        if (errorStringId != -1) {
            this.mFragment.showAlertDialog(this.mFragment.getString(errorStringId));
        }
    }
}
