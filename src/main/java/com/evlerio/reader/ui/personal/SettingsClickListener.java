/*
 * Opens settings with no preset page and no opener, so openSettings falls back to the navigator's
 * messageCenterView as a half page.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    SettingsClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        this.owner.openSettings(null, null);
    }
}
