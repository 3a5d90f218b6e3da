package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.DkStoreRedeemBenefitInfo;
import com.evlerio.reader.domain.account.User;

import org.json.JSONObject;

/**
 * The gift message kept with a gifted book: who gave it and what they wrote.
 */
public class DkCloudRedeemBenefit {
    private final User giver = new User();
    private final String message;

    public DkCloudRedeemBenefit(DkStoreRedeemBenefitInfo info) {
        giver.mUserId = info.mGiverId;
        giver.mNickName = info.mGiverName;
        message = info.mMessage;
    }

    public User getGiver() {
        return giver;
    }

    public String getMessage() {
        return message;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("giver_id", giver.mUserId).put("giver_name", giver.mNickName).put("message", message);
        } catch (org.json.JSONException e) {
            // the values are plain strings
        }
        return json;
    }

    static DkCloudRedeemBenefit fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        DkStoreRedeemBenefitInfo info = new DkStoreRedeemBenefitInfo();
        info.mGiverId = json.optString("giver_id");
        info.mGiverName = json.optString("giver_name");
        info.mMessage = json.optString("message");
        return new DkCloudRedeemBenefit(info);
    }
}
