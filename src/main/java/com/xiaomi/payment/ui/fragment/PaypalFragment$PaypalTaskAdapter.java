/*
 * Creates a paytool order for PaypalFragment and opens the returned web page in
 * PaytoolWebFragment. onPrepareParameters sends the process id, the money value of
 * mDenominationMibi and isApk=true. onPreConnection shows a progress dialog naming the paytool,
 * and onPostConnection dismisses it. On success startPaytool packs the url, the return path, both
 * amounts and the target fragment class into a bundle for startRechargeFragment. Any later
 * fragment result then makes PaypalFragment finish.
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
import com.xiaomi.payment.task.PaypalTask;
import com.xiaomi.payment.task.PaypalTask$Result;

class PaypalFragment$PaypalTaskAdapter extends BasePaymentTaskAdapter {
    final /* synthetic */ PaypalFragment this$0;

    public PaypalFragment$PaypalTaskAdapter(PaypalFragment fragment, Context context, Session session, TaskManager manager) {
        super(context, manager, new PaypalTask(context, session));
        this.this$0 = fragment;
    }

    @Override
    protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
        handleError(message, errorCode, (PaypalTask$Result) result);
    }

    @Override
    protected void handleProcessExpiredErrorCode(String message, BasePaymentTask$Result result) {
        handleProcessExpiredErrorCode(message, (PaypalTask$Result) result);
    }

    @Override
    protected void handleSuccess(BasePaymentTask$Result result) {
        handleSuccess((PaypalTask$Result) result);
    }

    protected void handleError(String message, int errorCode, PaypalTask$Result result) {
        this.this$0.showError(message, errorCode);
    }

    protected void handleProcessExpiredErrorCode(String message, PaypalTask$Result result) {
        this.this$0.showProcessErrorDialog();
    }

    protected void handleSuccess(PaypalTask$Result result) {
        // The notification below is shown whether or not the paytool started; the code 6 error, if
        // any, follows it.
        boolean started = this.startPaytool(result);
        if(this.this$0.isRechargeAndPay()) {
            this.this$0.showPayNotification(this.this$0.mDenominationMibi);
        }
        else {
            this.this$0.showRechargeNotification(this.this$0.mDenominationMibi);
        }

        if(!started) {
            this.this$0.showError(R.string.mibi_error_server_summary, 6);
        }
    }

    protected SortedParameter onPrepareParameters() {
        SortedParameter parameter = new SortedParameter();
        parameter.add("processId", this.this$0.mProcessId);
        parameter.add("chargeFee", this.this$0.mibiToMoney(this.this$0.mDenominationMibi));
        parameter.add("isApk", true);
        return parameter;
    }

    protected boolean onPostConnection() {
        this.this$0.dismissProgressDialog();
        return true;
    }

    protected void onPreConnection() {
        // The progress text is built by formatting the paytool name string into the progress
        // message.
        this.this$0.showProgressDialog(this.this$0.getString(R.string.mibi_progress_paytool_creating, new Object[]{this.this$0.getString(R.string.mibi_paytool_paypal)}), false);
    }

    private boolean startPaytool(PaypalTask$Result result) {
        Bundle bundle = new Bundle();
        bundle.putString("url", result.mUrl);
        bundle.putString("returnUrlPath", result.mReturnUrlPath);
        // The web fragment receives the mibi count and its converted money value under separate
        // keys, for example 100 and mibiToMoney(100).
        bundle.putLong("payment_denomination_mibi", this.this$0.mDenominationMibi);
        bundle.putLong("payment_denomination_money", this.this$0.mibiToMoney(this.this$0.mDenominationMibi));
        // startRechargeFragment receives the fragment class to open inside the bundle, under
        // "payment_class".
        bundle.putSerializable("payment_class", PaytoolWebFragment.class);
        if(this.this$0.isRechargeAndPay()) {
            // Set only for recharge-and-pay, so a plain recharge bundle has no
            // "payment_finish_return" key at all rather than one holding false.
            bundle.putBoolean("payment_finish_return", true);
        }

        this.this$0.startRechargeFragment(bundle);
        return true;
    }
}
