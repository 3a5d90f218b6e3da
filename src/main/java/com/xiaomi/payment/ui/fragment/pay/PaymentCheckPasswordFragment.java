package com.xiaomi.payment.ui.fragment.pay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.component.ProgressButton;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.CheckRiskTask;

/**
 * Asks for the account password when the server wants it before paying, and has the server
 * check it for the process. RESULT_OK when it passed.
 */
public class PaymentCheckPasswordFragment extends BaseProcessFragment {
    EditText mPasswordEdit;
    TextView mErrorText;
    ProgressButton mConfirmButton;

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mibi_payment_check_password, container, false);
        mPasswordEdit = (EditText) v.findViewById(R.id.password_edit);
        mErrorText = (TextView) v.findViewById(R.id.error_info);
        mConfirmButton = (ProgressButton) v.findViewById(R.id.button_pay);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = mPasswordEdit.getText().toString();
                // An empty password is ignored silently and no request is made.
                if (!TextUtils.isEmpty(password)) {
                    // Each tap builds a new adapter holding the password typed at that moment.
                    new CheckPasswordTaskAdapter(password).start();
                }
            }
        });
        return v;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setTitle(R.string.mibi_payment_with_login_title);
    }

    private class CheckPasswordTaskAdapter extends BasePaymentTaskAdapter {
        private final String mPassword;

        CheckPasswordTaskAdapter(String password) {
            // The password is checked through the risk check request for this process.
            super(getActivity(), getTaskManager(), new CheckRiskTask(getActivity(), mSession));
            mPassword = password;
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            params.add("processId", mProcessId);
            params.add("password", mPassword);
            return params;
        }

        @Override
        protected void onPreConnection() {
            // A new attempt hides the previous error.
            mErrorText.setVisibility(View.INVISIBLE);
            mConfirmButton.startProgress();
        }

        @Override
        protected boolean onPostConnection() {
            // Progress stops on both success and error.
            mConfirmButton.stopProgress();
            return true;
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            // The caller sees RESULT_OK only after the server accepted the password.
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
            // On error the fragment stays open so the user can try again.
            mErrorText.setVisibility(View.VISIBLE);
            mErrorText.setText(message);
        }
    }
}
