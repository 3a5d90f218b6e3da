/*
 * Hosts the Tenpay recharge option, which reads its denomination grid and limits from the current
 * recharge method and hands payment work to an inner task adapter. When the adapter gets the
 * server's order result, it pulls the token and bargainor ids out of its JSON and starts a payment
 * through TenpayServiceHelper with a Handler callback. The callback reports success to the
 * fragment only when both the status code and the decoded pay_result are "0"; otherwise it shows
 * an error.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tenpay.android.service.TenpayServiceHelper;
import com.xiaomi.payment.R;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.recharge.TenpayRechargeMethod;
import com.xiaomi.payment.task.PaytoolTask;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TenpayFragment extends PaytoolFragment{

	@Override
	protected PaytoolTaskAdapter getPaytoolTaskAdapter() {
		return new TenpayTaskAdapter(this, getActivity(), getSession(), getTaskManager());
	}
	
	@Override
	protected boolean isMobileSecurePayExist() {
	    TenpayServiceHelper helper = new TenpayServiceHelper(getActivity());
	    return helper.isTenpayServiceInstalled(9);
	}
	
	@Override
	protected String getName() {
		return "main";
	}

	@Override
	protected ArrayList getGridDenomination() {
		// The cast assumes mRechargeMethod is a TenpayRechargeMethod; any other type throws
		// ClassCastException here and in the min and max getters.
		return ((TenpayRechargeMethod) mRechargeMethod).mValues;
	}

	@Override
	protected String getPaytoolName() {
		return getString(R.string.mibi_paytool_tenpay);
	}

	@Override
	protected long getMinDenomination() {
		return ((TenpayRechargeMethod) mRechargeMethod).mMinValue;
	}

	@Override
	protected long getMaxDenomination() {
		return ((TenpayRechargeMethod) mRechargeMethod).mMaxValue;
	}

	public class TenpayTaskAdapter extends PaytoolTaskAdapter {
		final TenpayFragment fragment;

		public TenpayTaskAdapter(TenpayFragment fragment, Context context, Session session, TaskManager taskManager) {
			super(fragment, context, session, taskManager, PaytoolTask.Paytool.TENPAY);
			this.fragment = fragment;
		}

		@Override
		protected boolean startPaytoolMSP(String result, String chargeOrderId, long denomination) {
			boolean ret = false;
			String token = null;
			String bargainorID = null;
			try {
				JSONObject object = new JSONObject(result);
				token = object.getString("token_id");
				bargainorID = object.getString("bargainor_id");
			} catch (JSONException e) {
				return ret;
			}
			
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("token_id", token);
			map.put("bargainor_id", bargainorID);
			// The callback keeps the order id and amount so that a later success can be reported
			// against this order.
			TenpayCallback callback = new TenpayCallback(this, chargeOrderId, denomination);
			TenpayServiceHelper helper = new TenpayServiceHelper(fragment.getActivity());
			ret = helper.pay(map, callback, 100);
			return ret;
		}

		/**
		 * Handles the payment result on the thread whose Looper it was created on, and only acts
		 * on messages whose what is 100, the same value passed to pay.
		 */
		class TenpayCallback extends Handler {
			final TenpayTaskAdapter adapter;
			private String mChargeOrderId = null;
			private long mDenomination = 0;

			public TenpayCallback(TenpayTaskAdapter adapter, String chargeOrderId, long denomination) {
				this.adapter = adapter;
				mChargeOrderId = chargeOrderId;
				mDenomination = denomination;
			}

			@Override
			public void handleMessage(Message msg) {
				// Results that arrive after the fragment has been detached are dropped, so no UI
				// calls are made on a detached fragment.
				if (adapter.fragment.isAdded()) {
					switch (msg.what) {
						case 100: {
							String statusCode = null;
							String info = null;
							String result = null;
							String payResult = null;
							String resultInfo = (String) msg.obj;
							try {
								JSONObject object = new JSONObject(resultInfo);
								if (object != null) {
									statusCode = object.getString("statusCode");
									info = object.getString("info");
									result = object.getString("result");
								}
								payResult = getPayResult(result);
								// Both codes must be "0"; a missing key, bad JSON or decode
								// failure falls into the catch and shows the same error as a
								// nonzero code.
								if (TextUtils.equals(statusCode, "0") && TextUtils.equals(payResult, "0")) {
									adapter.fragment.onPayFinished(mChargeOrderId, mDenomination);
								} else {
									adapter.fragment.showError(
										adapter.fragment.getString(R.string.mibi_paytool_error_msp, adapter.fragment.mPaytool), 
										11);
								}
							} catch (Exception e) {
								adapter.fragment.showError(
									adapter.fragment.getString(R.string.mibi_paytool_error_msp, adapter.fragment.mPaytool), 
									11);
							}
							break;
						}
					}
				}
			}

			// Extracts the "pay_result" value from the URL-encoded result string
			private String getPayResult(String s) throws UnsupportedEncodingException {
				String ret = "";
				if (!TextUtils.isEmpty(s)) {
					// Decoding before the split means encoded separators become real ones; for
					// example "x%3D1%26pay_result%3D0" decodes to "x=1&pay_result=0", and the loop
					// returns "0".
					s = URLDecoder.decode(s,"UTF-8");
				} else {
					return ret;
				}
				String[] result = s.split("&");
				String[] temp;
				for (int i = 0; i < result.length; i++) {
					temp = result[i].split("=");
					// The first pay_result pair wins, and an empty string is returned if no pair
					// matches.
					if (TextUtils.equals(temp[0], "pay_result")) {
						ret = temp[1];
						break;
					}
				}
				return ret;
			}
		}
	}
}
