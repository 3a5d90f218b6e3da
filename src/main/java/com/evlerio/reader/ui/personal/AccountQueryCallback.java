/*
 * Connects an account query to page navigation. On success it calls the held Callable and has the
 * owner push the resulting Controller as a half or full page. On failure it only shows the error
 * text.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;

import com.evlerio.core.app.Controller;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.ui.general.ToastMaker;

import java.util.concurrent.Callable;

class AccountQueryCallback implements AccountQueryListener {
    final Callable callable;
    final boolean halfPage;
    final PersonalCenterView owner;

    AccountQueryCallback(PersonalCenterView aPersonalCenterView_1, Callable aCallable_1, boolean isHalfPage) {
        this.owner = aPersonalCenterView_1;
        this.callable = aCallable_1;
        this.halfPage = isHalfPage;
    }

    @Override
    public void onQueryAccountOk(Account2 aAccount2_1) {
        try {
            // The page is built only now, after the query succeeded; any Throwable from call or
            // the cast is printed and nothing is pushed.
            this.owner.pushPage((Controller) this.callable.call(), this.halfPage, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQueryAccountError(Account2 aAccount2_1, String info) {
        // A null or empty error message shows no toast.
        if (!TextUtils.isEmpty(info)) {
            ToastMaker.makeText(this.owner.getContext(), info, 0).show();
        }
    }
}
