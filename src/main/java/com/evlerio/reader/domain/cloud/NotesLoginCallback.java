/*
 * Handles the relogin that NotesSyncSession starts when a forced refresh gets status 1 from any
 * note query.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.LoginCallback;

class NotesLoginCallback implements LoginCallback {
    final NotesSyncSession session;

    NotesLoginCallback(NotesSyncSession session) {
        this.session = session;
    }

    @Override
    public void onLoginOk(Account account) {
        // After login the sync restarts from the beginning with the same manager, forceRefresh
        // flag and callback.
        DkUserReadingNotesManager.startNotesSync(this.session.owner.manager, this.session.owner.forceRefresh, this.session.owner.callback);
    }

    @Override
    public void onLoginError(Account account, String error) {
        this.session.owner.callback.onError(error);
    }
}
