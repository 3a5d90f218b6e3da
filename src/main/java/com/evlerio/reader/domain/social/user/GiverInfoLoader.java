/*
 * Completes a gift giver's nickname: it answers at once when nothing needs fetching, otherwise
 * asks the social user endpoint by id and writes the nickname into the giver object the benefit
 * holds.
 */
package com.evlerio.reader.domain.social.user;

import android.text.TextUtils;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.User;
import com.evlerio.reader.domain.cloud.DkCloudRedeemBenefit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills in the nickname of a gift's giver from the social server when the gift carries only the id.
 */
public class GiverInfoLoader extends AccountApiBase {
    private GiverInfoLoader(WebSession session) {
        super(session, (Account2) null);
    }

    public static AdResult<User> loadGiverInfo(WebSession session, DkCloudRedeemBenefit benefit) throws JSONException {
        User giver = benefit.getGiver();
        AdResult<User> result = new AdResult<>();
        result.value = giver;
        // A known nickname, or no id to ask with, reports success with codes 0 and no request.
        if (!TextUtils.isEmpty(giver.mNickName) || TextUtils.isEmpty(giver.mUserId)) {
            result.code = 0;
            result.statusCode = 0;
            return result;
        }
        JSONObject json = new GiverInfoLoader(session).call(false, "/social/user", "id", giver.mUserId);
        // The codes come from the server answer, but value is set back to the same giver, so
        // callers get that object in every case.
        result = adResult(json);
        result.value = giver;
        if (result.code == 0) {
            // Only a successful answer changes the nickname.
            giver.mNickName = json.optString("nickname");
        }
        return result;
    }
}
