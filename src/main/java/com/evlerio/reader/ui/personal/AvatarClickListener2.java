/*
 * Handles a tap on the avatar by passing the view's activity to startAvatarUpload, which creates
 * the view's AvatarUploader or reuses it, then starts it.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class AvatarClickListener2 implements View.OnClickListener {
    final AccountProfileView profileView;

    AvatarClickListener2(AccountProfileView accountProfileView) {
        this.profileView = accountProfileView;
    }

    @Override
    public void onClick(View view) {
        this.profileView.startAvatarUpload(this.profileView.getActivity());
    }
}
