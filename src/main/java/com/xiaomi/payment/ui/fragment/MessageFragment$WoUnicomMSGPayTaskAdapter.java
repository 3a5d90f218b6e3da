/*
 * Adapts the message pay flow to a Unicom SMS payment task. It records the device IMEI and Wi-Fi
 * MAC when a payment starts and adds them to the request parameters. On success it packs the
 * charge order and prices into a Bundle that the owning MessageFragment opens as a recharge
 * fragment.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Client;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.MessagePayTask$Result;
import com.xiaomi.payment.task.WoUnicomMSGPayTask;

class MessageFragment$WoUnicomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
	private String mIMEI;
	private String mMAC;
	final MessageFragment this$0;

	@Override
	protected void handleSuccess(BasePaymentTask$Result result) {
		// Both inherited success hooks cast to the Unicom result, so the task must always deliver
		// a WoUnicomMSGPayTask.Result or a ClassCastException follows.
		handleSuccess((WoUnicomMSGPayTask.Result) result);
	}

	@Override
	protected void handleSuccess(MessagePayTask$Result result) {
		handleSuccess((WoUnicomMSGPayTask.Result) result);
	}

	public MessageFragment$WoUnicomMSGPayTaskAdapter(MessageFragment fragment, Context context,
			Session session, TaskManager taskManager) {
		// The task is created here, so each adapter drives its own WoUnicomMSGPayTask built from
		// the given context and session.
		super(fragment, context, taskManager, new WoUnicomMSGPayTask(context, session));
		this$0 = fragment;
	}

	@Override
	protected void start(String productId, long mibiDenom, String token) {
		// The identifiers are read on every start and stored before super.start, so the fields
		// hold this payment's values when onPrepareParameters adds them.
		mIMEI = Client.getTelephonyInfo().getImei();
		mMAC = Client.getWifiNetworkInfo().getWifiMac();
		super.start(productId, mibiDenom, token);
	}

	@Override
	protected SortedParameter onPrepareParameters() {
		// Extends the inherited parameters rather than replacing them.
		SortedParameter parameters = super.onPrepareParameters();
		parameters.add("imei", mIMEI);
		parameters.add("mac", mMAC);
		return parameters;
	}

	protected void handleSuccess(WoUnicomMSGPayTask.Result result) {
		super.handleSuccess(result);
		// Converts the mibi denomination held by the base adapter into money using the fragment's
		// rate.
		long money = this$0.mibiToMoney(mDenominationMibi);

		Bundle bundle = new Bundle();
		// These keys match the ones MessageOrderPayFragment.handleArguments reads back:
		// chargeOrderId, payment_denomination_mibi and payment_denomination_money.
		bundle.putCharSequence("chargeOrderId", result.mChargeOrderId);
		bundle.putLong("payment_denomination_mibi", mDenominationMibi);
		bundle.putLong("payment_denomination_money", money);
		bundle.putParcelable("payment_msg_pay_content", result);
		bundle.putSerializable("payment_class", WoUnicomMSGPayFragment.class);

		this$0.startRechargeFragment(bundle);
	}
}
