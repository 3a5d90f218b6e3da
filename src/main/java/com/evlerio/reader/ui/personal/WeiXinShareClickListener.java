/*
 * Sends the redeem share text to friends through a new ThirdWeiXin instance under a fixed title
 * string. RedeemInfoView enables this option only when ThirdWeiXin reports that friend sharing is
 * supported.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.account.oauth.ThirdWeiXin;
import com.evlerio.resources3.ResourceIds;

class WeiXinShareClickListener implements View.OnClickListener {
    final RedeemInfoView redeemView;
    final String shareText;

    WeiXinShareClickListener(RedeemInfoView redeemView, String shareText) {
        this.redeemView = redeemView;
        this.shareText = shareText;
    }

    @Override
    public void onClick(View v) {
        new ThirdWeiXin().send2Friend(this.redeemView.getString(ResourceIds.personal__personal_redeem_info_view__send_title), this.shareText);
    }
}
