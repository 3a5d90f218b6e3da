/*
 * Opens an edit dialog filled with the fund's current message. The submitted text goes to
 * RedeemMessageEditCallback, which decides whether anything has to be sent.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ui.general.MessageEditDialog;
import com.evlerio.resources3.ResourceIds;

class RedeemMessageClickListener implements View.OnClickListener {
    final RedeemInfoView redeemView;

    RedeemMessageClickListener(RedeemInfoView redeemView) {
        this.redeemView = redeemView;
    }

    @Override
    public void onClick(View v) {
        MessageEditDialog dialog = new MessageEditDialog(this.redeemView.getContext());
        dialog.setText(this.redeemView.redeemFund.getMessage());
        // The hint uses the same prompt string that RedeemMessageEditCallback shows when the input
        // is empty.
        dialog.setHintText(ResourceIds.personal__personal_redeem_info_view__prompt);
        dialog.setButtonText(ResourceIds.personal__personal_redeem_info_view__save);
        dialog.setOnSubmitListener(new RedeemMessageEditCallback(this));
        dialog.show();
    }
}
