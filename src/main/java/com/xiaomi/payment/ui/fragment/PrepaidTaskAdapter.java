/*
 * Runs the prepaid recharge network task for PrepaidCardNumberFragment. It also turns the task's
 * callbacks into UI changes on that fragment. start takes the form values into fields, and
 * onPrepareParameters later turns them into the request. Progress is shown around the connection.
 * Error paths make the recharge button clickable again. Success moves the fragment to the progress
 * screen and shows a notification.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.PrepaidTask;
import com.xiaomi.payment.task.PrepaidTask.Result;

class PrepaidTaskAdapter extends BasePaymentTaskAdapter {
    /**
     * These four overrides take the base result types and cast them to PrepaidTask.Result. They
     * then call the typed overloads below, so the task must produce that type.
     */
    @Override
    protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(message, errorCode, (Result) result);
    }

    @Override
    protected void handleProcessExpiredErrorCode(String message, BasePaymentTask$Result result) {
        handleProcessExpiredErrorCode(message, (Result) result);
    }

    @Override
    protected boolean handleServerErrorCode(String message, int errorCode, BasePaymentTask$Result result) {
        return handleServerErrorCode(message, errorCode, (Result) result);
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((Result) result);
    }

    final PrepaidCardNumberFragment fragment;

    private long mDenominationMibi;
    private long mDenominationMoney;

    private String mCarrier;
    private String mCardNumber;
    private String mPassword;
    private String mChannel;

    public PrepaidTaskAdapter(PrepaidCardNumberFragment cardNumberFragment, Context context,
            Session session, TaskManager taskManager) {
        // The adapter creates its own PrepaidTask from the given context and session.
        super(context, taskManager, new PrepaidTask(context, session));
        fragment = cardNumberFragment;
    }

    /**
     * Use this overload rather than the bare start(). onPrepareParameters reads the fields stored
     * here, and the bare call would send whatever the previous run left.
     */
    public void start(String carrier, long mibi, long amount, String number, String password, String channel) {
        mCarrier = carrier;
        mDenominationMibi = mibi;
        mDenominationMoney = amount;
        mCardNumber = number;
        mPassword = password;
        mChannel = channel;
        start();
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameters = new SortedParameter();
        parameters.add("channel", mChannel);
        parameters.add("carrier", mCarrier);
        // The card number goes as cardnum1 and the password as cardnum2.
        parameters.add("cardnum1", mCardNumber);
        parameters.add("cardnum2", mPassword);
        // The fee is the money amount, not the mibi amount; the mibi amount is used only after
        // success.
        parameters.add("chargeFee", mDenominationMoney);
        parameters.add("processId", fragment.mProcessId);
        return parameters;
    }

    @Override
    protected void onPreConnection() {
        fragment.showProgressDialog(fragment.getString(R.string.mibi_progress_prepaid_creating), false);
    }

    @Override
    protected boolean onPostConnection() {
        fragment.dismissProgressDialog();
        return true;
    }

    
    protected void handleError(String url, int errorCode, Result result) {
        fragment.mRechargeButton.setClickable(true);
        fragment.showError(url, errorCode);
    }

    
    protected void handleProcessExpiredErrorCode(String url, Result result) {
        fragment.mRechargeButton.setClickable(true);
        fragment.showProcessErrorDialog();
    }

    
    /**
     * Server code 1988 is re-reported through handleError as code 4 and marked handled by
     * returning true. Any other code returns false and is left to the base adapter, with the
     * button already re-enabled.
     */
    protected boolean handleServerErrorCode(String url, int errorCode, Result result) {
        fragment.mRechargeButton.setClickable(true);
        if (errorCode == 1988) {
            handleError(url, 4, result);
            return true;
        }
        return false;
    }

    
    /**
     * Acts only when the result has a non-empty charge order id; otherwise nothing on the screen
     * changes.
     */
    protected void handleSuccess(Result result) {
        if (!TextUtils.isEmpty(result.mChargeOrderId)) {
            // Always passes true for the continue flag. The notification kind depends on the
            // fragment's own isRechargeAndPay.
            fragment.gotoQueryProgress(mDenominationMibi, mDenominationMoney, true);
            if (fragment.isRechargeAndPay()) {
                fragment.showPayNotification(mDenominationMibi);
            } else {
                fragment.showRechargeNotification(mDenominationMibi);
            }
        }
    }
}
