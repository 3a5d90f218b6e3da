/*
 * Pays a message-based order through the external PayAPI SDK, using order details passed in the
 * arguments. The SDK is initialized when the activity is created. A confirm click, only when a
 * charge order id exists, shows a notification, disables the button and shows progress. It then
 * calls pay with the price converted from fen to yuan. The SDK callback restores the button and
 * progress state and routes the result code.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.unicom.channel.PayAPI;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.WoUnicomMSGPayTask;

public class WoUnicomMSGPayFragment extends MessageOrderPayFragment {
    private WoUnicomMSGPayTask.Result mMSGContent;

    private View.OnClickListener mConfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(mChargeOrderId)) {
                openSDK();
            }
        }
    };

    /**
     * Runs on the SDK's result: always restores the confirm button and dismisses progress, then
     * code 1 goes to query progress and codes 2 and 3 show an error and log the details; any other
     * code only restores the UI.
     */
    private PayAPI.UnipayPayResultListener mCallBack = new PayAPI.UnipayPayResultListener() {
        @Override
        public void PayResult(String info, int resultCode, String message) {
            mButtonConfirm.setEnabled(true);
            dismissProgressDialog();

            switch (resultCode) {
                case 1:
                    gotoQueryProgress();
                    break;
                case 2:
                    // falls through
                case 3:
                    showError(R.string.mibi_msg_error, 11);
                    Log.d("WoUnicomMSGPayFragment", "Unipay PayResult args1, arg2:" + resultCode + ";" + message + ";");
                    break;
            }
        }
    };

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        mButtonConfirm.setOnClickListener(mConfirmClickListener);
        // Initialized here so the SDK is ready before a confirm click can call pay.
        PayAPI.getInstances().initSDK(mActivity);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mMSGContent = (WoUnicomMSGPayTask.Result) arguments.getParcelable("payment_msg_pay_content");
    }

    final void openSDK() {
        // Picks the notification by whether this is a recharge-and-pay flow, passing the goods
        // price to either one.
        if (isRechargeAndPay()) {
            showPayNotification(mGoodsPriceInMibi);
        } else {
            showRechargeNotification(mGoodsPriceInMibi);
        }

        // open SDK
        showProgressDialog(getString(R.string.mibi_progress_msg_creating), false);
        mButtonConfirm.setEnabled(false);
        // mMoney holds a fen amount; see fenToYuan.
        String price = fenToYuan(mMSGContent.mMoney);
        PayAPI.getInstances().pay(mActivity,
                                    mMSGContent.mAppId,
                                    mMSGContent.mCPId,
                                    mMSGContent.mChannelId,
                                    mMSGContent.mGameName,
                                    mMSGContent.mCompany,
                                    mMSGContent.mSoftCode,
                                    mMSGContent.mProps,
                                    price,
                                    mMSGContent.mOrderId,
                                    mCallBack);
    }

    /**
     * Converts a digit-only fen string by dividing by 100 as a double: "1250" gives "12.5" and
     * "100" gives "1.0"; null, empty or non-digit input such as "12.5" gives an empty string.
     */
    private final String fenToYuan(String fen) {
        if (!TextUtils.isEmpty(fen) && TextUtils.isDigitsOnly(fen)) {
            double price = Double.parseDouble(fen) / 100;
            return String.valueOf(price);
        }
        return "";
    }
}
