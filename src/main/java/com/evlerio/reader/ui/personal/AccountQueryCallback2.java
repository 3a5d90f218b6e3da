/*
 * Shows the result of the account query started by PersonalPageProviderImpl.queryMiAccount. A
 * successful query does nothing, and a query error with a non-empty message is shown as a toast in
 * the owning controller's context.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.ui.general.ToastMaker;

class AccountQueryCallback2 implements AccountQueryListener {
    final PersonalPageProviderImpl parent;

    AccountQueryCallback2(PersonalPageProviderImpl personalController) {
        this.parent = personalController;
    }

    @Override
    public void onQueryAccountOk(Account2 account) {
    }

    @Override
    public void onQueryAccountError(Account2 account, String errorMessage) {
        // A null or empty message is skipped, so a failed query never shows a blank toast.
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastMaker.make(this.parent.owner.context, errorMessage, 0).show();
        }
    }
}
