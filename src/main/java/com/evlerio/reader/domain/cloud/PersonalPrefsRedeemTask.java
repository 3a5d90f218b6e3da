/*
 * Session that uploads a range of preference codes, given as an offset and a limit, for the
 * signed-in personal account. It keeps the prefs' upload-pending flag in step with the outcome.
 * The account is captured when the task is built, and onSessionTry stores the service reply in
 * result. The success and failure hooks compare the captured account with the current one before
 * marking an upload as still pending.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.PersonalPrefsService;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class PersonalPrefsRedeemTask extends SessionTask {
    final PersonalPrefs prefs;
    final int offset;
    final int limit;
    AdResult result = new AdResult();
    final PersonalAccountTask account;


    PersonalPrefsRedeemTask(PersonalPrefs personalPrefs, int i, int i2) {
        super();
        this.prefs = personalPrefs;
        this.offset = i;
        this.limit = i2;
        // Snapshot of the account taken at construction, so that isSameAccount can detect a
        // different account being signed in by the time the reply arrives.
        this.account = new PersonalAccountTask(personalPrefs.accountManager.getAccount(PersonalAccount.class));
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.result = new PersonalPrefsService(this, this.account).uploadPreferenceCodes(this.offset, this.limit);
    }

    @Override
    protected void onSessionSucceeded() {
        // Pending is set only for a nonzero reply code on the same account; every other outcome
        // clears it. For example, code 0 clears it, and code 5 after an account switch also clears
        // it.
        if (this.result.code != 0 && this.prefs.isSameAccount(this.account)) {
            this.prefs.setUploadPending(true);
        } else {
            this.prefs.setUploadPending(false);
        }
    }

    @Override
    protected void onSessionFailed() {
        // On failure the flag is raised only for the same account; for another account it is left
        // as it was.
        if (this.prefs.isSameAccount(this.account)) {
            this.prefs.setUploadPending(true);
        }
    }
}
