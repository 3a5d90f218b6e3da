/*
 * Starts a reading-notes refresh once the account query succeeds. It carries the manager, callback
 * and forceRefresh flag on to NotesRefreshSession, NotesSyncSession and NotesLoginCallback.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class NotesAccountQueryCallback implements AccountQueryListener {
    final DkUserReadingNotesManager manager;
    final NotesCallback callback;
    final boolean forceRefresh;

    NotesAccountQueryCallback(DkUserReadingNotesManager manager, NotesCallback callback, boolean forceRefresh) {
        this.manager = manager;
        this.callback = callback;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onQueryAccountOk(Account account) {
        // Replaces the manager's account with a new task. Sessions compare against this field to
        // discard results for an account that has since changed.
        this.manager.account = new PersonalAccountTask(account);
        new NotesRefreshSession(this, this.manager.account).open();
    }

    @Override
    public void onQueryAccountError(Account account, String error) {
        this.callback.onError(error);
    }
}
