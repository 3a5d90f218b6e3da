/*
 * Runs when the recharge button is tapped. It checks the carrier, denomination, card number and
 * password in that order, showing a toast and stopping at the first failure. Last, it requires the
 * entered lengths to match one allowed card-password length pair for the carrier, then disables
 * the button and starts the fragment's task adapter.
 */
package com.xiaomi.payment.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.norlatix.common.data.FormatterUtils;
import com.norlatix.common.data.FormatterUtils.FormatterType;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod$CardPwdLen;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod$CarrierInfo;

import java.util.ArrayList;

class RechargeClickListener implements OnClickListener {

    final PrepaidCardNumberFragment fragment;

    RechargeClickListener(PrepaidCardNumberFragment cardNumberFragment) {
        fragment = cardNumberFragment;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(fragment.mCarrierName)) {
            Toast.makeText(fragment.getActivity(), R.string.mibi_prepaid_error_carrier, Toast.LENGTH_SHORT).show();
            return;
        }
        if (fragment.mDenominationMoney <= 0) {
            Toast.makeText(fragment.getActivity(), R.string.mibi_prepaid_error_denomination, Toast.LENGTH_SHORT).show();
            return;
        }

        // Both values are trimmed and then cleaned with the normal formatter type that the edit
        // boxes were set to in doInflateView.
        String cardNum = FormatterUtils.clean(fragment.mCardNumEdit.getText().toString().trim(), FormatterType.TYPE_NORMAL);
        String password = FormatterUtils.clean(fragment.mPasswordEdit.getText().toString().trim(), FormatterType.TYPE_NORMAL);

        if (TextUtils.isEmpty(cardNum)) {
            Toast.makeText(fragment.getActivity(), R.string.mibi_prepaid_error_card_number, Toast.LENGTH_SHORT).show();
            return;
        }
        
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(fragment.getActivity(), R.string.mibi_prepaid_error_password, Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Lengths must match as a pair. With allowed pairs (16,17) and (19,18), a 16-digit card
        // with an 18-character password matches neither, so the length toast appears.
        boolean findMatch = false;
        PrepaidCardRechargeMethod$CarrierInfo info = (PrepaidCardRechargeMethod$CarrierInfo) fragment.mCarriersMap.get(fragment.mCarrierName);
        ArrayList<PrepaidCardRechargeMethod$CardPwdLen> methodList = info.mCardPwdLens;
        for (PrepaidCardRechargeMethod$CardPwdLen item : methodList) {
            if ((cardNum.length() == item.mCardLen) && (password.length() == item.mPwdLen)) {
                findMatch = true;
                break;
            }
        }
        
        if (!findMatch) {
            Toast.makeText(fragment.getActivity(), R.string.mibi_prepaid_error_card_length, Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Disabling stops repeat submits while the task runs; the adapter's error handlers and
        // doResume make it clickable again.
        fragment.mRechargeButton.setClickable(false);
        fragment.mAdapter.start(fragment.mCarrierName, fragment.mDenominationMibi, fragment.mDenominationMoney, cardNum, password, fragment.getRechargeChannel());
    }
}
