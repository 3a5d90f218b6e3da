/*
 * Chains server requests, each started from the previous one's success. It updates the domain for
 * the order, starts a process and keeps its id, then checks the order. When funds fall short, it
 * also fetches recharge types. The checked order then opens MibiPaymentOrderFragment or
 * OtherPaymentOrderFragment with request code 1, and that screen's result is passed to the
 * session. mAlreadyReturn lets only the first of success, request error, back press or destroy
 * answer the caller. Any request error shows a toast, returns the error and finishes.
 */
package com.xiaomi.payment.ui.fragment.pay;

import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BaseErrorHandleTaskAdapter;
import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.task.CheckPaymentTask;
import com.xiaomi.payment.task.CheckPaymentTask$Result;
import com.xiaomi.payment.task.RechargeTypeTask;
import com.xiaomi.payment.task.RechargeTypeTask$Result;
import com.xiaomi.payment.task.StartProcessTask;
import com.xiaomi.payment.task.StartProcessTask$Result;
import com.xiaomi.payment.task.UpdateDomainTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;

/**
 * Checks a signed-in user's order: finds the order's server, opens a process and checks the
 * order there, then shows the order to pay. The caller hears exactly one result or error.
 */
public class CheckPaymentFragment extends BaseFragment {
    /**
     * From "payment_is_qr", false when absent.
     */
    private boolean mIsQr;
    private String mQrUrl;
    private String mOrder;
    /**
     * Set from the StartProcessTask result, then sent with each later request and passed to the
     * pay screens.
     */
    String mProcessId;
    /**
     * Set by the first result or error sent back. Later attempts, including the one in doDestroy
     * after a normal finish, then do nothing.
     */
    private boolean mAlreadyReturn;
    /**
     * Stored by gotoPayOrder so orderArguments can pass it to either pay screen.
     */
    private CheckPaymentTask$Result mOrderInfo;

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setShowActionBar(false);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mIsQr = arguments.getBoolean("payment_is_qr", false);
        mQrUrl = arguments.getString("url");
        mOrder = arguments.getString("payment_pay_order");
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        // Only on first creation; a recreated fragment does not restart the chain.
        if (savedInstanceState == null) {
            new UpdateDomainTaskAdapter(getActivity(), getTaskManager()).start();
        }
    }

    final void startProcess() {
        new StartProcessTaskAdapter(getActivity(), getTaskManager()).start();
    }

    final void startCheckOrder() {
        new CheckPaymentTaskAdapter(getActivity(), getTaskManager()).start();
    }

    /**
     * What the account holds pays the order from the balance; otherwise the shortfall is
     * recharged first, by the types the server offers for it.
     */
    final void gotoPayOrder(CheckPaymentTask$Result result) {
        mOrderInfo = result;
        // For example, a balance of 500, a used gift card of 300 and an unused partner card of 200
        // give funds of 800. A price of 1000 then leaves 200 for the recharge request.
        long funds = result.mBalance + (result.mUseGiftcard ? result.mGiftcardValue : 0)
                + (result.mUsePartnerGiftcard ? result.mPartnerGiftcardValue : 0);
        // Funds equal to the price count as enough.
        if (funds >= result.mOrderPrice) {
            // Request code 1 is the only one doFragmentResult handles.
            startFragmentForResult(MibiPaymentOrderFragment.class, orderArguments(), 1, mProcessId,
                    PaymentCommonActivity.class);
        } else {
            new RechargeTypeTaskAdapter(getActivity(), getTaskManager(),
                    result.mOrderPrice - funds).start();
        }
    }

    final void gotoOtherPayOrder(RechargeTypeTask$Result types) {
        Bundle arguments = orderArguments();
        arguments.putSerializable("pay_type_result", types);
        startFragmentForResult(OtherPaymentOrderFragment.class, arguments, 1, mProcessId,
                PaymentCommonActivity.class);
    }

    private Bundle orderArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("processId", mProcessId);
        // Set by gotoPayOrder before either pay screen is opened.
        arguments.putSerializable("payment_check_order_result", mOrderInfo);
        return arguments;
    }

    final void failed(String message, int errorCode) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        // No result bundle accompanies the error.
        returnError(errorCode, message, null);
        finish();
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
        super.doFragmentResult(requestCode, resultCode, result);
        // Other request codes are handled by super only.
        if (requestCode != 1) {
            return;
        }
        // 1000 is the result MibiPaymentOrderFragment sets on success.
        if (resultCode == 1000) {
            // If the session cannot respond, nothing is sent here and mAlreadyReturn stays false,
            // so a later error path may still answer.
            if (!mAlreadyReturn && mSession.canResponse()) {
                mAlreadyReturn = true;
                Bundle bundle = new Bundle();
                if (result != null) {
                    // The pay screen's "result" string is forwarded as "payment_payment_result".
                    bundle.putString("payment_payment_result", result.getString("result"));
                }
                mSession.returnResult(bundle);
            }
        } else if (result != null && result.containsKey("payment_error")) {
            // Uses the pay screen's error, with code 4 if the bundle holds no int under
            // "payment_error".
            returnError(result.getInt("payment_error", 4), result.getString("payment_error_des"), null);
        } else {
            // Any other outcome, such as leaving the pay screen with no bundle, counts as a cancel
            // with code 4.
            returnError(4, "cancelled by user", null);
        }
        // Finishes whatever the outcome for request code 1.
        finish();
    }

    /**
     * First caller wins. When no session can respond, it shows a toast instead, but still marks
     * the answer as given.
     */
    protected void returnError(int errorCode, String errorMsg, Bundle result) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            if (mSession != null && mSession.canResponse()) {
                mSession.returnError(errorCode, errorMsg, result);
            } else if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mibi_progress_error_pay_title,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void doBackPressed() {
        returnError(4, "cancelled by user", null);
        finish();
    }

    @Override
    public void doDestroy() {
        // After an earlier answer this does nothing, so code 1 reaches the caller only when the
        // fragment goes without having answered.
        returnError(1, "payment exits unexpectedly", null);
        super.doDestroy();
    }

    private class UpdateDomainTaskAdapter extends BaseErrorHandleTaskAdapter {
        UpdateDomainTaskAdapter(Context context, TaskManager manager) {
            // First step: sends the order and the QR url.
            super(context, manager, new UpdateDomainTask(context, mSession));
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("payment_pay_order", mOrder);
            parameter.add("payment_pay_order_qr_url", mQrUrl);
            return parameter;
        }

        @Override
        protected void handleTaskSuccess(BaseErrorHandleTask$Result result) {
            // Success moves to the next step; failure ends the flow through failed.
            startProcess();
        }

        @Override
        protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
            failed(message, errorCode);
        }
    }

    private class StartProcessTaskAdapter extends BasePaymentTaskAdapter {
        StartProcessTaskAdapter(Context context, TaskManager manager) {
            super(context, manager, new StartProcessTask(context, mSession));
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            // The process id must be kept before the check, which sends it.
            mProcessId = ((StartProcessTask$Result) result).mProcessId;
            startCheckOrder();
        }

        @Override
        protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
            failed(message, errorCode);
        }
    }

    private class RechargeTypeTaskAdapter extends BasePaymentTaskAdapter {
        /**
         * Price minus funds; always positive, since it is only created when the funds are short.
         */
        private final long mShortfall;

        RechargeTypeTaskAdapter(Context context, TaskManager manager, long shortfall) {
            super(context, manager, new RechargeTypeTask(context, mSession));
            mShortfall = shortfall;
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("processId", mProcessId);
            parameter.add("chargeFee", mShortfall);
            // Recharge channels as RechargeManager reports them for this activity.
            parameter.add("channels", RechargeManager.getChannels(getActivity()));
            return parameter;
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            gotoOtherPayOrder((RechargeTypeTask$Result) result);
        }

        @Override
        protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
            failed(message, errorCode);
        }
    }

    private class CheckPaymentTaskAdapter extends BasePaymentTaskAdapter {
        CheckPaymentTaskAdapter(Context context, TaskManager manager) {
            super(context, manager, new CheckPaymentTask(context, mSession));
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("processId", mProcessId);
            // The order is identified by the QR flag, QR url and order string together.
            parameter.add("payment_is_qr", mIsQr);
            parameter.add("url", mQrUrl);
            parameter.add("order", mOrder);
            return parameter;
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            // Result cast to the type CheckPaymentTask returns, then handed to gotoPayOrder.
            gotoPayOrder((CheckPaymentTask$Result) result);
        }

        @Override
        protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
            failed(message, errorCode);
        }
    }
}
