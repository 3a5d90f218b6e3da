/*
 * Starts a payment process on the server once the domain update has succeeded. On success it
 * stores the returned process id on CheckPaymentFragment and starts the order check; on error it
 * shows the message, returns the error and finishes.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import com.xiaomi.payment.base.BasePaymentTaskAdapter;
import com.xiaomi.payment.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.task.StartProcessTask;

class StartProcessTaskAdapter extends BasePaymentTaskAdapter<StartProcessTask, Void, StartProcessTask.Result> {

    final CheckPaymentFragment fragment;
    
    public StartProcessTaskAdapter(CheckPaymentFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(context, taskManager, new StartProcessTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(StartProcessTask.Result result) {
        // This must come before startCheckOrder, because the check's onPrepareParameters reads
        // mProcessId.
        fragment.mProcessId = result.mProcessId;
        fragment.startCheckOrder();
    }

    @Override
    protected void handleError(String message, int errorCode, StartProcessTask.Result result) {
        // Only the message is shown here; the code goes to the session through returnError.
        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        fragment.returnError(errorCode, message);
        fragment.finish();
    }

}
