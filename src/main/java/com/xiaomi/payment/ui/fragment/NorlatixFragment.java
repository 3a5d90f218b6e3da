/*
 * Hosts a recharge of a fixed mibi amount through the SDK obtained from NorlatixFactory.
 * handleArguments reads and checks the amount. handleOnActivityCreated creates the AccountProvider
 * and starts NorlatixTaskAdapter, but only on a first creation. doActivityResult turns the pay
 * result into a progress query, a quiet finish or an error message, and server errors from the
 * adapter end the fragment through the showError override.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.sdk.NorlatixFactory;
import com.xiaomi.payment.norlatix.AccountProvider;
/**
 * Recharge through the Norlatix SDK for a fixed amount of mibi given in the arguments.
 */
public class NorlatixFragment extends BaseRechargeMethodFragment {
    AccountProvider mAccountProvider;
    long mDenominationMibi;

    public NorlatixFragment() {
        super();
    }

    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);
        // 424 is the request code this fragment treats as the Norlatix pay result.
        if(requestCode == 424) {
            if(data != null) {
                // A missing "code" extra reads as 2, the same as an explicit 2, so the fragment
                // finishes without showing an error.
                int code = data.getIntExtra("code", 2);
                // With 100 mibi, code 0 passes both 100 and mibiToMoney(100) to the progress
                // query, choosing the recharge-and-pay query when isRechargeAndPay is true.
                if(code == 0) {
                    if(this.isRechargeAndPay()) {
                        this.gotoQueryRechargeAndPayProgress(this.mDenominationMibi, this.mibiToMoney(this.mDenominationMibi));
                    }
                    else {
                        this.gotoQueryProgress(this.mDenominationMibi, this.mibiToMoney(this.mDenominationMibi));
                    }
                }
                else if(code == 2) {
                    this.finish();
                }
                else {
                    // Any other code, and a null intent below, both show the same error string
                    // with code 11.
                    this.showError(R.string.mibi_norlatix_error, 11);
                }
            }
            else {
                this.showError(R.string.mibi_norlatix_error, 11);
            }

            // Released after every 424 result, whatever the outcome, so the SDK instance from
            // startNorlatix does not outlive the payment.
            NorlatixFactory.release();
        }
    }

    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        this.mDenominationMibi = bundle.getLong("payment_denomination_mibi");
        // Also rejects a missing key, since getLong returns 0 when the key is absent; 0 and -5
        // both throw.
        if(this.mDenominationMibi <= 0) {
            throw new IllegalArgumentException("mDenominationMibi should > 0");
        }
    }

    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        // Must be created before the adapter starts, because startNorlatix reads mAccountProvider
        // once the order succeeds.
        this.mAccountProvider = new AccountProvider(this.getActivity());
        // On recreation from saved state no new request is started, so a restored fragment does
        // not create a second order.
        if(savedInstanceState == null) {
            new NorlatixFragment$NorlatixTaskAdapter(this, this.getActivity(), this.getSession(), this.getTaskManager()).start(new Object[0]);
        }
    }

    protected void showError(String message, int errorCode) {
        super.showError(message, errorCode);
        // Each error passed to this overload closes the fragment after the base class shows the
        // message.
        this.finish();
    }
}
