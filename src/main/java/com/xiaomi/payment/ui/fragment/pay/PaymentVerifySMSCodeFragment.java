/*
 * Asks the user for an SMS code during a payment risk check, reusing the base SMS code screen and
 * swapping in adapters built around CheckRiskTask and VerifyRegetSmsCodeTask. The phone number
 * argument is required, and only its last four characters appear in the summary text. Server error
 * 7003 keeps the user on the screen with the confirm button enabled again, while 1985 and 7002
 * hand the risk result back to the caller with result code 1003 and close the screen.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.platform.R;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask$Result;
import com.xiaomi.payment.task.CheckRiskTask;
import com.xiaomi.payment.task.VerifyRegetSmsCodeTask;
import com.xiaomi.payment.ui.fragment.SMSCodeFragment;

public class PaymentVerifySMSCodeFragment extends SMSCodeFragment {
    protected String mPhoneNum;

    private VerifyCheckSMSCodeTaskAdapter mVerifyCheckSMSCodeTaskAdapter;
    private VerifyRegetSmsCodeTaskAdapter mVerifyRegetSmsCodeTaskAdapter;

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        mPhoneNum = bundle.getString("payment_phone_num");
        // Fails fast on a null or empty number so doInflateView never works on a missing value.
        if (TextUtils.isEmpty(mPhoneNum)) {
            throw new IllegalArgumentException("PhoneNum should not be null in PaymentVerifySMSCodeFragment");
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.doInflateView(inflater, container, savedInstanceState);

        int phoneNumLen = mPhoneNum.length();
        // Keeps only the last four characters, e.g. "12345678" becomes "5678"; numbers of four or
        // fewer characters are shown whole. The field itself is overwritten, so later reads see
        // the shortened value.
        if (phoneNumLen > 4) {
            mPhoneNum = mPhoneNum.substring(phoneNumLen - 4);
        }
        mSmsCodeSummaryText.setText(getString(R.string.mibi_summary_sms_code, mPhoneNum));

        return v;
    }

    @Override
    protected RegetSmsCodeTaskAdapter getRegetSmsCodeTaskAdapter() {
        // Created once and reused, bound to the activity, session and task manager current at the
        // first call.
        if (mVerifyRegetSmsCodeTaskAdapter == null) {
            mVerifyRegetSmsCodeTaskAdapter =
                    new VerifyRegetSmsCodeTaskAdapter(getActivity(), mSession, mTaskManager);
        }
        return mVerifyRegetSmsCodeTaskAdapter;
    }

    @Override
    protected VerifyCheckSMSCodeTaskAdapter getCheckSMSCodeTaskAdapter() {
        // Same lazy, create-once pattern as the reget adapter above.
        if (mVerifyCheckSMSCodeTaskAdapter == null) {
            mVerifyCheckSMSCodeTaskAdapter =
                    new VerifyCheckSMSCodeTaskAdapter(getActivity(), mSession, mTaskManager);
        }
        return mVerifyCheckSMSCodeTaskAdapter;
    }

    public class VerifyCheckSMSCodeTaskAdapter extends CheckSMSCodeTaskAdapter {

        public VerifyCheckSMSCodeTaskAdapter(Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new CheckRiskTask(context, session));
        }

        @Override
        protected boolean handleServerErrorCode(String requestId, int errorCode, BasePaymentTask$Result r) {
            boolean handled = false;
            // Any other code returns false and is left unhandled here.
            if (errorCode == 7003) {
                handled = true;
                handleError(requestId, errorCode, r);
                // Enabled again so the user can enter a new code and submit once more.
                PaymentVerifySMSCodeFragment.this.mConfirmButton.setEnabled(true);
            } else if (errorCode == 1985 || errorCode == 7002) {
                handled = true;
                // return the risk result to the caller
                Bundle resultData = new Bundle();
                // The cast requires r to be a BaseCheckRiskAndPayTask$Result; the caller receives
                // it under "payment_risk_result" together with the error code.
                resultData.putSerializable("payment_risk_result", (BaseCheckRiskAndPayTask$Result) r);
                resultData.putInt("payment_error", errorCode);
                PaymentVerifySMSCodeFragment.this.setResult(1003, resultData);
                PaymentVerifySMSCodeFragment.this.finish();
            }
            return handled;
        }
    }

    public class VerifyRegetSmsCodeTaskAdapter extends RegetSmsCodeTaskAdapter {

        public VerifyRegetSmsCodeTaskAdapter(Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new VerifyRegetSmsCodeTask(context, session));
        }

    }
}
