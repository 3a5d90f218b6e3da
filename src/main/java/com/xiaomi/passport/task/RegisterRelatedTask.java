/*
 * Runs a caller-supplied registration step on a background thread while a progress dialog is
 * shown, then turns its integer result code into a callback or a localized error message. The
 * Builder collects the activity, an optional progress message and optional callbacks, and the
 * constructor copies them into final fields. onPreExecute shows the dialog, and dismissing it
 * cancels the task; onPostExecute or onCancelled then takes the dialog down. Success, captcha and
 * email-already-registered codes go to their callbacks when set; other codes become a message that
 * goes to the failure callback if there is one, otherwise to an error dialog.
 */
package com.xiaomi.passport.task;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.SimpleDialogFragment;
import com.xiaomi.passport.ui.SimpleDialogFragment.AlertDialogFragmentBuilder;

public class RegisterRelatedTask extends AsyncTask<Void, Void, Integer> {
    protected final Activity mActivity;
    private final String mProgressDialogMessage;
    private final RegisterRelatedRunnable mRegRelatedRunnable;
    private final Runnable mRegSuccessRunnable;
    private final Runnable mNeedCaptchaRunnable;
    private final RegisterFailedRunnable mRegisterFailedRunnable;
    private final Runnable mEmailRegisteredBeforeRunnable;

    /**
     * Null until onPreExecute creates it, which is why dismissProgressDialog checks for null.
     */
    private SimpleDialogFragment mProgressDialog;

    protected RegisterRelatedTask(Builder builder) {
        mActivity = builder.mActivity;
        mProgressDialogMessage = builder.mProgressDialogMessage;
        mRegRelatedRunnable = builder.mRegRelatedRunnable;
        mRegSuccessRunnable = builder.mRegSuccessRunnable;
        mNeedCaptchaRunnable = builder.mNeedCaptchaRunnable;
        mRegisterFailedRunnable = builder.mRegisterFailedRunnable;
        mEmailRegisteredBeforeRunnable = builder.mEmailRegisteredBeforeRunnable;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Uses the configured message unless it is null or empty, in which case the
        // passport_checking_account string is shown.
        mProgressDialog = new AlertDialogFragmentBuilder(
                2).setMessage(
                !TextUtils.isEmpty(mProgressDialogMessage) ? mProgressDialogMessage :
                        mActivity.getString(R.string.passport_checking_account)
        ).create();
        // Any dismissal of the progress dialog calls cancel(true), so closing it while the work is
        // still running interrupts the task and routes the result to onCancelled.
        mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancel(true);
            }
        });
        mProgressDialog.showAllowingStateLoss(mActivity.getFragmentManager(), "RegRelatedProgress");
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // With no runnable set the result is null, which onPostExecute treats as "nothing to
        // handle" and only dismisses the dialog.
        return mRegRelatedRunnable == null ? null : mRegRelatedRunnable.run();
    }

    @Override
    protected void onCancelled(Integer errCode) {
        super.onCancelled(errCode);
        dismissProgressDialog();
    }

    @Override
    protected void onPostExecute(Integer errCode) {
        super.onPostExecute(errCode);
        dismissProgressDialog();
        // A null code skips all handling; subclasses pass null here to dismiss the dialog without
        // triggering any result handling.
        if (errCode != null) {
            handleOnPostExecute(mActivity, errCode);
        }
    }

    /**
     * Does nothing if the activity is gone or finishing, so no callback or dialog is shown into a
     * dying screen.
     */
    protected void handleOnPostExecute(Activity activity, int errCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String errMsg = null;
        switch (errCode) {
            case 0:
                if (mRegSuccessRunnable != null) {
                    mRegSuccessRunnable.run();
                }
                return;
            // Without a captcha callback, code 7 falls through to case 1, so the user sees the
            // network error message instead.
            case 7:
                if (mNeedCaptchaRunnable != null) {
                    mNeedCaptchaRunnable.run();
                    return;
                }
                // fall through
            case 1:
                errMsg = activity.getString(R.string.passport_error_network);
                break;
            case 2:
                errMsg = activity.getString(R.string.passport_error_server);
                break;
            case 3:
                errMsg = activity.getString(R.string.passport_error_sim_not_ready);
                break;
            case 4:
                errMsg = activity.getString(R.string.passport_error_invalid_dev_id);
                break;
            case 5:
                errMsg = activity.getString(R.string.passport_wrong_vcode);
                break;
            case 6:
                errMsg = activity.getString(R.string.passport_error_phone_error);
                break;
            // Code 10 prefers the email-already-registered callback; only without it does the
            // duplicate email message go through the normal failure path.
            case 10:
                if (mEmailRegisteredBeforeRunnable != null) {
                    mEmailRegisteredBeforeRunnable.run();
                    return;
                }
                errMsg = activity.getString(R.string.passport_error_dup_email);
                break;
            case 9:
                errMsg = activity.getString(R.string.passport_send_too_many_code);
                break;
            // Covers every unlisted code, for example 8 or the 11 that VerifyRegisterPhoneTask
            // produces, both of which become the unknown error message.
            default:
                errMsg = activity.getString(R.string.passport_error_unknown);
                break;
        }

        // Every branch that reaches here has assigned a message from getString, so the failure
        // callback or dialog always receives text.
        if (mRegisterFailedRunnable != null) {
            mRegisterFailedRunnable.run(errMsg);
        } else {
            showErrorDialog(activity, errMsg);
        }
    }

    /**
     * Shows a titled failure dialog whose single button uses the platform cancel label and has no
     * click listener; a null activity or message shows nothing.
     */
    protected void showErrorDialog(Activity activity, String errorMessage) {
        if (activity == null || errorMessage == null) {
            return;
        }

        SimpleDialogFragment dialog = new AlertDialogFragmentBuilder(
                1).setTitle(
                activity.getString(R.string.passport_reg_failed)).setMessage(
                errorMessage).create();
        dialog.setPositiveButton(android.R.string.cancel, null);
        dialog.showAllowingStateLoss(activity.getFragmentManager(), "register_fail_dialog");
    }

    private void dismissProgressDialog() {
        // Dismisses only while the fragment is still attached to an activity that is not
        // finishing.
        if (mProgressDialog != null && mProgressDialog.getActivity() != null && !mProgressDialog.getActivity().isFinishing()) {
            mProgressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Only the activity is required; every setter is optional, returns the builder for chaining,
     * and leaves its field null when not called.
     */
    public static class Builder {
        final Activity mActivity;
        String mProgressDialogMessage;
        RegisterRelatedRunnable mRegRelatedRunnable;
        Runnable mRegSuccessRunnable;
        Runnable mNeedCaptchaRunnable;
        RegisterFailedRunnable mRegisterFailedRunnable;
        Runnable mEmailRegisteredBeforeRunnable;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setProgressDialogMessage(String progressDialogMessage) {
            mProgressDialogMessage = progressDialogMessage;
            return this;
        }

        public Builder setRegRelatedRunnable(RegisterRelatedRunnable regRelatedRunnable) {
            mRegRelatedRunnable = regRelatedRunnable;
            return this;
        }

        public Builder setRegSuccessRunnable(Runnable regSuccessRunnable) {
            mRegSuccessRunnable = regSuccessRunnable;
            return this;
        }

        public Builder setNeedCaptchaRunnable(Runnable onNeedCaptchaRunnable) {
            mNeedCaptchaRunnable = onNeedCaptchaRunnable;
            return this;
        }

        public Builder setRegisterFailedRunnable(RegisterFailedRunnable onRegisterFailedRunnable) {
            mRegisterFailedRunnable = onRegisterFailedRunnable;
            return this;
        }

        public Builder setEmailRegisteredBeforeRunnable(Runnable emailRegisteredBeforeRunnable) {
            mEmailRegisteredBeforeRunnable = emailRegisteredBeforeRunnable;
            return this;
        }

        public RegisterRelatedTask build() {
            return new RegisterRelatedTask(this);
        }
    }

    /**
     * Called on the background thread; its return value is boxed and handed to onPostExecute.
     */
    public interface RegisterRelatedRunnable {
        /**
         * @return result code handled by {@link RegisterRelatedTask#handleOnPostExecute}
         */
        int run();
    }

    /**
     * Receives the localized error message chosen by handleOnPostExecute.
     */
    public interface RegisterFailedRunnable {
        void run(String errMsg);
    }
}
