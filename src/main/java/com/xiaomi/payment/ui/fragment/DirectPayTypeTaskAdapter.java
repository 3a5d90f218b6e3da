/*
 * Looks up the pay types for an order that has no usable balance, then opens
 * DirectPaymentOrderFragment. The caller must go through start(price, bundle), which stores the
 * price, the channel list and the order bundle before the task reads them in onPrepareParameters
 * and handleSuccess.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.xiaomi.payment.base.BasePaymentTaskAdapter;
import com.xiaomi.payment.base.TaskManager;
import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.data.SortedParameter;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.task.RechargeTypeTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;

class DirectPayTypeTaskAdapter extends BasePaymentTaskAdapter<RechargeTypeTask, Void, RechargeTypeTask.Result> {

    final CheckPaymentFragment fragment;
    
    /**
     * Channel list from RechargeManager at start time, sent as the "channels" parameter.
     */
    private String mChannels;
    private long mPrice;
    /**
     * Bundle from CheckPaymentTaskAdapter holding the check result and the process id;
     * handleSuccess adds to it.
     */
    private Bundle mPaymentOrderInfoBundle;
    public DirectPayTypeTaskAdapter(CheckPaymentFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(context, taskManager, new RechargeTypeTask(context, session));
        this.fragment = fragment;
    }

    public void start(long price, Bundle bundle) {
        mChannels = RechargeManager.getChannels(fragment.getActivity());
        mPrice = price;
        mPaymentOrderInfoBundle = bundle;
        start();
    }
    
    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter sortedParameter = new SortedParameter();
        sortedParameter.add("processId", fragment.mProcessId);
        // The order price is sent as the charge fee.
        sortedParameter.add("chargeFee", mPrice);
        sortedParameter.add("platform", Client.PLATFORM);
        sortedParameter.add("package", Client.PACKAGE);
        sortedParameter.add("os", Client.OS);
        sortedParameter.add("miuiVersion", Client.MIUI_VERSION);
        sortedParameter.add("channels", mChannels);
        sortedParameter.add("miuiUiVersionCode", Client.MIUI_UI_VERSION_CODE);
        sortedParameter.add("mncmcc", Client.CARRIER);
        return sortedParameter;
    }

    @Override
    protected void handleSuccess(RechargeTypeTask.Result result) {
        // The pay-type result is added to the same bundle, and the fragment opens under request
        // code 1, so CheckPaymentFragment.doFragmentResult handles it the same way as the Mibi
        // order path.
        mPaymentOrderInfoBundle.putSerializable("pay_type_result", result);
        fragment.startFragmentForResult(DirectPaymentOrderFragment.class, mPaymentOrderInfoBundle, 1, fragment.mProcessId,
                PaymentCommonActivity.class);
    }

    @Override
    protected void handleError(String message, int errorCode, RechargeTypeTask.Result result) {
        // Unlike CheckPaymentTaskAdapter, no server result is passed as an extra to the session.
        Toast.makeText(mContext, message + ":" + errorCode, Toast.LENGTH_SHORT).show();
        fragment.returnError(errorCode, message);
        fragment.finish();
    }

}
