package com.evlerio.reader.ui.personal;

import android.content.Intent;
import android.view.View;

/**
 * Offers the gift fund's share text to any app that takes a shared text.
 */
class MoreShareClickListener implements View.OnClickListener {
    final RedeemInfoView redeemView;
    final String shareText;

    MoreShareClickListener(RedeemInfoView redeemView, String shareText) {
        this.redeemView = redeemView;
        this.shareText = shareText;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // text/plain limits the choices to apps that take plain text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.shareText);
        // The chooser is shown on every tap instead of a remembered default app.
        this.redeemView.getActivity().startActivity(Intent.createChooser(intent, null));
    }
}
