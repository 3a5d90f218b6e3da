/*
 * Receives the result of the account query started by SignInView.login. Success does nothing here;
 * on failure a non-empty error message is shown as a toast in the owner's context, and an empty or
 * null message is dropped without notice.
 */
package com.evlerio.reader.ui.bookshelf;

import android.text.TextUtils;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.ui.general.ToastMaker;

class LoginQueryListener implements com.evlerio.reader.domain.account.AccountQueryListener {
    final SignInView owner;

    LoginQueryListener(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void onQueryAccountOk(Account2 account) {
    }

    @Override
    public void onQueryAccountError(Account2 account, String error) {
        if (!TextUtils.isEmpty(error)) {
            ToastMaker.makeText(owner.getContext(), error, 0).show();
        }
    }
}
