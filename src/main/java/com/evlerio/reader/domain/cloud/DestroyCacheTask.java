/*
 * Session task that deletes the comments cache of the account it is given, which is the account
 * captured at logout by AccountChangeListener; the work runs in onSessionTry, and success or
 * failure needs no follow-up.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class DestroyCacheTask extends SessionTask {
    final AccountChangeListener manager;
    final PersonalAccountTask account;

    DestroyCacheTask(AccountChangeListener accountChangeListener, PersonalAccountTask personalAccountTask) {
        this.manager = accountChangeListener;
        this.account = personalAccountTask;
    }

    @Override
    protected void onSessionTry() {
        // Builds the cache from the stored account rather than the manager's, so the cache name
        // uses the logged-out account's uuid even after the manager has been reset to EMPTY.
        new UserInvolvedCommentsCache(this.account).destroy();
    }

    @Override
    protected void onSessionSucceeded() {
    }

    @Override
    protected void onSessionFailed() {
    }
}
