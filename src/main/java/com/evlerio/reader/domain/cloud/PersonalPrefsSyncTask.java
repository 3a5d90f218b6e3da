/*
 * Session that sends the current preference code to the server and adopts the code the server
 * returns. The account is captured at construction. The reply is applied only when its code is 0
 * and the prefs still match that account, and a failed session changes nothing.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.PersonalPrefsService;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class PersonalPrefsSyncTask extends SessionTask {
    final PersonalPrefs prefs;
    AdResult result = new AdResult();
    final PersonalAccountTask account;

    PersonalPrefsSyncTask(PersonalPrefs personalPrefs) {
        super();
        this.prefs = personalPrefs;
        this.account = new PersonalAccountTask(personalPrefs.accountManager.getAccount(PersonalAccount.class));
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        // The reply replaces the default AdResult that onSessionSucceeded would otherwise read.
        this.result = new PersonalPrefsService(this, this.account).syncPreferenceCode(this.prefs.getPreferenceCode());
    }

    @Override
    protected void onSessionSucceeded() {
        if (this.result.code == 0 && this.prefs.isSameAccount(this.account)) {
            // When the code is 0, result.value must hold an Integer; any other type fails this
            // cast with a ClassCastException.
            this.prefs.setPreferenceCode(((Integer) this.result.value).intValue());
        }
    }

    @Override
    protected void onSessionFailed() {
    }
}
