/*
 * Receives the login result for a LoginFlow and reports to the BookshelfSignManager, reached
 * through the flow's query listener. Success calls onLoggedIn; failure hides progress and shows
 * the error as a toast.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;
import com.evlerio.reader.ui.general.ToastMaker;

class LoginListener implements LoginCallback {
    final LoginFlow owner;

    LoginListener(LoginFlow loginFlow) {
        this.owner = loginFlow;
    }

    @Override
    public void onLoginOk(Account2 account) {
        this.owner.queryListener.owner.onLoggedIn();
    }

    @Override
    public void onLoginError(Account2 account, String error) {
        this.owner.queryListener.owner.hideProgress();
        ToastMaker.makeText(this.owner.queryListener.owner.context, error, 0).show();
    }
}
