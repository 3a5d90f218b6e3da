/*
 * Base class for fragments that belong to one multi-step process, identified by a process id. The
 * id arrives in the arguments, is copied into every fragment started for a result, and is used to
 * finish the whole process at once. The class also shows a non-cancelable error dialog whose OK
 * button ends the process, and it manages a single progress dialog that is created lazily.
 */
package com.norlatix.common.ui.fragment;


import com.norlatix.common.R;
import android.content.DialogInterface;
import android.os.Bundle;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.component.SimpleDialogFragment;
import com.norlatix.common.component.SimpleDialogFragment$SimpleDialogFragmentBuilder;

import braneto.app.ProgressDialog;

public abstract class BaseProcessFragment extends BaseFragment {
    /**
     * Created on the first showProgressDialog call and dropped on dismiss, so the next show builds
     * a fresh dialog for the current activity.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Read from the "processId" argument and passed on to child fragments, so every step shares
     * one value.
     */
    public String mProcessId;
    /**
     * OK handler for the error dialog: it sets result code 10000 and then finishes every fragment
     * of this process.
     */
    private DialogInterface.OnClickListener mOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            setResult(10000);
            finish(mProcessId);
        }
    };

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Callers must supply non-null arguments, because they are read directly here.
        mProcessId = arguments.getString("processId");
    }

    @Override
    protected void startFragmentForResult(Class fragmentClass, Bundle arguments, int requestCode,
            String requestFragmentTitle, Class fitSystemWindowContainerClass) {
        // A Bundle is created when the caller passes none, so each child still receives the
        // process id through its own handleArguments.
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString("processId", mProcessId);
        super.startFragmentForResult(fragmentClass, arguments, requestCode,
                requestFragmentTitle, fitSystemWindowContainerClass);
    }

    public void finishCurrentProcess(boolean setResultCancel) {
        finish(mProcessId, setResultCancel);
    }
    
    public void showProcessErrorDialog() {
        // While the fragment is paused, nothing is shown and the call has no effect.
        if (!isPaused()) {
            SimpleDialogFragment dialogFragment = new SimpleDialogFragment$SimpleDialogFragmentBuilder(1)
                    .setMessage(getString(R.string.mibi_process_expired)).setCancelable(false)
                    .create();
            dialogFragment.setPositiveButton(android.R.string.ok, mOnClickListener);
            dialogFragment.show(getFragmentManager(), "process error");
        }
    }

    public void showProgressDialog(String message, boolean cancelable) {
        // An existing dialog is reused, but its message and cancelable flag are applied again on
        // every call.
        if (null == mProgressDialog) {
            mProgressDialog = new ProgressDialog(getActivity());
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (null != mProgressDialog) {
            // Clearing the field makes a later show create a new dialog instead of reusing the
            // dismissed one.
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
