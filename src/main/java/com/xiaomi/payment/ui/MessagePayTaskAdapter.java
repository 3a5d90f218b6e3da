/*
 * Shared base for the carrier message-pay adapters. start snapshots the pay id, price, channel and
 * the activity's market and trade values, which onPrepareParameters turns into the request. A
 * preorder tracking event goes out in onPreConnection and an order event on success. Subclasses
 * narrow the success result to their own task's Result, add the carrier step, and must each handle
 * returned activity results.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.MessagePayTask;

import java.util.LinkedHashMap;
import java.util.Map;

abstract class MessagePayTaskAdapter extends BasePaymentTaskAdapter {
    final DirectConsumeActivity mActivity;
    protected String mPayId;
    protected long mDenomination;
    protected String mMobileType;
    protected String mMarketType;
    protected String mMarketVerify;
    protected String mTradeID;
    /**
     * Among the adapters here, only MobileMSGPayTaskAdapter stores a value in it; otherwise it
     * stays empty.
     */
    protected String mChargeOrderId = "";

    public MessagePayTaskAdapter(DirectConsumeActivity activity, Context context, TaskManager manager,
            int taskType, MessagePayTask task) {
        super(context, manager, taskType, task);
        mActivity = activity;
    }

    /**
     * startRecharge passes the method's channel string as mobileType.
     */
    protected void start(String payId, long price, String mobileType) {
        mDenomination = price;
        mPayId = payId;
        mMobileType = mobileType;
        mMarketType = mActivity.getMarketType();
        mMarketVerify = mActivity.getMarketVerify();
        mTradeID = mActivity.getTradeID();
        // All fields are set before this call, so the request built from them is complete.
        this.start();
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameters = new SortedParameter();
        parameters.add("chargeFee", mDenomination);
        parameters.add("mobileType", mMobileType);
        parameters.add("payId", mPayId);
        parameters.add("marketType", mMarketType);
        parameters.add("tradeId", mTradeID);
        // Verify is optional: a null or empty value is left out of the request.
        if (!TextUtils.isEmpty(mMarketVerify)) {
            parameters.add("verify", mMarketVerify);
        }

        return parameters;
    }

    // Narrows the generic error result to the message pay result.
    @Override
    protected void handleError(String errorMsg, int errorCode, BaseErrorHandleTask.Result r) {
        // Each narrowing override casts, then calls the more specific overload, so subclasses only
        // override the typed version.
        handleError(errorMsg, errorCode, (MessagePayTask.Result) r);
    }

    protected void handleError(String errorMsg, int errorCode, MessagePayTask.Result r) {
        // showError finishes the activity with a failed result, so no retry happens here.
        mActivity.showError(errorMsg, errorCode);
    }

    // Narrows the generic success result to the message pay result.
    @Override
    protected void handleSuccess(BasePaymentTask.Result r) {
        handleSuccess((MessagePayTask.Result) r);
    }

    protected void handleSuccess(MessagePayTask.Result r) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "order");
        // Reads the activity's recharge method, which startRecharge sets before creating this
        // adapter.
        params.put("parent", mActivity.mRechargeMethod.mChannel);
        params.put("scenario", "direct");
        mSession.trackEvent(params);
    }

    protected abstract void handleResult(int requestCode, int resultCode, Intent data);

    @Override
    protected void onPreConnection() {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "preorder");
        params.put("parent", mActivity.mRechargeMethod.mChannel);
        params.put("scenario", "direct");
        mSession.trackEvent(params);
    }
}
