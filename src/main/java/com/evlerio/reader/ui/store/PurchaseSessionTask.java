/*
 * Session that verifies the user name and password for the found account. A zero result code
 * fetches purchased fictions, and PurchasedFictionCallback2 then reports the outcome. A nonzero
 * code is reported as the failure code, and a failed session is reported as a failure with a null
 * code.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.json.JSONException;

class PurchaseSessionTask extends EvlerioSession {
    final Account2 account;
    private AdResult result;
    final AccountQueryCallback2 owner;

    PurchaseSessionTask(AccountQueryCallback2 accountQueryCallback2, Account2 account2) {
        this.owner = accountQueryCallback2;
        this.account = account2;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        // The result is kept in a field because onSessionSucceeded reads it after this try step
        // has run.
        this.result = new VerifyRequest(this, this.account).verify(this.owner.userName, this.owner.password);
    }

    @Override
    protected void onSessionSucceeded() {
        if (this.result.code == 0) {
            DkUserPurchasedFictionsManager.getInstance().fetchPurchased(this.owner.userName, Arrays.asList(new String[]{this.owner.password}), new PurchasedFictionCallback2(this));
        } else {
            this.owner.callback.onFailure(this.owner.userName, this.owner.password, Integer.valueOf(this.result.code));
        }
    }

    @Override
    protected void onSessionFailed() {
        this.owner.callback.onFailure(this.owner.userName, this.owner.password, null);
    }
}
