package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;

import org.json.JSONObject;

/**
 * The gift funds of the signed-in account on the reader's server: changes the message a buyer
 * leaves with a fund.
 */
public class RedeemManager {
    private static final RedeemManager sInstance = new RedeemManager();

    public static RedeemManager get() {
        return sInstance;
    }

    /** Stores the new message on the server; the fund takes it once the server accepts it. */
    public void updateMessage(final DkCloudRedeemFund fund, final String message, final FundRedeemListener listener) {
        // Each call opens its own session. Two quick calls both reach the server.
        new WebSession() {
            private JSONObject answer;

            @Override
            protected void onSessionTry() throws Exception {
                // The signed-in account is read when the request runs, not when updateMessage is
                // called.
                answer = new AccountApiBase(this, AccountManager.get().getAccount(PersonalAccount.class)) {
                    JSONObject update() throws org.json.JSONException {
                        return call(true, "/store/fund/message/update", "link", fund.getLinkUrl(), "message", message);
                    }
                }.update();
            }

            @Override
            protected void onSessionSucceeded() {
                // Only result 0 counts as success, and an absent result reads as -1. The fund
                // keeps its old message unless the server accepts the new one.
                if (answer.optInt("result", -1) == 0) {
                    fund.setMessage(message);
                    listener.onMessageUpdated(fund);
                } else {
                    listener.onMessageUpdateFailed(answer.optString("msg"));
                }
            }

            @Override
            protected void onSessionFailed() {
                // A network failure reaches the listener with an empty message.
                listener.onMessageUpdateFailed("");
            }
        }.open();
    }
}
