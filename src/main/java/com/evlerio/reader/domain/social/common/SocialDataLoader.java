/*
 * Looks up, for each gift fund, the message its buyer left, asking the store server once per fund
 * under the signed-in personal account and writing the answer into the fund object itself.
 */
package com.evlerio.reader.domain.social.common;

import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.cloud.DkCloudRedeemFund;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the social side of store data: the message the buyer left with each gift fund.
 */
public class SocialDataLoader extends AccountApiBase {
    private SocialDataLoader(WebSession session) {
        super(session, AccountManager.get().getAccount(PersonalAccount.class));
    }

    /** Runs inside the caller's session. */
    public static void loadRedeemFunds(WebSession session, DkCloudRedeemFund[] funds) throws JSONException {
        SocialDataLoader loader = new SocialDataLoader(session);
        for (DkCloudRedeemFund fund : funds) {
            // Requests run one at a time on the caller's session; a JSONException from a call ends
            // the loop, so later funds keep their old message.
            JSONObject json = loader.call(false, "/store/fund/message", "link", fund.getLinkUrl());
            // Only result 0 counts; any other code, or a missing one read as -1, leaves the fund
            // unchanged.
            if (json.optInt("result", -1) == 0) {
                fund.setMessage(json.optString("message"));
            }
        }
    }
}
