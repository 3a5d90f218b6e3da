/*
 * Callback for the account query started by the login button: a successful query calls
 * reload(false) on the reading feature, and errors are ignored.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;

class LoginAccountListener implements AccountQueryListener {
    final LoginClickListener owner;

    LoginAccountListener(LoginClickListener loginClickListener)
    {
        owner = loginClickListener;
    }

    @Override
    public void onQueryAccountError(Account2 account, String s)
    {
    }

    @Override
    public void onQueryAccountOk(Account2 account)
    {
        owner.owner.readingFeature.reload(false);
    }
}
