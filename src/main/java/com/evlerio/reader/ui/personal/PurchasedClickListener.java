/*
 * Opens the purchased page as a full page. It goes through the account query first unless the
 * personal account is already logged in.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class PurchasedClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    PurchasedClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        this.owner.runAfterLogin(false, new PurchasedPageProvider(this));
    }
}
