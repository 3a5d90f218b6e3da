/*
 * Lets the user redeem a voucher code as a recharge method: the code is typed in or filled by a
 * camera scan, checked against a length range, and sent to the server through a task adapter.
 * handleArguments reads the length bounds and optional hint text from the serialized recharge
 * method, and handleActivityCreated then reads them while wiring the views, so the arguments must
 * be handled first. A recharge click validates the cleaned code and calls
 * VoucherTaskAdapter.start, which copies market and trade data from the fragment, builds the
 * request parameters and blocks the screen during the request. On success it hands the order id
 * and denomination to onPayFinished.
 */
package com.xiaomi.payment.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.camera.CameraIntentData;
import com.xiaomi.payment.data.FormatterUtils;
import com.xiaomi.payment.data.FormatterUtils.FormatterType;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.recharge.VoucherPayRechargeMethod;
import com.xiaomi.payment.task.VoucherTask;
import com.xiaomi.payment.task.VoucherTask.Result;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class VoucherFragment extends BaseRechargeMethodFragment {

	EditText mVoucherEdit;
	Button mRechargeButton;
	/**
	 * Inclusive bounds on the cleaned code length, copied from the recharge method in
	 * handleArguments; the recharge click rejects codes outside them.
	 */
	long mMinLength;
	long mMaxLength;

	/**
	 * Request code for launching the scanner from mCameraClickListener.
	 */
	static int REQUEST_CODE_VOUCHER = 31;

	private ImageView mCameraButton;

	VoucherTaskAdapter mAdapter;
	ArrayList mLengthRange;
	private TextView mContentHintText;
	private String mContentHint;
	String mContentHintTitle;
	String mContentHintUrl;

	private View.OnClickListener mCameraClickListener = new Button.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The scanner gets the session id, the account and one CameraIntentData tying the
            // voucher edit box id to a prompt and the accepted lengths, so it can return text
            // keyed by that id.
            String notice = getResources().getString(R.string.mibi_scan_prompt_voucher);
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            intent.putExtra("payment_session", mSession.getUuid());
            intent.putExtra("payment_account", mSession.getAccount());
            ArrayList<CameraIntentData> arrayList = new ArrayList<CameraIntentData>();
            arrayList.add(new CameraIntentData(R.id.voucher_edit, notice, mLengthRange));
            intent.putParcelableArrayListExtra("camera_data_list", arrayList);
            startActivityForResult(intent, REQUEST_CODE_VOUCHER);
        }
	 };

	 private VoucherPayRechargeMethod mRechargeMethod;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so layout params from the container are not applied to the
		// root view.
		View view = inflater.inflate(R.layout.mibi_voucher, null);
		mVoucherEdit = (EditText) view.findViewById(R.id.voucher_edit);
		mRechargeButton = (Button) view.findViewById(R.id.button_recharge);
		mCameraButton = (ImageView) view.findViewById(R.id.camera_btn);
		mContentHintText = (TextView) view.findViewById(R.id.contentHint);
		return view;
	}

	@Override
	protected void handleActivityCreated(Bundle savedInstanceState) {
		super.handleActivityCreated(savedInstanceState);
		// The same formatter type is used again to clean the text before validation.
		FormatterUtils.setFormatter(mVoucherEdit, FormatterType.TYPE_NORMAL);
		mRechargeButton.setOnClickListener(mRechargeClickListener);
		// The scan button is shown only when a scanner is available; otherwise INVISIBLE keeps its
		// space in the layout.
		if (PaymentUtils.hasCameraScanner(getActivity())) {
		    mCameraButton.setVisibility(View.VISIBLE);
		    mCameraButton.setOnClickListener(mCameraClickListener);
		} else {
		    mCameraButton.setVisibility(View.INVISIBLE);
		}
		// An empty hint hides the row with GONE so it takes no space.
		if(!TextUtils.isEmpty(mContentHint)){
			mContentHintText.setVisibility(View.VISIBLE);
			mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			mContentHintText.setText(mContentHint);
			mContentHintText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The discounts page opens only when a URL was supplied, after a discount
					// event is logged.
					if (!TextUtils.isEmpty(mContentHintUrl)) {
		                Map<String, String> params = new LinkedHashMap<String, String>();
		                params.put("type", "discount");
		                params.put("page", getName());
		                params.put("parent", getParentName());
		                mSession.trackEvent(params);
		                Intent intent = new Intent(getActivity(), DiscountsActivity.class);
		                intent.putExtra("payment_session", mSession.getUuid());
		                intent.putExtra("payment_account", mSession.getAccount());
		                intent.putExtra("payment_url", mContentHintUrl);
		                intent.putExtra("payment_web_title", mContentHintTitle);
		                startActivity(intent);
		            }

				}
			});
		}else{
			mContentHintText.setVisibility(View.GONE);
		}
		// Built last, from the session and task manager held by the base class.
		mAdapter = new VoucherTaskAdapter(this, getActivity(), getSession(), getTaskManager());
	}


	private View.OnClickListener mRechargeClickListener = new Button.OnClickListener() {

        @Override
        public void onClick(View v) {
            Map<String, String> params = new LinkedHashMap<String, String>();
            params.put("type", "click");
            params.put("name", "recharge");
            params.put("page", getName());
            params.put("parent", getParentName());
            mSession.trackEvent(params);

			// The code is trimmed and passed through FormatterUtils.clean before its length is
			// checked; with bounds 8 and 10, a 9-character code starts the request, while a
			// 7-character one only shows an error toast.
			String voucherCode = mVoucherEdit.getText().toString().trim();
	    	voucherCode = FormatterUtils.clean(voucherCode, FormatterType.TYPE_NORMAL);
            if (TextUtils.isEmpty(voucherCode) || voucherCode.length() < mMinLength || voucherCode.length() > mMaxLength) {
                Toast.makeText(getActivity(), R.string.mibi_voucher_error_password, Toast.LENGTH_SHORT).show();
            } else {
                mAdapter.start(voucherCode);
            }
        }
	 };

	 @Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data) {
	     super.onActivityResult(requestCode, resultCode, data);
	     // Only result code 32 is handled; the scanned text is read from the extras under the
	     // voucher edit id converted to a string, matching the id sent in CameraIntentData.
	     if (32 == resultCode) {
            Bundle result = data.getExtras();
            if (result != null) {
                String text = result.getString(Integer.toString(R.id.voucher_edit));
                if (!TextUtils.isEmpty(text)) {
                    mVoucherEdit.setText(text);
                }
            }
         }
	 }

	/**
	 * Runs a VoucherTask per start call and updates the outer fragment through the explicit
	 * fragment reference.
	 */
	class VoucherTaskAdapter extends BasePaymentTaskAdapter<Result> {

		private ProgressDialog mDialog;
		private String mVoucherCode;
		private String mMarketType;
		private String mMarketVerify;
		private String mTradeId;

		private final VoucherFragment fragment;
        public VoucherTaskAdapter(VoucherFragment f,Context context, Session session, TaskManager taskManager) {
            super(context, taskManager,new VoucherTask(context,session));
            this.fragment=f;
        }

        /**
         * The code and the fragment's market type, verify value and trade id are stored first
         * because onPrepareParameters reads these fields, not the fragment.
         */
        public void start(String voucherCode) {
            mVoucherCode = voucherCode;
            mMarketType = fragment.getMarketType();
            mMarketVerify = fragment.getMarketVerify();
            mTradeId = fragment.getTradeID();
            start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            // voucherCode, tradeId and marketType are added unconditionally; verify is added only
            // when non-empty.
            SortedParameter sp = new SortedParameter();
            sp.add("voucherCode", mVoucherCode);
            sp.add("tradeId", mTradeId);
            sp.add("marketType", mMarketType);
            if (!TextUtils.isEmpty(mMarketVerify)) {
                sp.add("verify", mMarketVerify);
            }
            return sp;
        }

        @Override
		protected void onPreConnection() {
            Map<String, String> params = new LinkedHashMap<String, String>();
            params.put("type", "preorder");
            params.put("parent", fragment.getParentName());
            mSession.trackEvent(params);
			fragment.mRechargeButton.setEnabled(false);
			mDialog = new ProgressDialog(fragment.getActivity());
			mDialog.setMessage(fragment.getString(R.string.mibi_progress_voucher_creating));
			mDialog.setCancelable(false);
			mDialog.show();
		}

		@Override
		protected boolean onPostConnection() {
			fragment.mRechargeButton.setEnabled(true);
			mDialog.dismiss();
			return true;
		}

		@Override
		protected void handleError(String message, int errCode, Result errResult) {
			fragment.showError(message, errCode);
		}

		@Override
		protected boolean handleServerErrorCode(String message, int errCode, Result errResult) {
			// The base handling runs first; only 1994 is reported as handled, and every other code
			// returns false.
			super.handleServerErrorCode(message, errCode, errResult);
			boolean handled = false;

			// server code 1994 is reported as local error 4
			if(errCode == 1994){
				handleError(message, 4, errResult);
				handled = true;
			}
			return handled;
		}

		@Override
		protected void handleSuccess(Result result) {
			// A result without a charge order id is ignored: no event is logged and onPayFinished
			// is not called.
			if (!TextUtils.isEmpty(result.mChargeOrderId)) {

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("type", "order");
                params.put("parent", fragment.getParentName());
                mSession.trackEvent(params);
				fragment.onPayFinished(result.mChargeOrderId, result.mDenomination);
			}
		}

	}

	@Override
	protected String getName() {
		return "main";
	}

	@Override
	protected boolean handleArguments(Bundle arguments) {

		// The arguments must hold a serialized VoucherPayRechargeMethod under this key; its bounds
		// and hint fields fill this fragment's fields.
		mRechargeMethod = (VoucherPayRechargeMethod) arguments.getSerializable("payment_recharge_method");
		mMinLength = mRechargeMethod.mMinLen;
		mMaxLength = mRechargeMethod.mMaxLen;
		// every accepted code length, handed to the scanner
	    mLengthRange = new ArrayList<Integer>();
	    // With bounds 6 and 8 the list becomes 6, 7, 8; if the minimum exceeds the maximum it
	    // stays empty.
	    for (long i = mMinLength; i <= mMaxLength; i++) {
	        mLengthRange.add(new Integer((int) i));
	    }
	    mContentHint = mRechargeMethod.mContentHint;
	    mContentHintTitle = mRechargeMethod.mContentHintTitle;
		mContentHintUrl = mRechargeMethod.mContentHintUrl;

		return super.handleArguments(arguments);
	}

}
