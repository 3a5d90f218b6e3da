/*
 * Completes a redeem message update. On success it shows the submitted text in the redeem view and
 * reports success to the edit callback; on failure it passes the failure message through
 * unchanged.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.cloud.DkCloudRedeemFund;
import com.evlerio.reader.domain.cloud.FundRedeemListener;
import com.evlerio.reader.ui.general.EditResult;

class RedeemFundCallback implements FundRedeemListener {
    final RedeemInfoView redeemView;
    final String text;
    final EditResult callback;

    RedeemFundCallback(RedeemInfoView redeemView, String str, EditResult editResult) {
        this.redeemView = redeemView;
        this.text = str;
        this.callback = editResult;
    }

    @Override
    public void onMessageUpdated(DkCloudRedeemFund fund) {
        // Shows the text kept from the submission, not a value read from the returned fund.
        this.redeemView.messageText.setText(this.text);
        this.callback.onSucceeded();
    }

    @Override
    public void onMessageUpdateFailed(String message) {
        this.callback.onFailed(message);
    }
}
