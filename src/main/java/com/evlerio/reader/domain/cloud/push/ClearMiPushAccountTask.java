/*
 * Runs as a web session that unbinds the push account. It first drops every direct message from
 * the local message cache, then asks the push web service to clear the account with no Account2.
 * Only if the service answers true does it blank the two stored push-account prefs and commit
 * them.
 */
package com.evlerio.reader.domain.cloud.push;

import com.evlerio.reader.ReaderEnv.PrivatePref;
import com.evlerio.reader.common.webservices.evlerio.PushWebService;
import com.evlerio.reader.common.webservices.evlerio.WebSession;
import com.evlerio.reader.domain.account.Account2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class ClearMiPushAccountTask extends WebSession {
    final PushManager receiver;

    ClearMiPushAccountTask(PushManager pushManager) {
        this.receiver = pushManager;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        PushMessageManager.getInstance().removeDirectMessages();
        if (((Boolean) new PushWebService(this, (Account2) null).clearPushAccount().mValue).booleanValue()) {
            this.receiver.prefs.setPrefString(PrivatePref.PERSONAL, "mi_push_notify_account", "");
            this.receiver.prefs.setPrefString(PrivatePref.PERSONAL, "mi_push_account", "");
            this.receiver.prefs.commitPrefs();
        }
    }

    @Override
    protected void onSessionSucceeded() {
    }

    @Override
    protected void onSessionFailed() {
    }
}
