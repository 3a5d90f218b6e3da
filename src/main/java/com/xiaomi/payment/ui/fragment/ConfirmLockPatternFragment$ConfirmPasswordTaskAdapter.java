/*
 * Runs the password-confirmation request for the lock pattern screen and drives the enclosing
 * fragment's views from the task's lifecycle hooks. A caller passes the user name, password and
 * captcha to start(String, String, String). The base adapter then asks onPrepareParameters for the
 * request fields. onPreTask locks the form while the request runs, and onPostTask unlocks it. The
 * two generic result callbacks cast the result to the confirm-password type before the typed
 * handlers react, and all view state they touch lives on the enclosing fragment, reached through
 * this$0.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.R;
import android.content.Context;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BaseErrorHandleTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.ConfirmPasswordTask;
import com.xiaomi.payment.task.ConfirmPasswordTask$Result;

class ConfirmLockPatternFragment$ConfirmPasswordTaskAdapter extends BaseErrorHandleTaskAdapter {
    @Override
    protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
        // Casts to the task's own result type so that the typed overload below handles the error;
        // a result of any other type would throw ClassCastException.
        handleError(message, errorCode, (ConfirmPasswordTask$Result) result);
    }

    @Override
    protected void handleTaskSuccess(BaseErrorHandleTask$Result result) {
        handleTaskSuccess((ConfirmPasswordTask$Result) result);
    }

    private String mCaptchaCode;
    private String mPassword;
    private String mUserName;
    final /* synthetic */ ConfirmLockPatternFragment this$0;

    public ConfirmLockPatternFragment$ConfirmPasswordTaskAdapter(ConfirmLockPatternFragment confirmLockPatternFragment, Context context, TaskManager taskManager) {
        super(context, taskManager, new ConfirmPasswordTask(context));
        this.this$0 = confirmLockPatternFragment;
    }

    /**
     * Stores the three inputs before the inherited start runs, so they are set when parameters are
     * prepared; calling the no-argument start alone would send null fields.
     */
    public void start(String userName, String password, String captchaCode) {
        this.mUserName = userName;
        this.mPassword = password;
        this.mCaptchaCode = captchaCode;
        start();
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter sortedParameter = new SortedParameter();
        sortedParameter.add("userName", this.mUserName);
        sortedParameter.add("password", this.mPassword);
        sortedParameter.add("imgCaptchaCode", this.mCaptchaCode);
        // The captcha key is read from the fragment when the parameters are built, so it is the
        // one the fragment holds at that moment.
        sortedParameter.add("imgCaptchaIck", this.this$0.mImgCaptchaIck);
        return sortedParameter;
    }

    @Override
    public void onPreTask() {
        // 8 is View.GONE and 0 is View.VISIBLE. The old error is hidden, the progress row is
        // shown, and the password field and both buttons are disabled until onPostTask enables
        // them again.
        this.this$0.mErrorInfoText.setVisibility(8);
        this.this$0.mProgressInfoArea.setVisibility(0);
        this.this$0.mProgressText.setText(R.string.mibi_progress_loading);
        this.this$0.mPasswordEdit.setEnabled(false);
        this.this$0.mCancelButton.setEnabled(false);
        this.this$0.mLoginButton.setEnabled(false);
    }

    @Override
    protected boolean onPostTask() {
        this.this$0.mErrorInfoText.setVisibility(8);
        this.this$0.mProgressInfoArea.setVisibility(8);
        this.this$0.mCancelButton.setVisibility(0);
        this.this$0.mPasswordEdit.setEnabled(true);
        this.this$0.mCancelButton.setEnabled(true);
        this.this$0.mLoginButton.setEnabled(true);
        // After the form is restored, true is returned to the base adapter.
        return true;
    }

    
    protected void handleError(String errorDesc, int errorCode, ConfirmPasswordTask$Result result) {
        this.this$0.mErrorInfoText.setVisibility(0);
        this.this$0.mErrorInfoText.setText(errorDesc);
    }

    
    protected void handleTaskSuccess(ConfirmPasswordTask$Result result) {
        // Code 0 completes the login, and code 1 shows the password error. Any other result code
        // changes nothing here.
        if (result.mResultCode == 0) {
            this.this$0.loginSuccess();
        } else if (result.mResultCode == 1) {
            // wrong password: show the error and refresh the captcha
            this.this$0.mErrorInfoText.setVisibility(0);
            this.this$0.mErrorInfoText.setText(R.string.mibi_password_error);
            this.this$0.applyCaptchaUrl(result.mCaptchaUrl);
        }
    }
}
