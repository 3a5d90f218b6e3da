/*
 * Sends the new password for the proven account in the background and maps the outcome to one of
 * four integer codes. doInBackground reads the fragment's user id and identity token, and
 * onPostExecute turns the code into the fragment closing with RESULT_OK, a dialog offering to
 * register again, or an error dialog. The fragment is reached again after the call, so a fragment
 * that has left its activity gets no dialog.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;

import com.xiaomi.accountsdk.account.exception.TokenExpiredException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.utils.AccountHelper;

/**
 * Sets a new password for the account whose identity was proven (the fragment's user id and
 * identity token). Success closes the screen with RESULT_OK; an expired proof offers to register
 * again; other failures show an error.
 */
class ResetPasswordTask extends AsyncTask<Void, Void, Integer> {
    /**
     * Result codes returned by doInBackground and compared in onPostExecute; they are used only
     * inside this task.
     */
    static final int OK = 0;
    static final int NETWORK = 1;
    static final int EXPIRED = 2;
    static final int FAILED = 3;

    /**
     * Package visible, unlike mPassword; it gives both the inputs read in the background and the
     * target of the outcome.
     */
    final InputRegisterPasswordFragment fragment;
    private final String mPassword;

    ResetPasswordTask(InputRegisterPasswordFragment fragment, String password) {
        this.fragment = fragment;
        mPassword = password;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            // Returning normally is the only path to OK; each exception picks another code below.
            AccountHelper.resetPassword(fragment.mUserId, fragment.mIdentityAuthToken, mPassword);
            return OK;
        } catch (java.io.IOException e) {
            AccountLog.e("ResetPasswordTask", "network error", e);
            return NETWORK;
        } catch (TokenExpiredException e) {
            // The identity proof has expired, so it cannot be retried with the same token; the
            // user is offered to register again.
            return EXPIRED;
        } catch (Exception e) {
            // Any other failure is logged and later shown with the server error message.
            AccountLog.e("ResetPasswordTask", "reset failed", e);
            return FAILED;
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        Activity activity = fragment.getActivity();
        // If the screen is gone or closing, no dialog or result is shown, since there is no window
        // to show it on.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (result == OK) {
            fragment.finishOnResult(Activity.RESULT_OK);
        } else if (result == EXPIRED) {
            new AlertDialog.Builder(activity).setMessage(R.string.passport_restart_register_prompt)
                    .setPositiveButton(R.string.passport_title_reg, new ResetPasswordTaskRegisterListener(this))
                    .setNegativeButton(android.R.string.cancel, null).show();
        } else {
            // NETWORK shows the network message; FAILED, the only other code left here, shows the
            // server message.
            new AlertDialog.Builder(activity).setTitle(R.string.passport_reg_failed)
                    .setMessage(result == NETWORK ? R.string.passport_error_network : R.string.passport_error_server)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
