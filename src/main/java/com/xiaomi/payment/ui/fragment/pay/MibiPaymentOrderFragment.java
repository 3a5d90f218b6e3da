/*
 * Builds on PaymentOrderInfoFragment. It inflates the balance-pay stub and fills the title, order
 * name and price, and the balance when the checked order is present. After the base class's risk
 * check succeeds, it runs DoPaymentTask with the process id and the order's gift-card choices.
 * Success opens PaymentSuccessFragment with the price and finishes with result 1000 and the
 * server's result string. Errors show the message and go to markError.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask$Result;
import com.xiaomi.payment.task.DoPaymentTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;

/**
 * The order paid from the Mibi balance (and gift cards, where the order allows them): the risk
 * check first, then the payment. 1000 when paid, 1001 with the server's error otherwise.
 */
public class MibiPaymentOrderFragment extends PaymentOrderInfoFragment {
    private TextView mOrderNameText;
    private TextView mOrderPriceText;
    private TextView mBalanceText;

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.doInflateView(inflater, container, savedInstanceState);
        // The balance row comes from a stub, so its text is looked up in the view the stub
        // returns.
        View balancePay = mBalancePayStub.inflate();
        mOrderNameText = (TextView) view.findViewById(R.id.text_order_name);
        mOrderPriceText = (TextView) view.findViewById(R.id.text_order_price_value);
        mBalanceText = (TextView) balancePay.findViewById(R.id.text_mibi_balance_value);
        return view;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        mTitleText.setText(R.string.mibi_balance_payment_title);
        mOrderNameText.setText(mOrderTitle);
        mOrderPriceText.setText(Utils.getSimplePrice(mOrderPrice));
        // Without order info, the balance text keeps its layout value.
        if (mOrderInfo != null) {
            mBalanceText.setText(Utils.getSimplePrice(mOrderInfo.mBalance));
        }
    }

    @Override
    protected void handleRiskCheckSuccess(BaseCheckRiskAndPayTask$Result result) {
        // Payment starts only after the risk check has passed.
        startPay();
    }

    @Override
    protected void startPay() {
        new DoPaymentTaskAdapter().start();
    }

    private class DoPaymentTaskAdapter extends BasePaymentTaskAdapter {
        DoPaymentTaskAdapter() {
            super(getActivity(), getTaskManager(), new DoPaymentTask(getActivity(), mSession));
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            params.add("processId", mProcessId);
            // Without order info, only the process id is sent.
            if (mOrderInfo != null) {
                params.add("useGiftcard", mOrderInfo.mUseGiftcard);
                params.add("usePartnerGiftcard", mOrderInfo.mUsePartnerGiftcard);
            }
            return params;
        }

        @Override
        protected void onPreConnection() {
            // Hides any earlier error before a new attempt and shows progress on the pay button.
            mErrorInfoText.setVisibility(View.INVISIBLE);
            mPayButton.startProgress();
        }

        @Override
        protected boolean onPostConnection() {
            mPayButton.stopProgress();
            return true;
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            Bundle data = new Bundle();
            // Carries the server's result string back to CheckPaymentFragment, which forwards it
            // to the caller.
            data.putString("result", ((BaseCheckRiskAndPayTask$Result) result).mResult);
            Bundle args = new Bundle();
            args.putLong("price", mOrderPrice);
            // The success screen is started before this one finishes with 1000.
            startFragment(PaymentSuccessFragment.class, args, null, PaymentCommonActivity.class);
            setResult(1000, data);
            finish();
        }

        @Override
        protected void handleError(String message, int errorCode, BaseErrorHandleTask$Result result) {
            mErrorInfoText.setVisibility(View.VISIBLE);
            mErrorInfoText.setText(message);
            // The server's result string is taken only when the error result has that type;
            // otherwise null is passed.
            String ret = result instanceof BaseCheckRiskAndPayTask$Result
                    ? ((BaseCheckRiskAndPayTask$Result) result).mResult : null;
            // Code, message and result string go to the base class's markError.
            markError(errorCode, message, ret);
        }
    }
}
