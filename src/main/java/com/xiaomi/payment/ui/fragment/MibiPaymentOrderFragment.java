/*
 * Runs a Mibi order-payment screen where the account balance can be topped up with two optional
 * gift cards, then either pays at once or sends the user to recharge the shortfall.
 * handleArguments copies the amounts and per-card permission flags from the order info.
 * doActivityCreated then calls updateBalance, which shows and pre-ticks each eligible card, and
 * updatePayStatus, which labels the pay button. Ticking a card, through its checkbox or its row,
 * updates the mChoose flags, and getAvailable adds up only the allowed and ticked cards. After the
 * risk check that sum decides between DoPaymentTaskAdapter, which posts the payment, and
 * startRecharge, which stores the shortfall in session memory storage and opens the recharge
 * entry.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BasePaymentTaskAdapter;
import com.xiaomi.payment.base.TaskManager;
import com.xiaomi.payment.data.MemoryStorage;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.data.SortedParameter;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask;
import com.xiaomi.payment.task.DoPaymentTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;

public class MibiPaymentOrderFragment extends PaymentOrderInfoFragment {

    private TextView mBalanceValueText;
    /**
     * Only its visibility is handled here: it is hidden unless at least one gift card is offered,
     * and nothing in this class reads or sets its checked state.
     */
    private CheckBox mBalanceCheckBox;

    /**
     * Left package-visible, like the amounts and choice flags below, because the static
     * DoPaymentTaskAdapter reads and writes them through its fragment reference.
     */
    View mMibiGiftcard;
    CheckBox mMibiGiftcardCheckBox;
    TextView mMibiGiftcardLabelText;
    private TextView mMibiGiftcardValueText;

    View mPartnerGiftcard;
    CheckBox mPartnerGiftcardCheckBox;
    private TextView mPartnerGiftcardNameText;
    private TextView mPartnerGiftcardValueText;

    /**
     * Amounts are formatted with PaymentUtils.getSimplePrice; all three are overwritten by the
     * server result when payment fails with code 2001.
     */
    long mBalance;
    long mGiftcardValue;
    long mPartnerGiftcardValue;

    /**
     * Whether the order allows each card at all; set only in handleArguments.
     */
    private boolean mUseMibiGiftcard;
    private boolean mUsePartnerGiftcard;

    /**
     * Whether each card is currently ticked; a card counts toward available funds only when both
     * its mUse flag and this flag are true.
     */
    boolean mChooseMibiGiftcard;
    boolean mChoosePartnerGiftcard;
    private String mPartnerGiftcardName;

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.doInflateView(inflater, container, bundle);

        // This screen pays from the balance, so the other pay-type section is hidden and the
        // balance section shown.
        mOtherPayTypeView.setVisibility(View.GONE);
        mBalancePayTypeView.setVisibility(View.VISIBLE);
        mBalanceValueText = (TextView) view.findViewById(R.id.text_mibi_balance_value);
        mBalanceCheckBox = (CheckBox) view.findViewById(R.id.checkbox_mibi_balance);

        mMibiGiftcard = view.findViewById(R.id.mibi_giftcard);
        mMibiGiftcardCheckBox = (CheckBox) view.findViewById(R.id.checkbox_mibi_giftcard);
        mMibiGiftcardLabelText = (TextView) view.findViewById(R.id.checkbox_mibi_giftcard_label);
        mMibiGiftcardValueText = (TextView) view.findViewById(R.id.text_mibi_giftcard_value);

        mPartnerGiftcard = view.findViewById(R.id.partner_giftcard);
        mPartnerGiftcardCheckBox = (CheckBox) view.findViewById(R.id.checkbox_partner_giftcard);
        mPartnerGiftcardNameText = (TextView) view.findViewById(R.id.text_partner_giftcard_name);
        mPartnerGiftcardValueText = (TextView) view.findViewById(R.id.text_partner_giftcard_value);

        // Both paths end in one place: a row click only flips its checkbox, and the resulting
        // check change runs mCheckedChangeListener.
        mMibiGiftcardCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);
        mPartnerGiftcardCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);
        mMibiGiftcard.setOnClickListener(mClickedListener);
        mPartnerGiftcard.setOnClickListener(mClickedListener);

        return view;
    }

    private CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Records the new choice; for the Mibi card the label also switches to the appended
            // wording while the box is ticked.
            if (buttonView == mMibiGiftcardCheckBox) {
                mChooseMibiGiftcard = isChecked;
                String giftcardLabel = (String) getString(R.string.mibi_giftcard_payment);
                if (isChecked) {
                    giftcardLabel = (String) getString(R.string.mibi_giftcard_payment_with_append);
                }
                mMibiGiftcardLabelText.setText(giftcardLabel);
            } else if (buttonView == mPartnerGiftcardCheckBox) {
                mChoosePartnerGiftcard = isChecked;
            }

            // Runs for any state change, including the programmatic setChecked calls in
            // updateBalance, so the button text follows the current ticks.
            updatePayStatus();
        }

    };

    private View.OnClickListener mClickedListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mMibiGiftcard == v) {
                mMibiGiftcardCheckBox.setChecked(!mMibiGiftcardCheckBox.isChecked());
            } else if (mPartnerGiftcard == v) {
                mPartnerGiftcardCheckBox.setChecked(!mPartnerGiftcardCheckBox.isChecked());
            }
        }

    };

    @Override
    protected boolean handleArguments(Bundle bundle) {
        super.handleArguments(bundle);

        // Without order info every amount stays 0 and neither card is allowed, so updateBalance
        // shows a zero balance and no cards.
        if (mOrderInfo != null) {
            mBalance = mOrderInfo.mBalance;
            mGiftcardValue = mOrderInfo.mGiftcardValue;
            mPartnerGiftcardValue = mOrderInfo.mPartnerGiftcardValue;
            mUseMibiGiftcard = mOrderInfo.mUseGiftcard;
            mUsePartnerGiftcard = mOrderInfo.mUsePartnerGiftcard;
            mPartnerGiftcardName = mOrderInfo.mPartnerGiftcardName;
        }

        return true;
    }

    @Override
    public void doActivityCreated(Bundle bundle) {
        super.doActivityCreated(bundle);

        setTitle(R.string.mibi_balance_payment_title);

        // Order matters: updateBalance sets the mChoose flags that getRechargePrice reads inside
        // updatePayStatus.
        updateBalance();
        updatePayStatus();
    }

    @Override
    protected void updatePayStatus() {
        // Example: balance 500, Mibi card 300 ticked, partner card 200 unticked, order 1000 gives
        // available 800 and a price of 200, so the button shows the remaining-to-pay text with 200
        // formatted.
        long price = getRechargePrice();
        // Zero or negative means the balance and cards cover the order, so the plain pay label is
        // used.
        if (price > 0) {
            String priceString = PaymentUtils.getSimplePrice(price);
            mPayButton.setText(getString(R.string.mibi_label_pay_remain, priceString));
        } else {
            mPayButton.setText(getString(R.string.mibi_button_pay));
        }

        super.updatePayStatus();
    }

    @Override
    protected void handleRiskCheckSuccess(BaseCheckRiskAndPayTask.Result result) {
        // Same branch as onRiskCheckSuccess: pay when the available funds cover mOrderPrice,
        // otherwise recharge the difference.
        if (isBalanceEnough()) {
            startPay();
        } else {
            startRecharge();
        }
    }

    @Override
    protected void onRiskCheckSuccess() {
        if (isBalanceEnough()) {
            startPay();
        } else {
            startRecharge();
        }
    }

    final void updateBalance() {
        String balanceString = PaymentUtils.getSimplePrice(mBalance);
        mBalanceValueText.setText(balanceString);

        // Everything is hidden and unticked first, so a repeat call, such as after the server
        // refresh, drops a card whose value has fallen to 0.
        mBalanceCheckBox.setVisibility(View.GONE);
        mMibiGiftcard.setVisibility(View.GONE);
        mPartnerGiftcard.setVisibility(View.GONE);

        mMibiGiftcardCheckBox.setChecked(false);
        mPartnerGiftcardCheckBox.setChecked(false);

        // A card is offered only when the order allows it and its value is positive.
        if (mUseMibiGiftcard && mGiftcardValue > 0) {
            mBalanceCheckBox.setVisibility(View.VISIBLE);
            mMibiGiftcard.setVisibility(View.VISIBLE);

            String mibigiftcardString = PaymentUtils.getSimplePrice(mGiftcardValue);
            mMibiGiftcardValueText.setText(mibigiftcardString);

            // setChecked fires the listener only when the state changes, so the flag is also set
            // directly to keep it true in every case.
            mMibiGiftcardCheckBox.setChecked(true);
            mChooseMibiGiftcard = true;
        }

        if (mUsePartnerGiftcard && mPartnerGiftcardValue > 0) {
            mBalanceCheckBox.setVisibility(View.VISIBLE);
            mPartnerGiftcard.setVisibility(View.VISIBLE);

            String partnerGiftcardString = PaymentUtils.getSimplePrice(mPartnerGiftcardValue);
            mPartnerGiftcardNameText.setText(mPartnerGiftcardName);
            mPartnerGiftcardValueText.setText(partnerGiftcardString);

            mPartnerGiftcardCheckBox.setChecked(true);
            mChoosePartnerGiftcard = true;
        }
    }

    private boolean isBalanceEnough() {
        long available = getAvailable();
        // Equality counts as enough: balance 300 plus a ticked 200 card covers a 500 order
        // exactly.
        return available >= mOrderPrice;
    }

    private long getAvailable() {
        long available = mBalance;
        if (mUseMibiGiftcard && mChooseMibiGiftcard) {
            available += mGiftcardValue;
        }
        if (mUsePartnerGiftcard && mChoosePartnerGiftcard) {
            available += mPartnerGiftcardValue;
        }
        return available;
    }

    private long getRechargePrice() {
        long available = getAvailable();
        // Negative when funds exceed the price; it is only shown when positive and only sent to
        // recharge after isBalanceEnough has failed, when it is always positive.
        return mOrderPrice - available;
    }

    private void startRecharge() {
        // Entries are keyed by mProcessId, the same id passed in the bundle below.
        MemoryStorage memoryStorage = getSession().getMemoryStorage();
        memoryStorage.put(mProcessId, "payment_recharge_and_pay", true);
        long rechargePrice = getRechargePrice();
        // Only the shortfall is stored, for example 200 for a 1000 order with 800 available.
        memoryStorage.put(mProcessId, "payment_price", rechargePrice);
        memoryStorage.put(mProcessId, "payment_use_giftcard",
                mUseMibiGiftcard && mChooseMibiGiftcard);
        memoryStorage.put(mProcessId, "payment_use_partner_giftcard",
                mUsePartnerGiftcard && mChoosePartnerGiftcard);
        memoryStorage.put(mProcessId, "show_pattern_verify", false);

        Bundle bundle = new Bundle();
        bundle.putString("process_id", mProcessId);
        EntryManager.getInstance().enterForResult("mibi.recharge", this, bundle, 0);
    }

    @Override
    protected void startPay() {
        // Each card flag passed is true only when the order allows that card and the user has it
        // ticked.
        new DoPaymentTaskAdapter(this, getActivity(), mSession, mTaskManager).start(mUseMibiGiftcard
                && mChooseMibiGiftcard, mUsePartnerGiftcard && mChoosePartnerGiftcard);
    }

    /**
     * Runs DoPaymentTask for the fragment and maps its outcome to the screen: it locks the card
     * boxes during the request, refreshes amounts or marks errors on failure, and on success opens
     * the success page and finishes with the server result.
     */
    static class DoPaymentTaskAdapter extends
            BasePaymentTaskAdapter<DoPaymentTask, Void, DoPaymentTask.Result> {

        final MibiPaymentOrderFragment fragment;
        protected boolean mUseGiftcard;
        protected boolean mUsePartnerGiftcard;

        public DoPaymentTaskAdapter(MibiPaymentOrderFragment fragment, Context context,
                Session session, TaskManager taskManager) {
            super(context, taskManager, new DoPaymentTask(context, session));
            this.fragment = fragment;
        }

        /**
         * The choices are stored before the base start runs, so any later onPrepareParameters call
         * sends them.
         */
        public void start(boolean useGiftcard, boolean usePartnerGiftcard) {
            mUseGiftcard = useGiftcard;
            mUsePartnerGiftcard = usePartnerGiftcard;

            super.start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("processId", fragment.mProcessId);
            parameter.add("useGiftcard", mUseGiftcard);
            parameter.add("usePartnerGiftcard", mUsePartnerGiftcard);

            return parameter;
        }

        @Override
        protected void onPreConnection() {
            // The card boxes are disabled while the request runs so the ticks on screen cannot
            // drift from the choices already sent.
            fragment.mErrorInfoText.setVisibility(View.INVISIBLE);

            fragment.mPayButton.startProgress();
            fragment.mMibiGiftcardCheckBox.setEnabled(false);
            fragment.mPartnerGiftcardCheckBox.setEnabled(false);
        }

        @Override
        protected boolean onPostConnection() {
            fragment.mErrorInfoText.setVisibility(View.INVISIBLE);

            fragment.mPayButton.stopProgress();
            // Re-enabled after the request ends so the user can change cards and retry.
            fragment.mMibiGiftcardCheckBox.setEnabled(true);
            fragment.mPartnerGiftcardCheckBox.setEnabled(true);

            return true;
        }

        @Override
        protected boolean handleServerErrorCode(String errorCode, int errorCodeInt,
                DoPaymentTask.Result result) {
            boolean show = true;
            // Code 2001 returns new amounts; updateBalance then re-shows and re-ticks the cards
            // that are still eligible before the button is relabeled.
            if (errorCodeInt == 2001) {
                // refresh the shown balance with the values returned by the server
                fragment.mBalance = result.mBalance;
                fragment.mGiftcardValue = result.mGiftcardValue;
                fragment.mPartnerGiftcardValue = result.mPartnerGiftcardValue;
                fragment.updateBalance();

                fragment.updatePayStatus();

                fragment.mErrorInfoText.setVisibility(View.VISIBLE);
                fragment.mErrorInfoText.setText(fragment.getString(R.string.mibi_error_mili_summary));
            } else if (errorCodeInt == 1986) {
                // Each of these codes is passed to handleError with its own error id.
                handleError(errorCode, 7, result);
            } else if (errorCodeInt == 1990) {
                handleError(errorCode, 8, result);
            } else if (errorCodeInt == 1991) {
                handleError(errorCode, 13, result);
            } else {
                // Any code not listed here returns false.
                show = false;
            }

            return show;
        }

        @Override
        protected void handleError(String errorCode, int errorId, DoPaymentTask.Result result) {
            // Shows the raw error code string as the message, then marks the error with the id and
            // the server result text.
            fragment.mErrorInfoText.setVisibility(View.VISIBLE);
            fragment.mErrorInfoText.setText(errorCode);

            fragment.markError(errorId, errorCode, result.mResult);
        }

        @Override
        protected void handleAccountFrozenErrorCode(String errorCode, DoPaymentTask.Result result) {
            super.handleAccountFrozenErrorCode(errorCode, result);
            // After the base handling, the pay button is swapped for the call button.
            fragment.mCallButton.setVisibility(View.VISIBLE);
            fragment.mPayButton.setVisibility(View.GONE);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String errorCode, DoPaymentTask.Result result) {
            fragment.showProcessErrorDialog();
        }

        @Override
        protected void handleSuccess(DoPaymentTask.Result result) {
            Bundle bundle = new Bundle();
            // The success page gets the full order price, not the amount charged from balance or
            // cards.
            bundle.putLong("payment_price", fragment.mOrderPrice);
            fragment.startFragment(PaymentSuccessFragment.class, bundle, null,
                    PaymentCommonActivity.class);

            Bundle backupBundle = new Bundle();
            backupBundle.putString("payment_result", result.mResult);
            // The caller receives the server result string under "payment_result".
            fragment.setResult(PaymentOrderInfoFragment.RESULT_PAY_SUCCESS, backupBundle);
            fragment.finish();
        }

    }

}
