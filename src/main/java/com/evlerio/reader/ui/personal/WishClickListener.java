/*
 * Opens the wish page as a full page on each tap, with no account check, using a provider called
 * on demand.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class WishClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    WishClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        this.owner.pushCallablePage(false, new WishPageProvider(this));
    }
}
