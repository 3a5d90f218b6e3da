/*
 * Shows the progress of a bank-call recharge: the amount, a masked card number and a status line.
 * The base progress fragment polls using the intervals returned here and calls back into this
 * class. The card comes from the "payment_card" argument, and on success it is saved to user
 * storage, which is where BankCallFragment restores its recent card from. The button stays
 * disabled with a waiting label, showing a count while counting, until a timeout turns it into a
 * back button that finishes the activity.
 */
package com.xiaomi.payment.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.norlatix.common.data.FormatterUtils;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.model.BankCard;
import com.xiaomi.payment.task.BaseQueryTask;
import com.xiaomi.payment.task.BaseQueryTask$Result;
import com.xiaomi.payment.task.QueryAndPayTask;
import com.xiaomi.payment.task.QueryAndPayTask$Result;

import java.util.LinkedHashMap;
import java.util.Map;

public class BankCallProgressFragment extends BaseProgressFragment {

    private TextView mDenominationText;
    private TextView mBankAccountText;
    private Button mButton;
    private BankCard mBankCard;
    private TextView mProgressError;
    /**
     * Four query intervals handed to the base fragment through getQueryInterval.
     */
    private int[] QUERY_INTERVAL = new int[] { 60, 30, 30, 30 };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mibi_bankcall_progress, container,
                false);
        mDenominationText = (TextView) v.findViewById(R.id.denom);
        mBankAccountText = (TextView) v.findViewById(R.id.bank_account);
        mProgressError = (TextView) v.findViewById(R.id.progress_error);
        mButton = (Button) v.findViewById(R.id.button_progress);
        // Stays disabled until gotoTimeoutFailedStatus enables it as a back button.
        mButton.setEnabled(false);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mBankCard is set in handleArguments, and its number is masked with FormatterUtils.cover
        // before display.
        mBankAccountText.setText(FormatterUtils.cover(mBankCard.mCardNum,
                FormatterUtils.FormatterType.TYPE_NORMAL));
    }

    @Override
    protected boolean handleArguments(Bundle args) {

        // The card is read from getArguments() rather than from the args parameter.
        Bundle bd = this.getArguments();
        mBankCard = (BankCard) bd.getParcelable("payment_card");

        return super.handleArguments(args);
    }

    @Override
    protected int[] getQueryInterval() {
        return QUERY_INTERVAL;
    }

    @Override
    protected void gotoProgressStatus(long denomination, String statusDesc,
            int count) {
        // Each progress update refreshes the amount and status, resets the button label, and
        // tracks a "query" event with the count.
        mDenominationText.setText(getString(R.string.mibi_bankcall_denom_number,
                PaymentUtils.getSimplePrice(denomination)));
        setError(statusDesc);

        mButton.setText(R.string.mibi_btn_wait_call);

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "query");
        params.put("count", count + "");
        params.put("parent", BankCallProgressFragment.this.getParentName());
        params.put("scenario", BankCallProgressFragment.this.getRechargeScenario());

        mSession.trackEvent(params);
    }

    @Override
    public void gotoSuccessStatus(BaseQueryTask$Result result) {
        super.gotoSuccessStatus(result);
        // Both success overloads save the card after the base handling, which makes it the recent
        // card on the recharge screen next time.
        mBankCard.save(mSession.getUserStorage());
    }

    @Override
    public void gotoSuccessStatus(QueryAndPayTask$Result result) {
        super.gotoSuccessStatus(result);
        mBankCard.save(mSession.getUserStorage());
    }

    @Override
    protected void gotoTimeoutFailedStatus(long denomination) {
        Activity activity = this.getActivity();
        // A timeout marks the result as uncertain for the caller, asks the user to check, turns
        // the button into a back button, cancels the notification and tracks a "timeout" event.
        activity.setResult(ProgressResultActivity.RESULT_UNCERTAIN);
        setError(getString(R.string.mibi_progress_warning_check_with_contact));
        mButton.setEnabled(true);
        mButton.setText(R.string.mibi_btn_back);
        mButton.setOnClickListener(mBackClickListener);

        ((BaseRechargeActivity) getActivity()).cancelNotification();

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "timeout");
        params.put("parent", BankCallProgressFragment.this.getParentName());
        params.put("scenario", BankCallProgressFragment.this.getRechargeScenario());

        mSession.trackEvent(params);
    }

    @Override
    public void onCountEnd(int count) {
        mButton.setText(R.string.mibi_btn_wait_call);
    }

    @Override
    public void onCountBegin(int count) {
        // At the start and on each tick the label shows the count; onCountEnd restores the plain
        // label.
        mButton.setText(getString(R.string.mibi_btn_wait_call_count, count));
    }

    @Override
    public void onCountDown(int count) {
        mButton.setText(getString(R.string.mibi_btn_wait_call_count, count));
    }

    private OnClickListener mBackClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().finish();
        }
    };

    private void setError(String desc) {
        // An empty or null description hides the error line.
        if (TextUtils.isEmpty(desc)) {
            mProgressError.setVisibility(View.GONE);
        } else {
            mProgressError.setVisibility(View.VISIBLE);
            mProgressError.setText(desc);
        }
    }
}
