/*
 * Hands the prepared share text to SmsUtils.sendSms when tapped. RedeemInfoView sets whether this
 * option is enabled from SmsUtils.canSendSms.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.common.SmsUtils;

class SmsShareClickListener implements View.OnClickListener {
    final RedeemInfoView redeemView;
    final String shareText;

    SmsShareClickListener(RedeemInfoView redeemView, String shareText) {
        this.redeemView = redeemView;
        this.shareText = shareText;
    }

    @Override
    public void onClick(View v) {
        SmsUtils.sendSms(this.redeemView.getContext(), this.shareText);
    }
}
