/*
 * Shows the order summary for a message payment. handleArguments reads the charge order id and the
 * prices in mibi and money from the arguments. doInflateView binds the goods, denomination and
 * confirm views, and handleOnActivityCreated formats both prices into them. The prices must be set
 * before the activity-created step, because that step unboxes them.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.component.ProgressButton;
import com.norlatix.common.data.Utils;
public class MessageOrderPayFragment extends BaseRechargeMethodFragment {
	/**
	 * Defaults to an empty string, but handleArguments makes it null when the bundle has no
	 * chargeOrderId.
	 */
	protected String mChargeOrderId = "";

	protected TextView mDenom;

	protected TextView mGoodsInfo;

	protected Long mGoodsPriceInMibi;

	protected Long mGoodsPriceInMoney;

	protected ProgressButton mButtonConfirm;

	@Override
	public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mibi_msg_order_info, container, false);
		mGoodsInfo = (TextView) view.findViewById(R.id.goods_info);
		mDenom = (TextView) view.findViewById(R.id.denom);
		mButtonConfirm = (ProgressButton) view.findViewById(R.id.button_confirm);
		return view;
	}

	@Override
	protected void handleOnActivityCreated(Bundle onSavedInstanceState) {
		super.handleOnActivityCreated(onSavedInstanceState);

		// Each price is simplified by Utils.getSimplePrice and then inserted into a format string
		// resource.
		mGoodsInfo.setText(getResources().getString(R.string.mibi_msg_telecom_order_goods,
				Utils.getSimplePrice(mGoodsPriceInMibi.longValue())));
		mDenom.setText(getResources().getString(R.string.mibi_msg_telecom_order_denom,
				Utils.getSimplePrice(mGoodsPriceInMoney.longValue())));
	}

	@Override
	protected void handleArguments(Bundle bundle) {
		super.handleArguments(bundle);
		mChargeOrderId = bundle.getString("chargeOrderId");
		// A missing key yields 0, so an absent price shows as zero instead of failing.
		mGoodsPriceInMoney = bundle.getLong("payment_denomination_money");
		mGoodsPriceInMibi = Long.valueOf(bundle.getLong("payment_denomination_mibi"));
	}

	protected void gotoQueryProgress() {
		// Forwards the stored prices to the inherited overload, mibi first and then money.
		gotoQueryProgress(mGoodsPriceInMibi.longValue(), mGoodsPriceInMoney.longValue());
	}
}
