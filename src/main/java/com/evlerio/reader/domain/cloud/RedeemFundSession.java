/*
 * Sends one fund redemption request in the background and routes the outcome: a relogin for
 * certain status codes, success to the listener, or an error message. The request uses the fund's
 * link URL and the extra string held by its owner.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class RedeemFundSession extends EvlerioSession {
    final RedeemFundAccountCallback owner;
    final Account account;
    final String accountToken;
    private WebQueryResult result = null;

    RedeemFundSession(RedeemFundAccountCallback owner, Account account, String accountToken) {
        this.owner = owner;
        this.account = account;
        this.accountToken = accountToken;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.result = new VerifyRequest(this, this.account).redeemFund(this.owner.fund.getLinkUrl(), this.owner.extra);
    }

    @Override
    protected void onSessionSucceeded() {
        // Codes 1001, 1002 and 1003 trigger a relogin with the saved token, and
        // RedeemLoginCallback then calls redeemFund again from the start.
        if (this.result.mStatusCode == 1001 || this.result.mStatusCode == 1002 || this.result.mStatusCode == 1003) {
            AccountManager.get().relogin(this.accountToken, new RedeemLoginCallback(this));
        } else if (this.result != null && this.result.mStatusCode == 0) {
            // On success the extra string is stored as the fund's message before the fund is
            // handed to the listener.
            this.owner.fund.setMessage(this.owner.extra);
            this.owner.callback.onRedeemed(this.owner.fund);
        } else {
            // Other codes pass the server's status message to the listener unchanged.
            this.owner.callback.onError(this.result.mStatusMessage);
        }
    }

    @Override
    protected void onSessionFailed() {
        // Transport failures report a generic localized network error.
        this.owner.callback.onError(this.owner.manager.context.getString(StringIds.general__shared__network_error));
    }
}
