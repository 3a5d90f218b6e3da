/*
 * Pushes the wallet page as a full page at once, with no login check, through a provider that
 * builds it only on click.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class WalletClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    WalletClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        this.owner.pushCallablePage(false, new WalletPageProvider(this));
    }
}
