package com.xiaomi.passport.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;

import com.xiaomi.passport.R;

/**
 * A registration step in the background. Its result is -1 on success (the complete runnable
 * runs), null when the subclass has dealt with it, or an error code that handleRegFailed shows.
 */
public abstract class RegTask extends AsyncTask<String, Void, Integer> {
    protected final Activity mActivity;
    private final Runnable mCompleteRunnable;

    protected RegTask(Runnable completeRunnable, Activity activity) {
        mCompleteRunnable = completeRunnable;
        mActivity = activity;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // Null means the subclass already dealt with the result. When the activity is gone or
        // finishing, nothing is shown, since a dialog needs a live window.
        if (result == null || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Any code other than -1, including 0, counts as a failure.
        if (result == -1) {
            // The complete runnable is optional; success with none does nothing here.
            if (mCompleteRunnable != null) {
                mCompleteRunnable.run();
            }
        } else {
            handleRegFailed(mActivity, result);
        }
    }

    /** Shows why the step failed: 2 network, 3 server, 4 SIM not ready, 8 phone number, else unknown. */
    protected void handleRegFailed(Activity activity, int code) {
        // Unlisted codes fall to the unknown message. Subclasses may override this to map more
        // codes.
        int message;
        switch (code) {
            case 2:
                message = R.string.passport_error_network;
                break;
            case 3:
                message = R.string.passport_error_server;
                break;
            case 4:
                message = R.string.passport_error_sim_not_ready;
                break;
            case 8:
                message = R.string.passport_error_phone_error;
                break;
            default:
                message = R.string.passport_error_unknown;
                break;
        }
        new AlertDialog.Builder(activity).setTitle(R.string.passport_reg_failed).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
