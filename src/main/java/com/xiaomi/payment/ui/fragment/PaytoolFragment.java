/*
 * Shows a grid of recharge amounts in mibi that also accepts a typed amount, and shows the money
 * each amount costs after the method's discount. Arguments fill the limits, discount and hint
 * fields once. Grid taps and edits both write mSelectedDenominationMibi and refresh the money
 * text, and the recharge button reads that same field. Amounts inside the min–max range open a
 * channel-specific payment fragment, and amounts outside it only show a toast. In recharge-and-pay
 * mode the default amount is chosen and the button is clicked automatically.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.data.CheckableArrayAdapter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.TranslucentActivity;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.recharge.PaytoolRechargeMethod;
import com.xiaomi.payment.ui.component.DenominationEditText$OnDenominationEditChangedListener;
import com.xiaomi.payment.component.DenominationGridView;

import java.util.ArrayList;

public class PaytoolFragment extends BaseRechargeMethodFragment {
    private ArrayList mDenominationMibis;

    private long mMinDenominationMibi;

    private long mMaxDenominationMibi;

    /**
     * Amount at or above which the money text switches to the HTML tip strings; a value of 0 or
     * less turns this off.
     */
    private long mWarnDenominationMibi;

    private String mContentHint;

    private String mDiscountDesc;

    /**
     * Multiplier applied to the mibi amount by mibiToMoney; 0 or less counts as no discount.
     */
    private double mDiscountRate;

    /** current selected denomination of mibi. */
    long mSelectedDenominationMibi = 0;

    private DenominationGridView mDenominationGrid;

    private TextView mDenominationHint;

    private TextView mDenominationMoneyText;

    private Button mRechargeButton;

    private PaytoolRechargeMethod mPaytoolRechargeMethod;

    private TextView mContentHintText;

    EntryData mContentHintEntryData;

    private String mCurrencyUnit;

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);

        // The method object supplies every limit, value list and hint copied below; a missing or
        // wrongly typed extra fails here.
        mPaytoolRechargeMethod = (PaytoolRechargeMethod) args
                .getSerializable("payment_recharge_method");
        // An empty unit selects the default money strings rather than the special-unit ones.
        mCurrencyUnit = args.getString("currencyUnit", "");
        mDenominationMibis = mPaytoolRechargeMethod.mMibiValues;
        mMinDenominationMibi = mPaytoolRechargeMethod.mMinMibiValue;
        mMaxDenominationMibi = mPaytoolRechargeMethod.mMaxMibiValue;
        mWarnDenominationMibi = mPaytoolRechargeMethod.mWarnMibiValue;
        mContentHint = mPaytoolRechargeMethod.mContentHint;
        mDiscountDesc = mPaytoolRechargeMethod.mDiscountDesc;
        mDiscountRate = mPaytoolRechargeMethod.mDiscountRate;
        mContentHintEntryData = mPaytoolRechargeMethod.mContentHintEntryData;
    }

    @Override
    protected void handleRechargePayMode() {
        // The default amount must be selected first, because the simulated click dispatches
        // whatever mSelectedDenominationMibi holds.
        handleRechargeMode();

        mRechargeButton.performClick();
    }

    @Override
    protected void handleRechargeMode() {
        mDenominationHint.setVisibility(View.VISIBLE);
        mDenominationGrid.setVisibility(View.VISIBLE);

        selectDenomination(getDefaultDenomination());
    }

    final void showDenominationMoneyText(long mibi) {
        // Example: with a warning level of 5000, an amount of 5000 gets the styled tip text. That
        // text never carries the discount description that the plain text adds.
        if (mibi >= mWarnDenominationMibi && mWarnDenominationMibi > 0) {
            setDenominationMoneyTextStyled(mCurrencyUnit,
                    Utils.getSimplePrice(mibiToMoney(mibi)));
        }
        else {
            setDenominationMoneyText(mCurrencyUnit,
                    Utils.getSimplePrice(mibiToMoney(mibi)));
        }
    }

    /**
     * select specified denomination.
     *
     * @param mibi
     *            specified mibi.
     */
    protected void selectDenomination(long mibi) {
        // The grid's selection listener also sets this field and refreshes the text, so the same
        // value may be written twice.
        mSelectedDenominationMibi = mibi;

        mDenominationGrid.setItemSelected(mibi);

        showDenominationMoneyText(mibi);
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mibi_paytool, null);

        mDenominationHint = (TextView) root.findViewById(R.id.denomination_hint);
        mDenominationGrid = (DenominationGridView) root.findViewById(R.id.denomination);
        mDenominationMoneyText = (TextView) root.findViewById(R.id.money_value);
        mRechargeButton = (Button) root.findViewById(R.id.button_recharge);
        mContentHintText = (TextView) root.findViewById(R.id.contentHint);

        return root;
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        // Editable lets the user type an amount, which arrives through onChange rather than
        // onSelected.
        mDenominationGrid.setEditable(true);
        mDenominationGrid.setUnit(getString(R.string.mibi_denomination_mibi_unit));
        mDenominationGrid.setData(mDenominationMibis);
        mDenominationGrid.setOnEditChangedListener(new DenominationEditText$OnDenominationEditChangedListener() {
            @Override
            public void onChange(long mibi) {
                // Empty or non-positive input is stored as 0, which dispatchPaytool rejects
                // whenever the minimum is positive.
                if (mibi <= 0) {
                    mSelectedDenominationMibi = 0;
                } else {
                    mSelectedDenominationMibi = mibi;
                }

                showDenominationMoneyText(mSelectedDenominationMibi);
            }
        });
        mDenominationGrid.setOnItemSelectedListener(new CheckableArrayAdapter.OnItemSelectedListener() {
            @Override
            public void onSelected(Object object) {
                // Grid items are boxed Long values, matching the casts on mDenominationMibis.
                mSelectedDenominationMibi = (Long) object;

                showDenominationMoneyText(mSelectedDenominationMibi);
            }
        });

        // Placeholder until handleRechargeMode selects the default amount.
        setDenominationMoneyText(mCurrencyUnit, "0");
        mRechargeButton.setOnClickListener(mRechargeButtonClickListener);

        if (!TextUtils.isEmpty(mContentHint)) {
            mContentHintText.setVisibility(View.VISIBLE);
            // underline the content hint
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no entry data the underlined hint is shown but a tap does nothing.
                    if (mContentHintEntryData != null) {
                        // -1 is passed as the request code.
                        EntryManager.getInstance().enter(PaytoolFragment.this,
                                mContentHintEntryData, null, -1);
                    }
                }
            });
        } else {
            // hide unused element
            mContentHintText.setVisibility(View.GONE);
        }
    }

    private void setDenominationMoneyText(String currencyUnit, String money) {
        StringBuilder sb = new StringBuilder();
        // Both branches format the money string. A non-empty discount description is then appended
        // in brackets.
        if (TextUtils.isEmpty(currencyUnit)) {
            sb.append(getString(R.string.mibi_recharge_value_money, money));
        } else {
            sb.append(getString(R.string.mibi_recharge_value_money_special_unit, currencyUnit, money));
        }

        if (!TextUtils.isEmpty(mDiscountDesc)) {
            sb.append(getString(R.string.mibi_string_with_bracket, mDiscountDesc));
        }
        mDenominationMoneyText.setText(sb);
    }

    private void setDenominationMoneyTextStyled(String currencyUnit, String money) {
        if (TextUtils.isEmpty(currencyUnit)) {
            Spanned sp = Html.fromHtml(getString(R.string.mibi_recharge_value_money_with_tip, money));
            mDenominationMoneyText.setText(sp);
        } else {
            Spanned sp = Html.fromHtml(getString(R.string.mibi_recharge_value_money_with_tip_special_unit, currencyUnit, money));
            mDenominationMoneyText.setText(sp);
        }
    }

    @Override
    public void doResume() {
        super.doResume();

        // Each resume makes the button clickable again.
        mRechargeButton.setClickable(true);
    }

    /**
     * In recharge-and-pay mode the price is clamped into the allowed range; for example, with a
     * minimum of 1 and a maximum of 50000, a price of 0 becomes 1. Otherwise the first grid value
     * is used, so the list needs at least one entry.
     */
    protected long getDefaultDenomination() {
        long mibi;
        if (isRechargeAndPay()) {
            mibi = getPrice();
            if (mibi < mMinDenominationMibi) {
                mibi = mMinDenominationMibi;
            } else if (mibi > mMaxDenominationMibi) {
                mibi = mMaxDenominationMibi;
            }
        } else {
            mibi = (Long) mDenominationMibis.get(0);
        }

        return mibi;
    }

    private View.OnClickListener mRechargeButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dispatchPaytool();
        }
    };

    final void dispatchPaytool() {
        // Both limits are inclusive.
        if (mSelectedDenominationMibi >= mMinDenominationMibi
                && mSelectedDenominationMibi <= mMaxDenominationMibi) {

            Bundle args = new Bundle();
            args.putString("processId", mProcessId);
            args.putLong("payment_denomination_mibi", mSelectedDenominationMibi);

            // Maps the channel to the fragment that performs the payment; NORLATIX and
            // UMQUICKBANKPAY share one. Any other channel leaves payment_class unset but still
            // starts the recharge.
            if (TextUtils.equals(mPaytoolRechargeMethod.mChannel, "ALIPAY")) {
                args.putSerializable("payment_class", AlipayFragment.class);
            } else if (TextUtils.equals(mPaytoolRechargeMethod.mChannel,
                    "TENPAY")) {
                args.putSerializable("payment_class", TenpayFragment.class);
            } else if (TextUtils.equals(mPaytoolRechargeMethod.mChannel,
                    "PAYPAL")) {
                args.putSerializable("payment_class", PaypalFragment.class);
            }
            else if (TextUtils.equals(mPaytoolRechargeMethod.mChannel,
                    "NORLATIX") ||
                    TextUtils.equals(mPaytoolRechargeMethod.mChannel, "UMQUICKBANKPAY")) {
                args.putSerializable("payment_class", NorlatixFragment.class);
            }

            startRechargeFragment(args, TranslucentActivity.class);
        } else {
            Toast.makeText(
                    getActivity(),
                    getString(R.string.mibi_recharge_grid_error_denomination,
                            Utils.getSimplePrice(mMinDenominationMibi),
                            Utils.getSimplePrice(mMaxDenominationMibi)),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected long mibiToMoney(long mibi) {
        // Resets the field itself, so later calls also see 1.
        if (mDiscountRate <= 0) {
            mDiscountRate = 1;
        }
        // Subtracts the truncated discount part; for example, mibi 100 at rate 0.5 gives 100 − 50
        // = 50.
        return mibi - Double.valueOf(mibi * (1 - mDiscountRate)).longValue();
    }
}
