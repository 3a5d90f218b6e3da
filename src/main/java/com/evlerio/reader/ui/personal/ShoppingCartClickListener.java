/*
 * Asks the cloud sync manager to refresh, then pushes the shopping cart page as a full page with
 * no login check, building it on demand.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.cloud.CloudSyncManager;

class ShoppingCartClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    ShoppingCartClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        CloudSyncManager.get().refresh(false, null);
        this.owner.pushCallablePage(false, new ShoppingCartPageProvider(this));
    }
}
