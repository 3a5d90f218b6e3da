/*
 * Base for checking an SMS code within a process. Confirm rejects an empty entry locally;
 * otherwise it disables itself and starts the subclass's check adapter with the code. Resend
 * starts the subclass's resend adapter. Both adapters send mProcessId from BaseProcessFragment. A
 * passed check finishes with RESULT_OK. Errors from either request appear in mErrorText, and a
 * failed check re-enables confirm.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
import com.xiaomi.payment.platform.R;

/**
 * Asks for the code the server sent by SMS and has it checked; the code can be sent again.
 * Subclasses give the two requests (getCheckSMSCodeTaskAdapter, getRegetSmsCodeTaskAdapter)
 * and say in mSmsCodeSummaryText where the code went. RESULT_OK once the code passed.
 */
public abstract class SMSCodeFragment extends BaseProcessFragment {
    protected TextView mSmsCodeSummaryText;
    protected EditText mSmsCodeEdit;
    protected TextView mErrorText;
    protected Button mConfirmButton;
    protected Button mRegetButton;
    /**
     * Fetched in handleArguments, so it is ready before any click creates or starts an adapter.
     */
    protected TaskManager mTaskManager;

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mTaskManager = getTaskManager();
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mibi_payment_verify_sms_code, container, false);
        mSmsCodeSummaryText = (TextView) v.findViewById(R.id.sms_code_summary);
        mSmsCodeEdit = (EditText) v.findViewById(R.id.edit_sms_code);
        mErrorText = (TextView) v.findViewById(R.id.sms_code_error_info);
        mRegetButton = (Button) v.findViewById(R.id.button_reget_sms_code);
        mConfirmButton = (Button) v.findViewById(R.id.button_pay);
        mRegetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap calls the abstract getter, so the subclass decides whether a new
                // adapter or a kept one is started.
                getRegetSmsCodeTaskAdapter().start();
            }
        });
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = mSmsCodeEdit.getText().toString();
                // An empty code is caught here and never sent.
                if (TextUtils.isEmpty(code)) {
                    mErrorText.setVisibility(View.VISIBLE);
                    mErrorText.setText(R.string.mibi_sms_code_empty);
                } else {
                    // Disabled so a second tap cannot send the code twice while it is checked;
                    // only the error path enables it again.
                    mConfirmButton.setEnabled(false);
                    getCheckSMSCodeTaskAdapter().start(code);
                }
            }
        });
        return v;
    }

    protected abstract RegetSmsCodeTaskAdapter getRegetSmsCodeTaskAdapter();

    protected abstract CheckSMSCodeTaskAdapter getCheckSMSCodeTaskAdapter();

    /**
     * Shared by the error handlers of both adapters.
     */
    final void showError(String message) {
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(message);
    }

    /**
     * Sends the code again for the process.
     */
    public class RegetSmsCodeTaskAdapter extends BasePaymentTaskAdapter {
        /**
         * Inner, not static, so it reads the fragment's mProcessId and mErrorText.
         */
        public RegetSmsCodeTaskAdapter(Context context, TaskManager taskManager, BasePaymentTask task) {
            super(context, taskManager, task);
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            // Only the process id is sent; the server decides where the new code goes.
            params.add("processId", mProcessId);
            return params;
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // shift.
            mErrorText.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
            showError(message);
        }
    }

    /**
     * Has the server check the code the user typed for the process.
     */
    public class CheckSMSCodeTaskAdapter extends BasePaymentTaskAdapter {
        /**
         * Set by start(String). Calling plain start() sends whatever was stored last, or null the
         * first time.
         */
        private String mCode;

        public CheckSMSCodeTaskAdapter(Context context, TaskManager taskManager, BasePaymentTask task) {
            super(context, taskManager, task);
        }

        public void start(String code) {
            // Stored before start() so that onPrepareParameters reads this code when the request
            // is built.
            mCode = code;
            start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            params.add("processId", mProcessId);
            params.add("smsCode", mCode);
            return params;
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            // The only RESULT_OK path; the caller learns that the code passed.
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
            showError(message);
            // Re-enabled so the user can correct the code and confirm again.
            mConfirmButton.setEnabled(true);
        }
    }
}
