/*
 * Session that asks the server to verify a paid order and maps its answer to a PaymentResult for
 * the callback. onSessionTry sends the account, token, order and product id through VerifyRequest
 * and stores the response. onSessionSucceeded then reads the status code from it. A failed session
 * also reports UNVERIFIED, so the callback cannot tell a network failure from a rejected order.
 */
package com.evlerio.reader.domain.payment;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.Account2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class VerifyOrderSession extends EvlerioSession {
    final PaymentManager manager;
    final Account2 account;
    final String token;
    final PaymentOrder payment;
    final String productId;
    final ResultCallback callback;
    /**
     * Set in onSessionTry and read in onSessionSucceeded, so the success path depends on the try
     * step having stored it first.
     */
    private AdResult response = null;
    private boolean finished = false;

    VerifyOrderSession(PaymentManager manager, Account2 account, String token, PaymentOrder payment, String productId, ResultCallback callback) {
        this.manager = manager;
        this.account = account;
        this.token = token;
        this.payment = payment;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        response = new VerifyRequest(VerifyOrderSession.this, account).verifyOrder(token, payment, productId);
    }

    // Status 0 is verified, 20020 is verified but not enough, anything else is unverified.
    @Override
    protected void onSessionSucceeded() {
        // For example, status 20020 gives VERIFIED_NOT_ENOUGH, while status 5 falls through to
        // UNVERIFIED.
        if (response.statusCode == 0) {
            callback.onResult(PaymentResult.VERIFIED_OK);
        } else if (response.statusCode == 20020) {
            callback.onResult(PaymentResult.VERIFIED_NOT_ENOUGH);
        } else {
            callback.onResult(PaymentResult.UNVERIFIED);
        }
    }

    @Override
    protected void onSessionFailed() {
        callback.onResult(PaymentResult.UNVERIFIED);
    }
}
