/*
 * Shows an order for direct payment with a chosen payment type: name, price, discount and the
 * selected type's title. It needs the pay-type result argument and preselects the last used type.
 * Both choosing a type and paying first run the inherited risk check. mGoPayTypeChoose tells
 * handleRiskCheckSuccess whether to open PayTypeGridFragment or to start payment through
 * RechargeAndPayTransitFragment. Both screens use request code 0, and their results can replace
 * the chosen type. If no type is chosen after a result, the fragment closes as cancelled.
 */
package com.xiaomi.payment.ui.fragment.pay;


import com.xiaomi.payment.platform.R;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.decorator.AutoSave;
import com.norlatix.common.ui.TranslucentActivity;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask$Result;
import com.xiaomi.payment.task.RechargeTypeTask$Result;

public class OtherPaymentOrderFragment extends PaymentOrderInfoFragment implements
        AutoSave {

    // 其他支付类型
    private View mOtherPayView;
    private View mOtherPayTypeView;
    private TextView mOrderNameText;
    private TextView mOrderPriceValueText;
    private TextView mOtherPayTypeNameText;
    private TextView mDiscountText;
    /**
     * Required: handleArguments throws if the argument is missing.
     */
    private RechargeTypeTask$Result mPayTypeGridInfo;
    /**
     * Starts as the last charge type from the arguments; it may be null until the user picks a
     * type.
     */
    private RechargeType mTypeChosen;
    
    /**
     * Saved across recreation so that a risk check still pending when the fragment was recreated
     * goes to the right branch.
     */
    @AutoSave.AutoSavable
    private boolean mGoPayTypeChoose;
    
    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.doInflateView(inflater, container, savedInstanceState);
        // mOtherPayStub comes from the parent class and is inflated here once per view creation;
        // the type row and discount live in the inflated view.
        mOtherPayView = mOtherPayStub.inflate().findViewById(R.id.direct_pay);
        mOrderNameText = (TextView)view.findViewById(R.id.text_order_name);
        mOrderPriceValueText = (TextView)view.findViewById(R.id.text_order_price_value);
        mOtherPayTypeNameText = (TextView) mOtherPayView
                .findViewById(R.id.direct_pay_type_name);
        mDiscountText = (TextView)mOtherPayView.findViewById(R.id.discount);
        mOtherPayTypeView = (View) mOtherPayView.findViewById(R.id.direct_pay_type);
        mOtherPayTypeView.setOnClickListener(mPayTypeChangeListener);
        return view;
    }
    
    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mPayTypeGridInfo = (RechargeTypeTask$Result) arguments
                .getSerializable("pay_type_result");
        if (mPayTypeGridInfo == null) {
            throw new IllegalArgumentException("mPayTypeGridInfo should not be null here!");
        }
        // Preselects the previous type, which may be null.
        mTypeChosen = mPayTypeGridInfo.mLastChargeType;
    }
    
    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        mTitleText.setText(R.string.mibi_direct_payment_title);
        mOrderNameText.setText(mOrderTitle);
        String simplePrice = Utils.getSimplePrice(mOrderPrice);
        mOrderPriceValueText.setText(simplePrice);
        if (mPayTypeGridInfo != null) {
            mDiscountText.setText(mPayTypeGridInfo.mDirectPayDiscount);
            // The chooser opens by itself only on fresh creation with no preselected type, so a
            // restore does not open it again.
            if (mTypeChosen == null && savedInstanceState == null) {
                startPayTypeChoosed();
            }
            updatePayStatus();
        }
    }
    
    private void updatePayStatus() {
        if (mTypeChosen != null) {
            mOtherPayTypeNameText.setText(mTypeChosen.mTitle);
        } else {
            mOtherPayTypeNameText.setText(R.string.mibi_direct_pay_group_title);
        }
    }
    
    @Override
    protected void handleRiskCheckSuccess(BaseCheckRiskAndPayTask$Result result) {
        // The flag set by startPayTypeChoosed chooses the branch; startPay also falls back to the
        // chooser when no type is chosen.
        if (mGoPayTypeChoose) {
            doPayTypeChoose();
        } else {
            startPay();
        }
    }
    
    private View.OnClickListener mPayTypeChangeListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            startPayTypeChoosed();
        }
    };
    
    final void startPayTypeChoosed() {
        // The flag must be set before the risk check starts, because handleRiskCheckSuccess reads
        // it.
        mGoPayTypeChoose = true;
        startCheckRisk();
    }
    
    @Override
    protected void startPay() {
        if (mTypeChosen == null) {
            doPayTypeChoose();
        } else {
            mPayButton.startProgress();
            saveInMemoryStorage();
            // The fragment's own arguments bundle is updated with the process id and chosen type
            // and passed on.
            Bundle bundle = getArguments();
            bundle.putString("processId", mProcessId);
            bundle.putSerializable("pay_type_chosen", mTypeChosen);
            // Request code 0 is shared with the chooser, so doFragmentResult handles both screens
            // the same way.
            startFragmentForResult(RechargeAndPayTransitFragment.class, bundle, 0, null,
                    TranslucentActivity.class);
        }
    }
    
    private void doPayTypeChoose() {
        // Cleared so that the next successful risk check starts payment instead.
        mGoPayTypeChoose = false;
        saveInMemoryStorage();
        Bundle arguments = new Bundle();
        arguments.putSerializable("pay_type_result", mPayTypeGridInfo);
        arguments.putString("processId", mProcessId);
        arguments.putSerializable("payment_check_order_result", mOrderInfo);
        startFragmentForResult(PayTypeGridFragment.class, arguments, 0, null);
    }
    
    private void saveInMemoryStorage() {
        Session session = getSession();
        MemoryStorage storage = session.getMemoryStorage();
        storage.put(mProcessId, "payment_recharge_and_pay", true);
        storage.put(mProcessId, "show_pattern_verify", false);
        storage.put(mProcessId, "price", mOrderPrice);
    }
    
    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
        Log.v("OtherPaymentOrderFragment", this + ".doFragmentResult, " + "requestCode = " + requestCode
                + ",resultCode = " + resultCode);
        super.doFragmentResult(requestCode, resultCode, result);
        // Stops the pay button's progress for every result, whatever the request code.
        mPayButton.stopProgress();
        // Every result for request code 0 except success 1004 may carry a new type under
        // pay_type_chosen.
        if (requestCode == 0 && resultCode != 1004) {
            if (null != result) {
                RechargeType payType = (RechargeType) result
                        .get("pay_type_chosen");
                if (null != payType) {
                    mTypeChosen = payType;
                    mOtherPayTypeNameText.setText(mTypeChosen.mTitle);
                }
            }
            // For example, when the user leaves the first chooser without picking a type, the
            // fragment ends with RESULT_CANCELED.
            if (mTypeChosen == null) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }
}
