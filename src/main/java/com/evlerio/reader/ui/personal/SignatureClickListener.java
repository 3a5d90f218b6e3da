/*
 * Pushes a new SignaturePage, built on the profile view's context, as a half page through the
 * view's ReaderFeature, with null as the second argument.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ui.account.SignaturePage;

class SignatureClickListener implements View.OnClickListener {
    final AccountProfileView profileView;

    SignatureClickListener(AccountProfileView accountProfileView) {
        this.profileView = accountProfileView;
    }

    @Override
    public void onClick(View view) {
        this.profileView.readerFeature.pushHalfPageSmoothly(new SignaturePage(this.profileView.getContext()), null);
    }
}
