/*
 * Adapts the message-payment flow to a Unicom variant. The constructor hands the parent adapter a
 * UnicomMSGPayTask. start copies the device IMEI and MAC from Client before delegating, and
 * onPrepareParameters appends both to the parent's request parameters. On success, each
 * handleSuccess overload funnels into the UnicomMSGPayTask$Result version, which launches
 * UnicomMSGPayActivity with the order details.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.MessagePayTask$Result;
import com.xiaomi.payment.task.UnicomMSGPayTask;
import com.xiaomi.payment.task.UnicomMSGPayTask$Result;

class MessageFragment$UnicomWoShopMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter
{
  private String mIMEI;
  private String mMAC;
  private final MessageFragment mFragment;

  public MessageFragment$UnicomWoShopMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager)
  {
    super(fragment, context, taskManager, new UnicomMSGPayTask(context, session));
    this.mFragment = fragment;
  }

  /**
   * Replaces the parent's activity-result handling with a no-op, so results arriving here are
   * ignored.
   */
  protected void handleResult(int requestCode, int resultCode, Intent data)
  {
  }

  protected void handleSuccess(MessagePayTask$Result result)
  {
    // The cast relies on the result coming from the UnicomMSGPayTask given to the constructor; any
    // other result type throws ClassCastException.
    handleSuccess((UnicomMSGPayTask$Result)result);
  }

  protected void handleSuccess(UnicomMSGPayTask$Result result)
  {
    super.handleSuccess(result);
    // mDenomination comes from the parent adapter; RMBToMibi converts it so the next screen
    // receives both the RMB and mibi amounts.
    long mibi = this.mFragment.RMBToMibi(this.mDenomination);
    Intent intent = new Intent(this.mFragment.getActivity(), UnicomMSGPayActivity.class);
    Bundle bundle = new Bundle();
    bundle.putCharSequence("chargeOrderId", result.mChargeOrderId);
    bundle.putLong("payment_denomination", this.mDenomination);
    bundle.putLong("payment_mibi", mibi);
    bundle.putParcelable("unicom_msg_pay_content", result);
    intent.putExtras(bundle);
    this.mFragment.startRechargeActivity(intent);
  }

  protected void handleSuccess(BasePaymentTask$Result result)
  {
    // Same downcast as the MessagePayTask$Result overload, so a base result also reaches the
    // Unicom-specific handler.
    handleSuccess((UnicomMSGPayTask$Result)result);
  }

  protected SortedParameter onPrepareParameters()
  {
    SortedParameter parameter = super.onPrepareParameters();
    parameter.add("imei", this.mIMEI);
    parameter.add("mac", this.mMAC);
    return parameter;
  }

  protected void start(String first, long amount, String second)
  {
    // Assigned before super.start, so the values are already in place if that call leads to
    // onPrepareParameters.
    this.mIMEI = Client.IMEI;
    this.mMAC = Client.MAC;
    super.start(first, amount, second);
  }
}
