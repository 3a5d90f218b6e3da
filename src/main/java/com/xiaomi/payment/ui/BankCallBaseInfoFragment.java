/*
 * First step of the bank card recharge flow: shows the chosen denomination and takes a card
 * number. The arguments give the denomination and the allowed length range for the number.
 * Pressing next cleans the typed number, checks it against that range, and hands it to the query
 * adapter, which looks up the card on the server. Numbers outside the range only show a toast.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.data.FormatterUtils;
import com.xiaomi.payment.data.PaymentUtils;

public class BankCallBaseInfoFragment extends BaseRechargeMethodFragment {

    BankCallBaseInfoFragment$QueryBankCardTaskAdapter mAdapter;
    EditText mCardNumEdit;
    long mMinLength;
    long mMaxLength;
    private long mDenomination;

    private TextView mDenominationText;
    private Button mButtonNext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mibi_bankcall_baseinfo, container, false);
        mDenominationText = (TextView) root.findViewById(R.id.denom);
        mCardNumEdit = (EditText) root.findViewById(R.id.card_num);
        mButtonNext = (Button) root.findViewById(R.id.button_next);
        return root;
    }

    @Override
    public void handleActivityCreated(Bundle savedInstanceState) {
        super.handleActivityCreated(savedInstanceState);
        getActivity().setTitle(getRechargeTitle());
        // The amount is shown in the simple price form from PaymentUtils, inside the denomination
        // string.
        mDenominationText.setText(getString(R.string.mibi_bankcall_denom_number,
                PaymentUtils.getSimplePrice(mDenomination)));
        // The formatter lets the field display the number in a formatted way; clean reverses this
        // before the length check.
        FormatterUtils.setFormatter(mCardNumEdit, FormatterUtils.FormatterType.TYPE_NORMAL);
        mButtonNext.setOnClickListener(mNextOnClickListener);
        // The adapter is made here, so a click before this point would find mAdapter null.
        mAdapter = new BankCallBaseInfoFragment$QueryBankCardTaskAdapter(this, getActivity(), getSession(),
                getTaskManager());
    }

    private View.OnClickListener mNextOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String cardNum = FormatterUtils.clean(mCardNumEdit.getText().toString().trim(),
                    FormatterUtils.FormatterType.TYPE_NORMAL);
            // Both bounds are inclusive: with mMinLength 16 and mMaxLength 19, a 15-character
            // number shows the toast, while 16 to 19 characters start the query.
            if (!TextUtils.isEmpty(cardNum) && cardNum.length() >= mMinLength && cardNum.length() <= mMaxLength) {
                mAdapter.start(cardNum);
            } else {
                Toast.makeText(getActivity(), R.string.mibi_bankcall_error_card, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected boolean handleArguments(Bundle bundle) {
        // Values come from getArguments rather than the bundle parameter; an absent key reads as
        // 0, so a max length of 0 rejects every number.
        mDenomination = getArguments().getLong("payment_denomination");
        mMinLength = getArguments().getLong("payment_min_length");
        mMaxLength = getArguments().getLong("payment_max_length");
        return super.handleArguments(bundle);
    }

    @Override
    protected String getName() {
        return "base";
    }
}
