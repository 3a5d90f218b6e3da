/*
 * Runs StartProcessTask for NoAccountCheckPaymentFragment, the second step of its connect chain
 * after the domain update. On success the returned process id is stored in the fragment before
 * startCheckOrder is called, because the next adapter sends that id. On failure it shows the
 * message, reports the error through the fragment and finishes it.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.content.Context;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.StartProcessTask;
import com.xiaomi.payment.task.StartProcessTask$Result;

class NoAccountCheckPaymentFragment$StartProcessTaskAdapter extends BasePaymentTaskAdapter {

  final NoAccountCheckPaymentFragment fragment;

  public NoAccountCheckPaymentFragment$StartProcessTaskAdapter(NoAccountCheckPaymentFragment fragment,
          Context context, Session session, TaskManager manager) {
      super(context, manager, new StartProcessTask(context, session));
      this.fragment = fragment;
  }

  @Override
  protected void handleSuccess(BasePaymentTask$Result result) {
      // Narrows the base result to this task's result type; a result of any other type would throw
      // ClassCastException.
      handleSuccess((StartProcessTask$Result) result);
  }
  
  @Override
  protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
      handleError(message, errorCode, (StartProcessTask$Result) result);
  }

  protected void handleSuccess(StartProcessTask$Result result) {
      // Order matters: startCheckOrder's adapter reads fragment.mProcessId when it prepares its
      // parameters.
      fragment.mProcessId = result.mProcessId;
      fragment.startCheckOrder();
  }

  protected void handleError(String message, int errorCode,
          StartProcessTask$Result result) {
      Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
      // The fragment reports only its first outcome, so this error is dropped if a result was
      // already returned.
      fragment.returnError(errorCode, message);
      fragment.finish();
  }
}
