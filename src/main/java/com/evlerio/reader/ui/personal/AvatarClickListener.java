/*
 * Answers taps on the avatar and name area by running the account query and, on success, pushing
 * the avatar page as a half page.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    AvatarClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        this.owner.loginThenPush(true, new AvatarPageProvider(this));
    }
}
