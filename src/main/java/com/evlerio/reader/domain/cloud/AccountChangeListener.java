/*
 * Keeps the comments manager's account in step with login and logout. On login it stores a wrapper
 * for the new account, and only when that account differs from the one held does it also call
 * recover on that account's comments cache. On logout it destroys the old account's cache in a
 * session task and resets the manager to an empty, unloaded, dirty state.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class AccountChangeListener implements AccountListener {
    final DkUserInvolvedCommentsManager manager;

    AccountChangeListener(DkUserInvolvedCommentsManager dkUserInvolvedCommentsManager) {
        this.manager = dkUserInvolvedCommentsManager;
    }

    @Override
    public void onAccountLoggedIn(Account2 account) {
        PersonalAccountTask personalAccountTask = new PersonalAccountTask(account);
        if (personalAccountTask.isSameAccount(this.manager.account)) {
            this.manager.account = personalAccountTask;
        } else {
            this.manager.account = personalAccountTask;
            new UserInvolvedCommentsCache(personalAccountTask).recover();
        }
    }

    @Override
    public void onAccountReady(Account2 account) {
    }

    @Override
    public void onAccountLoggedOut(Account2 account) {
        // The old account is read before the field is reset below, so the cache task works on the
        // account that was logged out.
        PersonalAccountTask personalAccountTask = this.manager.account;
        new DestroyCacheTask(this, personalAccountTask).open();
        this.manager.account = PersonalAccountTask.EMPTY;
        this.manager.loaded = false;
        this.manager.dirty = true;
    }

    @Override
    public void onAccountUpdated(Account2 account) {
    }
}
