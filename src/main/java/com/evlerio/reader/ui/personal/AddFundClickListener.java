/*
 * Handles a tap on the add-fund entry by taking a list page from the owner's navigator and showing
 * it as a popup through the reader feature.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class AddFundClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    AddFundClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        this.owner.readerFeature.showPopup(this.owner.navigator.pushListView());
    }
}
