/*
 * Pays an order after the user confirms an SMS code sent to a phone number. A confirm click reads
 * the SIM phone number. If one is found, it opens TyUnicomSMSCodeFragment with request 1; if not,
 * it opens GetPhoneNumberFragment with request 0 to ask for a number. doFragmentResult chains
 * these steps: a number returned for request 0 leads to the code step, and an OK for request 1
 * leads to the progress query.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.CommonDialogActivity;

public class TyUnicomMSGPayFragment extends MessageOrderPayFragment {

    private String mPayId;

    private View.OnClickListener mConfirmClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            startRecharge();
            // The button progress started here is stopped in doFragmentResult whenever either
            // dialog returns.
            mButtonConfirm.startProgress();
        }
    };

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        this.mButtonConfirm.setOnClickListener(mConfirmClickListener);
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        mPayId = args.getString("payId");
    }

    final void startRecharge() {

        String phoneNum = Utils.getSimPhoneNumber(getActivity());
        // An empty SIM number sends the user to enter one instead.
        if (!TextUtils.isEmpty(phoneNum)) {
            //should check sms here
            gotoCheckSMSCode(mPayId,mGoodsPriceInMoney,phoneNum);
        } else {
            gotoGetPhoneNum();
        }
    }

    private void gotoGetPhoneNum() {
        Bundle bundle = new Bundle();
        bundle.putString("processId", mProcessId);
        startFragmentForResult(GetPhoneNumberFragment.class, bundle, 0, null,
                CommonDialogActivity.class);
    }

    private void gotoCheckSMSCode(String payId, long denominationMoney, String phoneNum) {
        // A null or empty payId, a zero price or an empty number throws instead of opening the
        // dialog. For example, arguments without "payId" leave mPayId null and end here.
        if (TextUtils.isEmpty(payId) || denominationMoney == 0 || TextUtils.isEmpty(phoneNum)) {
            throw new IllegalArgumentException("phoneNum is empty or denominationMoney(" +
                    "payId) is not right");
        }
        Bundle bundle = new Bundle();
        bundle.putString("processId", mProcessId);
        bundle.putString("payId", payId);
        bundle.putLong("payment_denomination_money", denominationMoney);
        bundle.putString("payment_phone_num", phoneNum);
        startFragmentForResult(TyUnicomSMSCodeFragment.class, bundle, 1, null,
                CommonDialogActivity.class);
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
        super.doFragmentResult(requestCode, resultCode, result);
        // Progress stops for every request and result code, including a cancelled dialog.
        this.mButtonConfirm.stopProgress();
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // This number comes from the phone number dialog and is validated again by
            // gotoCheckSMSCode.
            String phoneNum = result.getString("payment_phone_num");
            gotoCheckSMSCode(mPayId, mGoodsPriceInMoney,phoneNum );

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            gotoQueryProgress();
        }
    }
}
