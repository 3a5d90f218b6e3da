/*
 * Runs the order check for CheckPaymentFragment and turns the result into the next screen. On
 * success it stores the trade id and price on the fragment, then picks the Mibi order fragment
 * when there is usable balance, or otherwise asks DirectPayTypeTaskAdapter for pay types. Errors
 * are shown in a toast, returned to the session and finish the fragment.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.xiaomi.payment.base.BasePaymentTaskAdapter;
import com.xiaomi.payment.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.data.SortedParameter;
import com.xiaomi.payment.task.BaseCheckPaymentTask;
import com.xiaomi.payment.task.CheckPaymentTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;

public class CheckPaymentTaskAdapter extends BasePaymentTaskAdapter<CheckPaymentTask, Void, BaseCheckPaymentTask.Result> {

    final CheckPaymentFragment fragment;

	public CheckPaymentTaskAdapter(CheckPaymentFragment checkPaymentFragment,
			Context context, Session session, TaskManager taskManager) {
		super(context, taskManager, new CheckPaymentTask(context, session));
		this.fragment = checkPaymentFragment;
	}

	@Override
	protected void handleSuccess(
			BaseCheckPaymentTask.Result result) {
		// The fragment reads mOrderPrice later for the success notification when the session
		// cannot respond.
		fragment.mTradeID = result.mTradeId;
        fragment.mOrderPrice = result.mOrderPrice;

        Bundle bundle = new Bundle();
        bundle.putSerializable("payment_check_order_result", result);
        bundle.putString("process_id", fragment.mProcessId);

        // Usable balance counts gift card values only when the result says they are used. For
        // example, a balance of 0 with a used gift card worth 300 gives 300, which leads to the
        // Mibi order; if everything is 0, the direct pay-type lookup runs instead.
        long balance = result.mBalance;
        if (result.mUseGiftcard) {
            balance += result.mGiftcardValue;
        }
        if (result.mUsePartnerGiftcard) {
            balance += result.mPartnerGiftcardValue;
        }
        if (balance > 0) {
            fragment.startFragmentForResult(MibiPaymentOrderFragment.class, bundle, 1, fragment.mProcessId, PaymentCommonActivity.class);
        } else {
            long price = result.mOrderPrice;
            // A new adapter is built on each success; the bundle it gets already holds the check
            // result and the process id.
            DirectPayTypeTaskAdapter adpter = new DirectPayTypeTaskAdapter(this.fragment, fragment.getActivity(), mSession, fragment.getTaskManager());
            adpter.start(price, bundle);
        }
	}

	@Override
	protected void handleError(String errorDes, int errorCode,
			BaseCheckPaymentTask.Result result) {
		Toast.makeText(mContext, errorDes + ":" + errorCode, Toast.LENGTH_SHORT).show();
        Bundle bundle = null;
        // The raw server result is passed on to the caller only when present; otherwise the extra
        // bundle stays null.
        if (result.mResult != null) {
            bundle = new Bundle();
            bundle.putString("payment_payment_result", result.mResult);
        }
        fragment.returnError(errorCode, errorDes, bundle);
        fragment.finish();
	}

    @Override
    protected SortedParameter onPrepareParameters() {
        // mIsQr decides which of "order" and "url" is non-null.
        SortedParameter paras = new SortedParameter();
        paras.add("processId", fragment.mProcessId);
        paras.add("payment_is_qr", fragment.mIsQr);
        paras.add("order", fragment.mOrder);
        paras.add("url", fragment.mQrUrl);
        return paras;
    }

    /**
     * Server codes 1986 and 1991 are remapped to 7 and 13 and handled here; returning false leaves
     * any other code to the base adapter.
     */
    @Override
    protected boolean handleServerErrorCode(String errorDes, int errorCode, BaseCheckPaymentTask.Result result) {
        if (errorCode == 1986) {
            handleError(errorDes, 7, result);
            return true;
        }
        if (errorCode == 1991) {
            handleError(errorDes, 13, result);
            return true;
        }

        return false;
    }

}
