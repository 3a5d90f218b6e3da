/*
 * Hosts a recharge of a fixed mibi amount through a paytool web page. It reads and checks the
 * amount from the arguments, starts PaypalTaskAdapter on a first creation only, and closes itself
 * on any fragment result or server error.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;

public class PaypalFragment extends BaseRechargeMethodFragment {
    long mDenominationMibi;

    public PaypalFragment() {
        super();
    }

    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        this.mDenominationMibi = bundle.getLong("payment_denomination_mibi");
        // getLong yields 0 for a missing key, so an absent, zero or negative amount throws before
        // the adapter can run.
        if(this.mDenominationMibi <= 0) {
            throw new IllegalArgumentException("mDenominationMibi should > 0");
        }
    }

    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        // Skipped on restore so that a second order is not created.
        if(savedInstanceState == null) {
            new PaypalFragment$PaypalTaskAdapter(this, this.getActivity(), this.getSession(), this.getTaskManager()).start(new Object[0]);
        }
    }

    public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
        super.doFragmentResult(requestCode, resultCode, result);
        // finish runs for every request and result code, after the base class has handled the
        // result.
        this.finish();
    }

    protected void showError(String message, int errorCode) {
        super.showError(message, errorCode);
        this.finish();
    }
}
