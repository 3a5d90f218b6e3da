/*
 * Drives AlipayTask, the server step that creates the Alipay order. It builds request parameters
 * from the fragment, shows a progress dialog while connecting, and sends errors back to the
 * fragment. On success it starts the payment with the returned order info and an AlipayCallback
 * that carries the denomination. It also shows a recharge or pay notification.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.AlipayTask;

class AlipayTaskAdapter extends BasePaymentTaskAdapter {
    /**
     * AlipayCallback reads this field to deliver payment results.
     */
    final AlipayFragment fragment;

    public AlipayTaskAdapter(AlipayFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(context, taskManager, new AlipayTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameters = new SortedParameter();

        parameters.add("processId", fragment.mProcessId);
        // The fee is sent as money converted from the mibi amount by the fragment.
        parameters.add("chargeFee", fragment.mibiToMoney(fragment.mDenominationMibi));
        parameters.add("isApk", true);

        return parameters;
    }

    @Override
    protected void onPreConnection() {
        String message = fragment.getString(R.string.mibi_progress_paytool_creating,
                fragment.getString(R.string.mibi_paytool_alipay));
        fragment.showProgressDialog(message, false);
    }

    @Override
    protected boolean onPostConnection() {
        // The dialog opened in onPreConnection is closed once the connection ends.
        fragment.dismissProgressDialog();
        return true;
    }

    @Override
    protected void handleError(String errorMsg, int errorCode, BaseErrorHandleTask$Result result) {
        // These overrides cast the base result types to AlipayTask.Result and call the typed
        // overloads. The cast relies on the task passed to super being an AlipayTask.
        handleError(errorMsg, errorCode, (AlipayTask.Result) result);
    }

    @Override
    protected void handleProcessExpiredErrorCode(String errMsg, BasePaymentTask$Result result) {
        handleProcessExpiredErrorCode(errMsg, (AlipayTask.Result) result);
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((AlipayTask.Result) result);
    }

    protected void handleError(String errorMsg, int errorCode, AlipayTask.Result result) {
        fragment.showError(errorMsg, errorCode);
    }

    protected void handleProcessExpiredErrorCode(String errMsg, AlipayTask.Result result) {
        fragment.showProcessErrorDialog();
    }

    protected void handleSuccess(AlipayTask.Result result) {
        // The notification below is shown even when the launch fails, and the error then follows
        // it.
        boolean isPayLaunched = startAlipay(result);

        if (fragment.isRechargeAndPay()) {
            fragment.showPayNotification(fragment.mDenominationMibi);
        } else {
            fragment.showRechargeNotification(fragment.mDenominationMibi);
        }

        // A launch that fails is reported as a server error with code 6, which also closes the
        // fragment.
        if (!isPayLaunched) {
            fragment.showError(R.string.mibi_error_server_summary,
                    6);
        }
    }

    private boolean startAlipay(AlipayTask.Result result) {
        boolean isPayLaunched = false;
        // Empty order info leaves isPayLaunched false, so no payment thread starts.
        if (!TextUtils.isEmpty(result.mOrderInfo)) {
            try {
                isPayLaunched = fragment.pay(result.mOrderInfo, fragment.getActivity(),
                        new AlipayCallback(
                                this, fragment.mDenominationMibi, fragment
                                        .mibiToMoney(fragment.mDenominationMibi)));
            } catch (Exception e) {
                // An exception while launching is logged and reported as a launch failure.
                Log.e("AlipayFragment", "AlipayFragment startAlipay exception ", e);
            }
        }

        return isPayLaunched;
    }
}
