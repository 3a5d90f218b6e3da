/*
 * Handles taps on the login label by asking the navigator to show its tabs; no account check
 * happens here.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    LoginClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        this.owner.navigator.showTabs();
    }
}
