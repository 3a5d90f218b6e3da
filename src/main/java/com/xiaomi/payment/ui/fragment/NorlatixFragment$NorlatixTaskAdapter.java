/*
 * Runs the order creation request for NorlatixFragment and passes the returned order info to the
 * SDK from NorlatixFactory. The request sends the fragment's recharge channel, its process id and
 * the money value of mDenominationMibi. A progress dialog is shown from onPreConnection until
 * onPostConnection dismisses it. On success the SDK pay flow starts, and a pay or recharge
 * notification is shown depending on isRechargeAndPay. Server errors close the fragment through
 * its showError override, and an expired process opens the process error dialog.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.sdk.NorlatixFactory;
import com.xiaomi.payment.task.NorlatixTask;
import com.xiaomi.payment.task.NorlatixTask$Result;

/**
 * Creates a Norlatix order on the server, then hands the order info to the Norlatix SDK.
 */
public class NorlatixFragment$NorlatixTaskAdapter extends BasePaymentTaskAdapter {
    final /* synthetic */ NorlatixFragment this$0;

    public NorlatixFragment$NorlatixTaskAdapter(NorlatixFragment fragment, Context context, Session session, TaskManager manager) {
        super(context, manager, new NorlatixTask(context, session));
        this.this$0 = fragment;
    }

    @Override
    protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(message, errorCode, (NorlatixTask$Result) result);
    }

    @Override
    protected void handleProcessExpiredErrorCode(String message, BasePaymentTask$Result result) {
        handleProcessExpiredErrorCode(message, (NorlatixTask$Result) result);
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((NorlatixTask$Result) result);
    }

    protected void handleError(String message, int errorCode, NorlatixTask$Result result) {
        this.this$0.showError(message, errorCode);
    }

    protected void handleProcessExpiredErrorCode(String message, NorlatixTask$Result result) {
        this.this$0.showProcessErrorDialog();
    }

    protected void handleSuccess(NorlatixTask$Result result) {
        // The notification is shown immediately after the pay call, before any pay result has come
        // back.
        this.startNorlatix(result.mOrderInfo, this.this$0.mDenominationMibi);
        if(this.this$0.isRechargeAndPay()) {
            this.this$0.showPayNotification(this.this$0.mDenominationMibi);
        }
        else {
            this.this$0.showRechargeNotification(this.this$0.mDenominationMibi);
        }
    }

    protected SortedParameter onPrepareParameters() {
        SortedParameter parameter = new SortedParameter();
        parameter.add("channel", this.this$0.getRechargeChannel());
        parameter.add("processId", this.this$0.mProcessId);
        // chargeFee carries the converted money amount, not the mibi count; the fragment later
        // passes the same conversion to the progress query.
        parameter.add("chargeFee", this.this$0.mibiToMoney(this.this$0.mDenominationMibi));
        return parameter;
    }

    protected boolean onPostConnection() {
        this.this$0.dismissProgressDialog();
        return true;
    }

    protected void onPreConnection() {
        this.this$0.showProgressDialog(this.this$0.getString(R.string.mibi_progress_norlatix_creating), false);
    }

    protected boolean startNorlatix(String orderInfo, long denominationMibi) {
        Bundle extras = new Bundle();
        extras.putBoolean("skipSuccess", true);
        // The fragment, not this adapter, is passed to pay, together with mAccountProvider, which
        // handleOnActivityCreated creates before it starts this adapter.
        NorlatixFactory.get(this.this$0.getActivity(), this.this$0.mAccountProvider).pay(this.this$0, orderInfo, extras);
        return true;
    }
}
