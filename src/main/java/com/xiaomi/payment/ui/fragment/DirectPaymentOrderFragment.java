/*
 * Order screen for paying directly through an outside payment type rather than the balance. It
 * requires a pay type result in its arguments, preselects the last used type, and opens the pay
 * type picker when no type is known. The picker returns the chosen type through doFragmentResult.
 * Paying stores direct-pay flags in the session's memory storage under the process id and opens
 * DirectPayTransitFragment in a translucent activity, whose result comes back through
 * doActivityResult. Both risk-check success callbacks lead to startPay.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.payment.data.MemoryStorage;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask$Result;
import com.xiaomi.payment.task.RechargeTypeTask$Result;
import com.xiaomi.payment.ui.PaymentCommonActivity;
import com.xiaomi.payment.ui.TranslucentActivity;

public class DirectPaymentOrderFragment extends PaymentOrderInfoFragment {
    private TextView mDiscountText;
    private TextView mOtherPayTypeNameText;
    /**
     * Tapping the pay type row opens the picker again.
     */
    private View.OnClickListener mPayTypeChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startPayTypeChoosed();
        }
    };
    private RechargeTypeTask$Result mPayTypeGridInfo;
    private RechargeType mTypeChosen;

    @Override
    public View doInflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View doInflateView = super.doInflateView(layoutInflater, viewGroup, bundle);
        this.mOtherPayTypeView.setVisibility(0);
        this.mBalancePayTypeView.setVisibility(8);
        this.mOtherPayTypeNameText = (TextView) doInflateView.findViewById(R.id.other_pay_type_name);
        this.mDiscountText = (TextView) doInflateView.findViewById(R.id.discount);
        this.mOtherPayTypeView = doInflateView.findViewById(R.id.other_pay);
        this.mOtherPayTypeView.setOnClickListener(this.mPayTypeChangeListener);
        return doInflateView;
    }

    @Override
    protected boolean handleArguments(Bundle bundle) {
        this.mPayTypeGridInfo = (RechargeTypeTask$Result) bundle.getSerializable("pay_type_result");
        if (this.mPayTypeGridInfo == null) {
            // A missing pay type result fails at once with IllegalArgumentException, instead of
            // failing later when the type list is used.
            throw new IllegalArgumentException("mPayTypeGridInfo should not be null here!");
        }
        // Null when the result carries no previous type; doActivityCreated then opens the picker.
        this.mTypeChosen = this.mPayTypeGridInfo.mLastChargeType;
        return super.handleArguments(bundle);
    }

    @Override
    public void doActivityCreated(Bundle bundle) {
        super.doActivityCreated(bundle);
        setTitle(R.string.mibi_direct_payment_title);
        this.mDiscountText.setText(this.mPayTypeGridInfo.mDirectPayDiscount);
        // The picker opens only on a fresh creation with no preselected type, so a restored screen
        // does not open a second picker.
        if (this.mPayTypeGridInfo != null && this.mTypeChosen == null && bundle == null) {
            startPayTypeChoosed();
        }
    }

    @Override
    protected void updatePayStatus() {
        if (this.mTypeChosen != null) {
            this.mOtherPayTypeNameText.setText(this.mTypeChosen.mTitle);
        }
        super.updatePayStatus();
    }

    @Override
    protected void handleRiskCheckSuccess(BaseCheckRiskAndPayTask$Result result) {
        startPay();
    }

    final void startPayTypeChoosed() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay_type_result", this.mPayTypeGridInfo);
        // doFragmentResult checks for request code 11.
        startFragmentForResult(PayTypeGridFragment.class, bundle, 11, this.mProcessId, PaymentCommonActivity.class);
    }

    @Override
    protected void startPay() {
        this.mPayButton.startProgress();
        MemoryStorage memoryStorage = getSession().getMemoryStorage();
        // The flags are stored under mProcessId, the same id put into the arguments below, so the
        // screens started from here can find them by that id.
        memoryStorage.put(this.mProcessId, "payment_recharge_and_pay", Boolean.valueOf(true));
        memoryStorage.put(this.mProcessId, "payment_direct_pay", Boolean.valueOf(true));
        memoryStorage.put(this.mProcessId, "show_pattern_verify", Boolean.valueOf(false));
        memoryStorage.put(this.mProcessId, "payment_price", Long.valueOf(this.mOrderPrice));
        Intent intent = new Intent();
        intent.setClass(getActivity(), TranslucentActivity.class);
        Bundle arguments = getArguments();
        arguments.putString("process_id", this.mProcessId);
        arguments.putSerializable("pay_type_chosen", this.mTypeChosen);
        intent.putExtra("payment_fragment", DirectPayTransitFragment.class.getName());
        intent.putExtra("payment_fragment_arguments", arguments);
        // doActivityResult checks for request code 0.
        startActivityForResult(intent, 0);
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.doFragmentResult(requestCode, resultCode, bundle);
        // request 11 is the pay type picker started in startPayTypeChoosed()
        if (requestCode == 11 && resultCode == -1) {
            this.mTypeChosen = (RechargeType) bundle.getSerializable("pay_type_chosen");
            this.mOtherPayTypeNameText.setText(this.mTypeChosen.mTitle);
        } else if (this.mTypeChosen == null) {
            // Reached for any result other than an OK from the picker, but only when no type has
            // ever been chosen; the order is then cancelled and closed. If a type was chosen
            // earlier, the screen stays open with it.
            setResult(RESULT_PAY_CANCELED);
            finish();
        }
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent intent) {
        super.doActivityResult(requestCode, resultCode, intent);
        // The progress stops and the label resets on every activity result, including failures.
        this.mPayButton.stopProgress();
        this.mPayButton.setText(R.string.mibi_button_pay);
        // Only full success of both recharge and payment opens the success screen with the order
        // price. Any other result leaves the order screen showing.
        if (requestCode == 0 && resultCode == BaseRechargeFragment.RESULT_RECHARGE_SUCCESS_PAY_SUCCESS) {
            Bundle bundle = new Bundle();
            bundle.putLong("payment_price", this.mOrderPrice);
            startFragment(PaymentSuccessFragment.class, bundle, null, PaymentCommonActivity.class);
        }
    }

    @Override
    protected void onRiskCheckSuccess() {
        startPay();
    }
}
