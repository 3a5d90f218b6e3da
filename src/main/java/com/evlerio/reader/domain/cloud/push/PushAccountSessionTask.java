/*
 * Web session that sends the registration id and alias list to the push web service for the given
 * account. When the service's result value is true, the unreported message ids kept by
 * PushMessageManager are cleared. The success and failure hooks do nothing, so that clearing is
 * the only local effect.
 */
package com.evlerio.reader.domain.cloud.push;

import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.evlerio.PushWebService;
import com.evlerio.reader.common.webservices.evlerio.WebSession;
import com.evlerio.reader.domain.account.Account2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class PushAccountSessionTask extends WebSession {
    /**
     * Holds the last service reply; its mValue is read as a Boolean.
     */
    private WebQueryResult response;
    final String[] aliases;
    final Account2 account;
    final String regId;
    final PushManager receiver;

    PushAccountSessionTask(PushManager pushManager, Account2 account2, String regId, String[] aliases) {
        this.receiver = pushManager;
        this.account = account2;
        this.regId = regId;
        this.aliases = aliases;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.response = new PushWebService(this, this.account).updatePushAccount(this.regId, this.aliases);
        if (((Boolean) this.response.mValue).booleanValue()) {
            PushMessageManager.getInstance().clearUnreportMessages();
        }
    }

    @Override
    protected void onSessionSucceeded() {
    }

    @Override
    protected void onSessionFailed() {
    }
}
