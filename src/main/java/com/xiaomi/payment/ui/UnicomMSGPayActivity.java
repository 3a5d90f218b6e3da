/*
 * Pays for a message order through the UniPay SDK using the SMS pay type, with order details taken
 * from a parcelable passed in the launching intent. A confirm tap opens the SDK, shows a blocking
 * progress dialog and disables the button. The SDK callback undoes both of these, then moves to
 * the progress screen or shows an error depending on arg1.
 */
package com.xiaomi.payment.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.unipay.beans.GameBaseBean;
import com.unipay.beans.PayValueBean;
import com.unipay.unipay_sdk.UniPay;
import com.xiaomi.payment.R;
import com.xiaomi.payment.task.UnicomMSGPayTask;

public class UnicomMSGPayActivity extends MessageOrderPayActivity {

	private UnicomMSGPayTask.Result mMSGContent;
	ProgressDialog mDialog;

	private View.OnClickListener mConfirmClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Nothing happens until a charge order id is present.
			if (!TextUtils.isEmpty(mChargeOrderId)) {
				openSDK();
			}
		}
	};

	private Handler mCallback = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// mDialog is always created in openSDK before pay is called, so it exists when this
			// callback runs.
			mButtonConfirm.setEnabled(true);
			mDialog.dismiss();
			// Code 1 leads to the progress screen, and 2 and 3 show the same error; any other code
			// only restores the button and dialog.
			switch (msg.arg1) {
			case 1:
				showProgress(6);
				break;
			case 2:
				showError(R.string.mibi_msg_error, 11);
				break;
			case 3:
				showError(R.string.mibi_msg_error, 11);
				break;
			}
		}
	};

	@Override
	protected void handleCreate(Bundle savedInstanceState) {
		super.handleCreate(savedInstanceState);
		mButtonConfirm.setOnClickListener(mConfirmClickListener);
	}

	@Override
	protected boolean handleIntent() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Reads the order content before the parent handles the intent; the rest of the activity
		// depends on mMSGContent being set here.
		mMSGContent = (UnicomMSGPayTask.Result) bundle.getParcelable("unicom_msg_pay_content");
		return super.handleIntent();
	}

	final void openSDK() {
		showNotification(mGoodsPriceInMibi);
		mDialog = new ProgressDialog(this);
		mDialog.setMessage(UnicomMSGPayActivity.this.getString(R.string.mibi_progress_msg_creating));
		mDialog.setCancelable(false);
		mDialog.show();
		// Disabling the button keeps repeat taps from starting a second payment until the callback
		// runs.
		mButtonConfirm.setEnabled(false);
		GameBaseBean base = new GameBaseBean(mMSGContent.mAppId, mMSGContent.mCPCode,
				mMSGContent.mCPId, mMSGContent.mCompany, mMSGContent.mTelephone,
				mMSGContent.mGameName, mMSGContent.mUid, mMSGContent.mChannelId);
		PayValueBean value = new PayValueBean(mMSGContent.mSoftCode, mMSGContent.mProps,
				mMSGContent.mMoney, mMSGContent.mOrderId);
		UniPay.getInstance().pay(this, base, value, UniPay.payType.SMS, mCallback);
	}
}
