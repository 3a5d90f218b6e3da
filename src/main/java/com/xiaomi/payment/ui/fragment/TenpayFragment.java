/*
 * Recharges a fixed mibi denomination by opening a web pay tool. handleArguments reads and
 * validates the denomination. On first creation, TenpayTaskAdapter runs a TenpayTask with the
 * process id, the fee in money and an apk flag. On success it passes the returned url and return
 * path to PaytoolWebFragment through startRechargeFragment and shows a pay or recharge
 * notification. The fragment finishes after any error it shows and after any result it receives.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.TenpayTask;
import com.xiaomi.payment.task.TenpayTask$Result;

/**
 * Requests a Tenpay pay url, then opens it in PaytoolWebFragment.
 */
public class TenpayFragment extends BaseRechargeMethodFragment {

    long mDenominationMibi;

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mDenominationMibi = arguments.getLong("payment_denomination_mibi");
        // A missing key makes Bundle.getLong return 0, so an absent denomination fails here just
        // like a zero or negative one.
        if (mDenominationMibi <= 0) {
            throw new IllegalArgumentException("mDenominationMibi should > 0");
        }
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        // A fragment restored from saved state skips this call and so does not request a second
        // pay url.
        if (savedInstanceState == null) {
            new TenpayTaskAdapter(this, getActivity(), getSession(), getTaskManager()).start();
        }
    }
    
    @Override
    protected void showError(String message, int resultCodeFlags) {
        super.showError(message, resultCodeFlags);
        // Every error shown through this override also ends the fragment, after the superclass has
        // displayed it.
        finish();
    }
    
    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
        super.doFragmentResult(requestCode, resultCode, result);
        // The fragment also finishes when a result comes back, for example on returning from the
        // pay tool.
        finish();
    }

    class TenpayTaskAdapter extends BasePaymentTaskAdapter {
        /**
         * The three base overrides cast to TenpayTask$Result and hand off to the typed overloads
         * of the same name further down. The casts rely on the adapter's task producing that
         * result type.
         */
        @Override
        protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
            handleError(message, errorCode, (TenpayTask$Result) result);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String message, BasePaymentTask$Result result) {
            handleProcessExpiredErrorCode(message, (TenpayTask$Result) result);
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            handleSuccess((TenpayTask$Result) result);
        }

        final TenpayFragment fragment;

        public TenpayTaskAdapter(TenpayFragment fragment,Context context, Session session, TaskManager manager) {
            super(context, manager, new TenpayTask(context, session));
            this.fragment=fragment;
        }

        @Override
        protected void onPreConnection() {
            // The progress text is built by inserting the pay tool's name into the
            // creating-pay-tool template.
            String msg = fragment.getString(R.string.mibi_progress_paytool_creating,
                    fragment.getString(R.string.mibi_paytool_tenpay));
            fragment.showProgressDialog(msg, false);
        }

        @Override
        protected boolean onPostConnection() {
            fragment.dismissProgressDialog();
            return true;
        }
        
        
        protected void handleError(String message, int resultCodeFlags, TenpayTask$Result result) {
            // The error goes through the fragment's showError, so the fragment finishes after it.
            fragment.showError(message, resultCodeFlags);
        }

        
        protected void handleProcessExpiredErrorCode(String message, TenpayTask$Result result) {
            fragment.showProcessErrorDialog();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("processId", fragment.mProcessId);
            // chargeFee is sent in money units, converted from the mibi denomination.
            parameter.add("chargeFee", fragment.mibiToMoney(fragment.mDenominationMibi));
            parameter.add("isApk", true);
            return parameter;
        }

        
        protected void handleSuccess(TenpayTask$Result result) {
            // The pay tool is started before the notification is shown.
            boolean hasLaunchTool = startPaytool(result);
            if (fragment.isRechargeAndPay()) {
                fragment.showPayNotification(fragment.mDenominationMibi);
            } else {
                fragment.showRechargeNotification(fragment.mDenominationMibi);
            }
            if (!hasLaunchTool) {
                fragment.showError(R.string.mibi_error_server_summary, 6);
            }
        }

        private boolean startPaytool(TenpayTask$Result result) {
            Bundle extras = new Bundle();
            extras.putString("url", result.mUrl);
            extras.putString("returnUrlPath", result.mReturnUrlPath);
            extras.putLong("payment_denomination_mibi", fragment.mDenominationMibi);
            // Both units are passed, so the web fragment receives the mibi amount and its money
            // equivalent.
            extras.putLong("payment_denomination_money", fragment.mibiToMoney(fragment.mDenominationMibi));
            extras.putSerializable("payment_class", PaytoolWebFragment.class);
            // payment_finish_return is set only when the recharge is part of a pay flow.
            if (fragment.isRechargeAndPay()) {
                extras.putBoolean("payment_finish_return", true);
            }
            fragment.startRechargeFragment(extras);
            return true;
        }
    }
    
}
