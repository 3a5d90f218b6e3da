/*
 * Queries the server for the recharge types open to a direct consume and starts the matching
 * carrier adapter. start records the price, carrier, channel list and the activity's market and
 * trade values, which become the request parameters. On success the reply must hold exactly one
 * type with exactly one message-pay method and one denomination. That method, its rate and a new
 * carrier adapter are stored on the activity, then the adapter is started with the pay id looked
 * up for that amount.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.payment.R;
import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.recharge.MsgPayRechargeMethod;
import com.xiaomi.payment.recharge.RechargeManager.CHANNELS;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.RechargeTypeTask;

import java.util.ArrayList;

class RechargeTypeTaskAdapter extends BasePaymentTaskAdapter {
    final DirectConsumeActivity mActivity;
    private long mPrice;
    private String mCarrier;
    private String mMarketType;
    private String mMarketVerify;
    private String mTradeId;
    private String mMsgChannels;

    public RechargeTypeTaskAdapter(DirectConsumeActivity activity, Context context,
            Session session, TaskManager manager) {
        super(context, manager, 0, new RechargeTypeTask(context, session));
        mActivity = activity;
    }

    /**
     * msgChannels comes from RechargeManager.getChannels and is sent as the channels parameter.
     */
    public void start(long price, String carrier, String msgChannels) {
        mPrice = price;
        mCarrier = carrier;
        mMarketType = mActivity.getMarketType();
        mMarketVerify = mActivity.getMarketVerify();
        mTradeId = mActivity.getTradeID();
        mMsgChannels = msgChannels;
        this.start();
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameters = new SortedParameter();
        parameters.add("chargeFee", mPrice);
        parameters.add("carrier", mCarrier);
        // Client-wide package, OS and system version values identify the caller alongside the
        // trade.
        parameters.add("package", Client.PACKAGE);
        parameters.add("os", Client.OS);
        parameters.add("miuiVersion", Client.MIUI_VERSION);
        parameters.add("tradeId", mTradeId);
        parameters.add("marketType", mMarketType);
        parameters.add("channels", mMsgChannels);
        // As in the message-pay request, verify is only sent when non-empty.
        if (!TextUtils.isEmpty(mMarketVerify)) {
            parameters.add("verify", mMarketVerify);
        }
        return parameters;
    }

    @Override
    protected void handleError(String errorMsg, int errorCode, BaseErrorHandleTask.Result r) {
        handleError(errorMsg, errorCode, (RechargeTypeTask.Result) r);
    }

    protected void handleError(String errorMsg, int errorCode, RechargeTypeTask.Result r) {
        mActivity.showError(errorMsg, errorCode);
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result r) {
        handleSuccess((RechargeTypeTask.Result) r);
    }

    protected void handleSuccess(RechargeTypeTask.Result r) {

        // Zero types and several types both end in error code 6; only a single type goes on.
        if (r.mRechargeTypes.size() == 1)
            startRecharge(r.mRechargeTypes.get(0));
        else
            mActivity.showError(R.string.mibi_msg_error, 6);
    }

    // Picks the single message pay method and starts the matching carrier adapter.
    private void startRecharge(RechargeType rechargeType) {
        // The method must be unique, and the cast that follows expects a MsgPayRechargeMethod.
        if (rechargeType.mRechargeMethods.size() != 1) {
            mActivity.showError(R.string.mibi_msg_error, 6);
            return;
        }
        // Set first, because startRechargeActivity and the tracking events read it.
        mActivity.mRechargeMethod = (MsgPayRechargeMethod) rechargeType.mRechargeMethods.get(0);
        ArrayList<Long> amountList = mActivity.mRechargeMethod.mDenominationList;
        if (amountList.size() != 1) {
            // More or fewer than one denomination ends here without showing an error or finishing
            // the activity.
            return;
        }
        long amount = amountList.get(0);
        // The amount is boxed to look up its pay id; a missing entry gives null, which the next
        // check treats as empty.
        String payId = mActivity.mRechargeMethod.mPayIdMap.get(amount);
        String channel = mActivity.mRechargeMethod.mChannel;
        if (amount <= 0 || TextUtils.isEmpty(payId) || TextUtils.isEmpty(channel)) {
            return;
        }
        // Copies the rate that RMBToMibi uses for every later mibi value.
        mActivity.mMibi = mActivity.mRechargeMethod.mMibi;
        mActivity.mMoney = mActivity.mRechargeMethod.mMoney;
        if (TextUtils.equals(channel, CHANNELS.MOBILEMSGPAY.getChannel())) {
            mActivity.mCurrentTaskAdapter = new MobileMSGPayTaskAdapter(mActivity, mActivity, mSession, mActivity.getTaskManager());
        } else if (TextUtils.equals(channel, CHANNELS.WOUNICOMMSGPAY.getChannel())) {
            mActivity.mCurrentTaskAdapter = new UnicomWoShopMSGPayTaskAdapter(mActivity, mActivity, mSession, mActivity.getTaskManager());
        } else if (TextUtils.equals(channel, CHANNELS.TELCOMMSGPAY.getChannel())) {
            mActivity.mCurrentTaskAdapter = new TelecomMSGPayTaskAdapter(mActivity, mActivity, mSession, mActivity.getTaskManager());
        } else if (TextUtils.equals(channel, CHANNELS.APITELCOMMSGPAY.getChannel())) {
            mActivity.mCurrentTaskAdapter = new APITelecomMSGPayTaskAdapter(mActivity, mActivity, mSession, mActivity.getTaskManager());
        } else {
            // An unknown channel is error code 6, and no adapter is stored.
            mActivity.showError(R.string.mibi_msg_error, 6);
            return;
        }
        // The channel is passed as mobileType; for example, amount 500 mapped to pay id "p1" on
        // the mobile channel starts MobileMSGPayTaskAdapter with ("p1", 500, channel).
        mActivity.mCurrentTaskAdapter.start(payId, amount, channel);
    }
}
