/*
 * Runs the shared request flow for the message-payment channels of MessageFragment, as overrides
 * of BasePaymentTaskAdapter hooks. A click calls start with the chosen pay id and amount; start
 * also copies the market and trade values from the fragment before handing off to the base
 * adapter's start. onPreConnection logs a preorder event, disables the recharge button and shows a
 * non-cancelable progress dialog stored on the fragment, which onPostConnection dismisses before
 * re-enabling the button. The generic result callbacks cast to MessagePayTask$Result and route to
 * overloads that subclasses replace with channel-specific handling.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.MessagePayTask;
import com.xiaomi.payment.task.MessagePayTask$Result;

import java.util.LinkedHashMap;
import java.util.Map;

abstract class MessageFragment$MessagePayTaskAdapter extends BasePaymentTaskAdapter {

    final MessageFragment fragment;
    /**
     * Starts as an empty string rather than null, so callers can test it with TextUtils.isEmpty
     * before any success has filled it.
     */
    protected String mChargeOrderId;
    protected long mDenomination;
    protected String mMarketType;
    protected String mMarketVerify;
    protected String mMobileType;
    protected String mPayId;
    protected String mTradeID;

    public MessageFragment$MessagePayTaskAdapter(MessageFragment fragment, Context context, TaskManager taskManager, MessagePayTask messagePayTask) {
        super(context, taskManager, messagePayTask);
        mChargeOrderId = "";
        this.fragment = fragment;
    }

    @Override
    protected void handleError(String s, int i, BaseErrorHandleTask$Result result)
    {
        handleError(s, i, (MessagePayTask$Result) result);
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result)
    {
        handleSuccess((MessagePayTask$Result) result);
    }

    /**
     * Default error path: shows the error text and code through the fragment.
     */
    protected void handleError(String s, int i, MessagePayTask$Result result)
    {
        fragment.showError(s, i);
    }

    protected abstract void handleResult(int i, int j, Intent intent);

    /**
     * Records an order event tagged with the parent page; subclass handlers call this through
     * super before doing their own work.
     */
    protected void handleSuccess(MessagePayTask$Result result)
    {
        Map map = new LinkedHashMap();
        map.put("type", "order");
        map.put("parent", fragment.getParentName());
        fragment.mSession.trackEvent(map);
    }

    @Override
    protected boolean onPostConnection()
    {
        fragment.mRechargeButton.setEnabled(true);
        fragment.mDialog.dismiss();
        return true;
    }

    @Override
    protected void onPreConnection()
    {
        Map map = new LinkedHashMap();
        map.put("type", "preorder");
        map.put("parent", fragment.getParentName());
        fragment.mSession.trackEvent(map);
        fragment.mRechargeButton.setEnabled(false);
        // A new dialog is created for each request and kept on the fragment, where
        // onPostConnection finds it to dismiss.
        fragment.mDialog = new ProgressDialog(fragment.getActivity());
        fragment.mDialog.setMessage(fragment.getString(R.string.mibi_progress_msg_creating));
        fragment.mDialog.setCancelable(false);
        fragment.mDialog.show();
    }

    @Override
    protected SortedParameter onPrepareParameters()
    {
        SortedParameter sortedparameter = new SortedParameter();
        // chargeFee carries the denomination as chosen in the grid, not its mibi value.
        sortedparameter.add("chargeFee", mDenomination);
        sortedparameter.add("mobileType", mMobileType);
        sortedparameter.add("payId", mPayId);
        sortedparameter.add("marketType", mMarketType);
        sortedparameter.add("tradeId", mTradeID);
        // The verify parameter is sent only when the fragment supplied a non-empty value; the
        // other fields are always added, even if null.
        if (!TextUtils.isEmpty(mMarketVerify))
            sortedparameter.add("verify", mMarketVerify);
        return sortedparameter;
    }

    /**
     * mobileType receives whatever string the caller passes; MessageFragment passes its mChannel.
     * The fields must be set before start() because onPrepareParameters reads them.
     */
    protected void start(String payId, long denomination, String mobileType)
    {
        mDenomination = denomination;
        mPayId = payId;
        mMobileType = mobileType;
        mMarketType = fragment.getMarketType();
        mMarketVerify = fragment.getMarketVerify();
        mTradeID = fragment.getTradeID();
        start();
    }
}
