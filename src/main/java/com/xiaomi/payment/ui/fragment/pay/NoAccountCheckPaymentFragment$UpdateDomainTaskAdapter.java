/*
 * Runs UpdateDomainTask as the first step of NoAccountCheckPaymentFragment's connect chain and
 * calls startProcess when it succeeds. The request carries the fragment's order and QR URL. On
 * failure it shows the message, reports the error and finishes the fragment.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.content.Context;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BaseErrorHandleTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.UpdateDomainTask;

/**
 * 更新域名，成功后调用{@link NoAccountCheckPaymentFragment#startProcess()}
 */
class NoAccountCheckPaymentFragment$UpdateDomainTaskAdapter extends BaseErrorHandleTaskAdapter {

  final NoAccountCheckPaymentFragment fragment;

  public NoAccountCheckPaymentFragment$UpdateDomainTaskAdapter(NoAccountCheckPaymentFragment fragment,
          Context context, Session session,
          TaskManager manager) {
      super(context, manager, new UpdateDomainTask(context, session));
      this.fragment = fragment;
  }

  @Override
  protected SortedParameter onPrepareParameters() {
      SortedParameter parameter = new SortedParameter();
      // Depending on the payment_is_qr argument, the fragment fills only one of these two values,
      // so the other is null.
      parameter.add("payment_pay_order", fragment.mOrder);
      parameter.add("payment_pay_order_qr_url", fragment.mQrUrl);
      return parameter;
  }

  @Override
  protected void handleTaskSuccess(BaseErrorHandleTask$Result result) {
      // The result's contents are not used; success only moves the chain on to the next step.
      fragment.startProcess();
  }

  @Override
  protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
      // The server message is shown as is, without the error code.
      Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
      fragment.returnError(errorCode, message);
      fragment.finish();
  }
}
