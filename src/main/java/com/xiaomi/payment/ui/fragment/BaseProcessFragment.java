/*
 * Carries one process id through a chain of step fragments. handleArguments reads it from the
 * "process_id" argument, startFragmentForResult writes it into each started child's arguments, and
 * the finish calls pass it so that every step of the process ends together. Subclasses also get a
 * dialog for an expired process and a progress dialog they show and dismiss themselves.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseFragment;
import com.xiaomi.payment.base.StepActivity;
import com.xiaomi.payment.base.StepFragment;
import com.xiaomi.payment.component.SimpleDialogFragment;

public abstract class BaseProcessFragment extends BaseFragment {
    
    /**
     * Null until handleArguments sees a "process_id" argument; a null id is still forwarded to
     * children and passed to finish as null.
     */
    protected String mProcessId;

    @Override
    protected boolean handleArguments(Bundle args) {
        mProcessId = args.getString("process_id");
        return super.handleArguments(args);
    }
    
    @Override
    protected void startFragmentForResult(Class<? extends StepFragment> clazz, Bundle args, int requestCode, String savedActivityKey, Class<? extends StepActivity> activityClass) {
        // Without this, a call with no arguments would start the child without the process id.
        if (args == null) {
            args = new Bundle();
        }
        args.putString("process_id", mProcessId);
        super.startFragmentForResult(clazz, args, requestCode, savedActivityKey, activityClass);
    }
    
    public void finishCurrentProcess(boolean success) {
        finish(mProcessId, success);
    }
    
    /**
     * Pressing OK in the expired-process dialog sets result code 10000 and then ends the whole
     * process by its id.
     */
    private DialogInterface.OnClickListener mOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            setResult(10000);
            finish(mProcessId);
        }
    };
    
    protected void showProcessErrorDialog() {
        // While paused, the dialog is not shown, and no result is set.
        if (!isPaused()) {
            SimpleDialogFragment dialog = new SimpleDialogFragment.SimpleDialogFragmentBuilder(1)
                .setMessage(getString(R.string.mibi_process_expired))
                .setCancelable(false)
                .create();
            dialog.setPositiveButton(android.R.string.ok, mOnClickListener);
            dialog.show(getFragmentManager(), "process error");
        }
    }
    
    private ProgressDialog mProgressDialog;
    
    /**
     * Reuses one dialog instance between calls and only updates its message and cancelable flag,
     * so a second call before dismissal does not open a second dialog.
     */
    protected void showProgressDialog(String message, boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the field makes the next showProgressDialog build a fresh dialog.
            mProgressDialog = null;
        }
    }
    
}
