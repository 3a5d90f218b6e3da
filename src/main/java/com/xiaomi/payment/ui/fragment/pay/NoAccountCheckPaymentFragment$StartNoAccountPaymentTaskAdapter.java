/*
 * Runs the server task that creates a no-account payment for NoAccountCheckPaymentFragment, the
 * third step of that fragment's connect chain. start(order) stores the order, and
 * onPrepareParameters later sends it with the fragment's process id and the available channels. On
 * success the fee is copied into the fragment, the result goes to gotoChoooseAndPay and the
 * progress dialog is closed. Server errors 1986 and 1991 are turned into local codes and, like any
 * other failure, go through handleError, which shows a toast, reports the error through the
 * fragment and finishes it.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.noAccount.NoAccountPayManager;
import com.xiaomi.payment.task.StartNoAccountPaymentTask;
import com.xiaomi.payment.task.StartNoAccountPaymentTask$Result;

public class NoAccountCheckPaymentFragment$StartNoAccountPaymentTaskAdapter extends BasePaymentTaskAdapter {

  private String mOrder;

  final NoAccountCheckPaymentFragment fragment;
  
  public NoAccountCheckPaymentFragment$StartNoAccountPaymentTaskAdapter(NoAccountCheckPaymentFragment fragment,
          Context context, Session session, TaskManager manager) {
      super(context, manager, new StartNoAccountPaymentTask(context, session));
      this.fragment = fragment;
  }
  
  /**
   * The order is kept in a field because onPrepareParameters builds the request from it rather
   * than taking it as an argument.
   */
  public void start(String order) {
      mOrder = order;
      start();
  }
  
  @Override
  protected SortedParameter onPrepareParameters() {
      SortedParameter parameter = new SortedParameter();
      // The process id was stored in the fragment by StartProcessTaskAdapter's success handler,
      // which runs before startCheckOrder calls this adapter.
      parameter.add("processId", fragment.mProcessId);
      parameter.add("channels",
              NoAccountPayManager.getChannels(fragment.getActivity()));
      parameter.add("order", mOrder);
      return parameter;
  }
  
  @Override
  protected void handleSuccess(BasePaymentTask$Result result) {
      // The base callback is narrowed to this task's result type, so a result of any other type
      // would throw ClassCastException.
      handleSuccess((StartNoAccountPaymentTask$Result) result);
  }
  
  protected void handleSuccess(StartNoAccountPaymentTask$Result createOrderResultInfo) {
      // The fee is stored before navigating, because the fragment later shows it on the success
      // page and in the no-response toast.
      fragment.mOrderPrice = createOrderResultInfo.mOrderFee;
      fragment.gotoChoooseAndPay(createOrderResultInfo);
      fragment.dismissProgressDialog();
  }
  
  @Override
  protected boolean handleServerErrorCode(String message, int errorCode, BasePaymentTask$Result result) {
      return handleServerErrorCode(message, errorCode, (StartNoAccountPaymentTask$Result) result);
  }
  
  protected boolean handleServerErrorCode(String message, int errorCode, StartNoAccountPaymentTask$Result result) {
      boolean ret = false;

      // Only two server codes are claimed: 1986 is reported as 7 and 1991 as 13, and true marks
      // them handled. Any other code returns false and is left to the base adapter.
      if (errorCode == 1986) {
          ret = true;
          handleError(message, 7, result);
      } else if (errorCode == 1991) {
          ret = true;
          handleError(message, 13, result);
      }

      return ret;
  }
  
  @Override
  protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
      handleError(message, errorCode, (StartNoAccountPaymentTask$Result) result);
  }
  
  protected void handleError(String message, int errorCode, StartNoAccountPaymentTask$Result result) {
      // The toast shows the message and the code it was given, for example "message:7" after code
      // 1986 was remapped.
      Toast.makeText(mContext, message + ":" + errorCode, Toast.LENGTH_SHORT).show();
      Bundle returnResult = null;
      // Extras are built only when the task returned a result string; otherwise returnError gets a
      // null bundle.
      if (result.mResult != null) {
          returnResult = new Bundle();
          returnResult.putString("payment_payment_result", result.mResult);
      }
      fragment.returnError(errorCode, message, returnResult);
      fragment.finish();
  }
}
