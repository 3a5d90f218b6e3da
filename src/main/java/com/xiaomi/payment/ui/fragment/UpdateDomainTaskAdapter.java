/*
 * First step of the CheckPaymentFragment chain. It sends the order, or the QR url, to
 * UpdateDomainTask and, on success, moves on to starting the process. A failure toasts the
 * message, reports it to the session and finishes the fragment, so no later step runs.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import com.xiaomi.payment.base.BaseErrorHandleTask;
import com.xiaomi.payment.base.BaseErrorHandleTaskAdapter;
import com.xiaomi.payment.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.data.SortedParameter;
import com.xiaomi.payment.task.UpdateDomainTask;

class UpdateDomainTaskAdapter extends BaseErrorHandleTaskAdapter<UpdateDomainTask, Void, BaseErrorHandleTask.Result> {

    final CheckPaymentFragment fragment;
    
    public UpdateDomainTaskAdapter(CheckPaymentFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(context, taskManager, new UpdateDomainTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter sortedParameter = new SortedParameter();
        // One of these two is null, depending on whether the payment came in as a QR url or as an
        // order.
        sortedParameter.add("payment_pay_order", fragment.mOrder);
        sortedParameter.add("payment_pay_order_qr_url", fragment.mQrUrl);
        return sortedParameter;
    }

    @Override
    protected void handleTaskSuccess(BaseErrorHandleTask.Result result) {
        // Success goes through handleTaskSuccess of BaseErrorHandleTaskAdapter, not through
        // handleSuccess as in the payment adapters.
        fragment.startProcess();
    }

    @Override
    protected void handleError(String message, int errorCode, BaseErrorHandleTask.Result result) {
        // The toast carries only the message, while the session gets the code too.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        fragment.returnError(errorCode, message);
        fragment.finish();
    }

}
