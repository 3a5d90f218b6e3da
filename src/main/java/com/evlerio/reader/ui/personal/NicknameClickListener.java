/*
 * Pushes a new NicknamePage as a half page through the profile view's ReaderFeature; the profile
 * labels are read again when the view becomes active once more.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ui.account.NicknamePage;

class NicknameClickListener implements View.OnClickListener {
    final AccountProfileView profileView;

    NicknameClickListener(AccountProfileView accountProfileView) {
        this.profileView = accountProfileView;
    }

    @Override
    public void onClick(View view) {
        this.profileView.readerFeature.pushHalfPageSmoothly(new NicknamePage(this.profileView.getContext()), null);
    }
}
