/*
 * Shared base for the SMS payment adapters that MessageFragment creates per channel.
 * MessageFragment calls start(payId, denomination, mobileType), which stores those values and then
 * runs the base task; onPrepareParameters turns them into the request, a progress dialog covers
 * the connection, and errors re-enable the fragment's recharge button before showing a message.
 * Base-class callbacks are downcast to MessagePayTask$Result and routed to overloads that
 * subclasses replace, with success left empty here.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.content.Context;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.MessagePayTask;
import com.xiaomi.payment.task.MessagePayTask$Result;

abstract class MessageFragment$MessagePayTaskAdapter extends BasePaymentTaskAdapter {
    /**
     * Set only in start(); subclasses read it on success to fill the next screen.
     */
    protected long mDenominationMibi;
    protected String mMobileType;
    protected String mPayId;
    /**
     * Owning fragment, whose process id, recharge button, dialogs and mibi-to-money rate the
     * adapter uses.
     */
    final MessageFragment fragment;

    public MessageFragment$MessagePayTaskAdapter(MessageFragment fragment, Context context, TaskManager taskManager, MessagePayTask task) {
        super(context, taskManager, task);
        this.fragment = fragment;
    }

    @Override
    protected void handleError(String error, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(error, errorCode, (MessagePayTask$Result) result);
    }

    @Override
    protected void handleProcessExpiredErrorCode(String errorCode, BasePaymentTask$Result result) {
        handleProcessExpiredErrorCode(errorCode, (MessagePayTask$Result) result);
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((MessagePayTask$Result) result);
    }

    /**
     * The fields must be assigned before start() because onPrepareParameters reads them while the
     * task runs; MessageFragment passes its channel string as mobileType.
     */
    protected void start(String payId, long denominationMibi, String mobileType) {
        this.mDenominationMibi = denominationMibi;
        this.mPayId = payId;
        this.mMobileType = mobileType;
        start();
    }

    protected SortedParameter onPrepareParameters() {
        SortedParameter parameters = new SortedParameter();
        parameters.add("processId", fragment.mProcessId);
        // chargeFee is sent in money, not mibi: with mMoney 1 and mMibi 10, a 25 mibi denomination
        // sends 2 after integer division.
        parameters.add("chargeFee", fragment.mibiToMoney(this.mDenominationMibi));
        parameters.add("mobileType", this.mMobileType);
        parameters.add("payId", this.mPayId);
        return parameters;
    }

    protected void onPreConnection() {
        fragment.showProgressDialog(fragment.getString(R.string.mibi_progress_msg_creating), false);
    }

    protected boolean onPostConnection() {
        // Closes the dialog opened in onPreConnection whatever the outcome.
        fragment.dismissProgressDialog();
        return true;
    }

    protected void handleProcessExpiredErrorCode(String errorCode, MessagePayTask$Result result) {
        // MessageFragment disabled the button before starting, so it is re-enabled here to let the
        // user retry.
        fragment.mRechargeButton.setClickable(true);
        fragment.showProcessErrorDialog();
    }

    /**
     * Empty by default; each channel subclass overrides it to open its own follow-up step.
     */
    protected void handleSuccess(MessagePayTask$Result result) {
    }

    protected void handleError(String error, int errorCode, MessagePayTask$Result result) {
        // Re-enables the button for a retry, then shows the server's message and code.
        fragment.mRechargeButton.setClickable(true);
        fragment.showError(error, errorCode);
    }
}
