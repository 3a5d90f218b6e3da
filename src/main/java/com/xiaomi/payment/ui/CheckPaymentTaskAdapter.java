/*
 * Runs a CheckPaymentTask for the fragment's order and routes its outcome. start stores the order,
 * and the base adapter then runs the task with the parameters from onPrepareParameters. It
 * afterwards calls handleSuccess or the error handlers. On success, the server's result, the
 * original order and the quick flag go to PaymentActivity for payment. On failure, it shows a
 * toast, records the failure, returns the error through the session and finishes the activity. The
 * host activity must be a PaymentActivity, or the casts fail.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.CheckPaymentTask;

import java.util.LinkedHashMap;
import java.util.Map;

class CheckPaymentTaskAdapter extends BasePaymentTaskAdapter<CheckPaymentTask, CheckPaymentTask.Result> {
    final CheckPaymentFragment fragment;
    private String mOrder;

    public CheckPaymentTaskAdapter(CheckPaymentFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(context, taskManager, new CheckPaymentTask(context, session));
        this.fragment = fragment;
    }

    public void start(String order) {
        // Must be stored before start(), because onPrepareParameters reads mOrder when the task
        // runs.
        this.mOrder = order;
        start();
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameters = new SortedParameter();
        parameters.add("order", this.mOrder);
        parameters.add("quick", this.fragment.mQuick);
        return parameters;
    }

    @Override
    protected void handleError(String message, int errorCode, CheckPaymentTask.Result result) {
        Bundle data = null;
        // The server's raw result is forwarded only when present; otherwise returnError receives a
        // null bundle.
        if (result.mResult != null) {
            data = new Bundle();
            data.putString("payment_payment_result", result.mResult);
        }
        // Passing 0 as the duration is Toast.LENGTH_SHORT. The text is the message and code
        // joined, for example "message:7".
        Toast.makeText(this.mContext, message + ":" + errorCode, 0).show();
        ((PaymentActivity) this.fragment.mActivity).recordFailStatus(String.valueOf(errorCode), message, this.fragment.mLocalMarketType);
        this.mSession.returnError(errorCode, message, data);
        this.fragment.mActivity.finish();
    }

    @Override
    protected boolean handleServerErrorCode(String message, int serverErrorCode, CheckPaymentTask.Result result) {
        // The base handling always runs first, whatever the code.
        super.handleServerErrorCode(message, serverErrorCode, result);
        // Two server codes are mapped to local error codes: 1986 becomes 7 and 1991 becomes 13.
        // Both end the payment through handleError and return true. Any other code returns false.
        if (serverErrorCode == 1986) {
            handleError(message, 7, result);
            return true;
        } else if (serverErrorCode == 1991) {
            handleError(message, 13, result);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void handleSuccess(CheckPaymentTask.Result result) {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("type", "order");
        event.put("parent", "payment");
        // The scenario here comes from the server's result, not the locally parsed sender.
        event.put("scenario", result.mServerMarketType);
        this.mSession.trackEvent(event);
        // The bundle reuses the fragment's argument keys, so the next screen receives the same
        // order and quick flag.
        Bundle data = new Bundle();
        data.putSerializable("payment_check_order_result", result);
        data.putString("payment_order", this.fragment.mLocalOrder);
        data.putBoolean("payment_quick", this.fragment.mQuick);
        ((PaymentActivity) this.fragment.mActivity).gotoOrderPayment(data);
    }
}
