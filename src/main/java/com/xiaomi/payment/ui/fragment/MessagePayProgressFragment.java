/*
 * Progress screen for paying by message. It shows the goods amount and money amount, waits between
 * status queries using a longer interval table, and shows a countdown on its button. The button
 * stays disabled while querying. On timeout the screen reports an uncertain result, shows a
 * warning and turns the button into a back button that finishes the flow with FLAG_RECHARGE.
 * Unlike the direct-pay screen, it does not finish by itself on timeout.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.data.PaymentUtils;

public class MessagePayProgressFragment extends BaseProgressFragment {
    /**
     * Attached only after a timeout, when the button becomes a back button.
     */
    private View.OnClickListener mBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish("FLAG_RECHARGE", false);
        }
    };
    private Button mButton;
    private TextView mDenomMoney;
    private TextView mGoodsInfo;
    private TextView mProgressError;
    /**
     * Five entries, which the base class reads through getQueryInterval.
     */
    private int[] QUERY_INTERVAL = new int[]{30, 30, 30, 30, 60};

    @Override
    public View doInflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.mibi_msg_pay_progress, viewGroup, false);
        this.mGoodsInfo = (TextView) inflate.findViewById(R.id.goods_info);
        this.mDenomMoney = (TextView) inflate.findViewById(R.id.denom);
        this.mProgressError = (TextView) inflate.findViewById(R.id.progress_error);
        this.mButton = (Button) inflate.findViewById(R.id.button_progress);
        // Stays disabled until the timeout handler enables it as a back button.
        this.mButton.setEnabled(false);
        return inflate;
    }

    @Override
    protected void handleOnActivityCreated(Bundle bundle) {
        super.handleOnActivityCreated(bundle);
        // mRechargeDenomMibi fills the goods line and mRechargeDenomMoney fills the amount line,
        // both formatted by PaymentUtils.getSimplePrice.
        this.mGoodsInfo.setText(getResources().getString(R.string.mibi_msg_telecom_order_goods, new Object[]{PaymentUtils.getSimplePrice(this.mRechargeDenomMibi)}));
        this.mDenomMoney.setText(getResources().getString(R.string.mibi_msg_telecom_order_denom, new Object[]{PaymentUtils.getSimplePrice(this.mRechargeDenomMoney)}));
    }

    @Override
    protected void onCountBegin(int count) {
        // Shows the count that the base class passes in; onCountDown updates the label the same
        // way.
        this.mButton.setText(getString(R.string.mibi_btn_wait_confirm_count, new Object[]{Integer.valueOf(count)}));
    }

    @Override
    protected void onCountDown(int count) {
        this.mButton.setText(getString(R.string.mibi_btn_wait_confirm_count, new Object[]{Integer.valueOf(count)}));
    }

    @Override
    protected void onCountEnd(int count) {
        // When counting ends, the count is dropped from the label.
        this.mButton.setText(R.string.mibi_btn_wait_confirm);
    }

    @Override
    protected int[] getQueryInterval() {
        return this.QUERY_INTERVAL;
    }

    @Override
    protected void gotoProgressStatus(long time, String message, int status) {
        super.gotoProgressStatus(time, message, status);
        // Each status message is shown on the error line, or the line is hidden when the message
        // is empty.
        setError(message);
    }

    @Override
    protected void gotoTimeoutFailedStatus(long time) {
        super.gotoTimeoutFailedStatus(time);
        setResult(BaseRechargeFragment.RESULT_RECHARGE_UNCERTAIN);
        setError(getString(R.string.mibi_progress_warning_check_with_contact));
        // The screen stays open after a timeout; only the back button, wired up below, finishes
        // it.
        this.mButton.setEnabled(true);
        this.mButton.setText(R.string.mibi_btn_back);
        this.mButton.setOnClickListener(this.mBackClickListener);
        PaymentUtils.cancelNotification(getActivity(), this.mSession.getUuid());
    }

    private void setError(String message) {
        // A null or empty message sets the line to View.GONE, so it takes no space in the layout.
        if (TextUtils.isEmpty(message)) {
            this.mProgressError.setVisibility(8);
            return;
        }
        this.mProgressError.setVisibility(0);
        this.mProgressError.setText(message);
    }
}
