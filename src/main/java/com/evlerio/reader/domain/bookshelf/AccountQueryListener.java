/*
 * Handles the result of an account lookup for a BookshelfSignManager. A successful lookup starts a
 * login flow built from the account, and a failed one hides the manager's progress and shows the
 * error text as a toast.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountQueryCallback;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.ui.general.ToastMaker;

class AccountQueryListener implements AccountQueryCallback {
    final BookshelfSignManager owner;

    AccountQueryListener(BookshelfSignManager bookshelfSignManager) {
        this.owner = bookshelfSignManager;
    }

    @Override
    public void onQueryAccountOk(Account2 account) {
        // Stores the flow on the manager before opening it, because the flow's login callbacks
        // reach the manager back through this listener.
        this.owner.loginFlow = new LoginFlow(this, new PersonalAccountTask(account));
        this.owner.loginFlow.open();
    }

    @Override
    public void onQueryAccountError(Account2 account, String error) {
        this.owner.hideProgress();
        ToastMaker.makeText(this.owner.context, error, 0).show();
    }
}
