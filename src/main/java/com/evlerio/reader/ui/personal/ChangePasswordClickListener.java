/*
 * Opens the change-password screen by pushing a new ChangePasswordPage, built on the profile
 * view's context, as a half page through the view's ReaderFeature, with null as the second
 * argument.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ui.account.ChangePasswordPage;

class ChangePasswordClickListener implements View.OnClickListener {
    final AccountProfileView profileView;

    ChangePasswordClickListener(AccountProfileView accountProfileView) {
        this.profileView = accountProfileView;
    }

    @Override
    public void onClick(View view) {
        this.profileView.readerFeature.pushHalfPageSmoothly(new ChangePasswordPage(this.profileView.getContext()), null);
    }
}
