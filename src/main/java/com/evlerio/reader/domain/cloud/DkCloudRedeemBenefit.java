/*
 * Keeps a gift's giver, message and message time, taken from the store's benefit info, and writes
 * them to and reads them from a JSON object so they can be kept with the book. fromJson rebuilds a
 * store info object and passes it through the same constructor, so both paths fill the fields the
 * same way.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.DkStoreRedeemBenefitInfo;
import com.evlerio.reader.domain.account.User;

import org.json.JSONObject;

import java.util.Date;

/**
 * The gift message kept with a gifted book: who gave it, what they wrote and when.
 */
public class DkCloudRedeemBenefit {
    /**
     * The giver is a new User holding only the id and nickname copied from the info.
     */
    private final User giver = new User();
    private final String message;
    private final Date wordUpdatedTime;

    public DkCloudRedeemBenefit(DkStoreRedeemBenefitInfo info) {
        giver.mUserId = info.mGiverId;
        giver.mNickName = info.mGiverName;
        message = info.mMessage;
        wordUpdatedTime = info.mWordUpdatedTime;
    }

    public User getGiver() {
        return giver;
    }

    public String getMessage() {
        return message;
    }

    public Date getWordUpdatedTime() {
        return wordUpdatedTime;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The time is written as epoch milliseconds by Date.getTime, and fromJson turns that
            // number back into a Date.
            json.put("giver_id", giver.mUserId).put("giver_name", giver.mNickName).put("message", message)
                    .put("word_updated_time", wordUpdatedTime.getTime());
        } catch (org.json.JSONException e) {
            // the values are plain strings
        }
        // If a put throws, the object is returned with only the values put before it.
        return json;
    }

    static DkCloudRedeemBenefit fromJson(JSONObject json) {
        if (json == null) {
            // A null object yields null rather than a benefit with empty fields.
            return null;
        }
        DkStoreRedeemBenefitInfo info = new DkStoreRedeemBenefitInfo();
        info.mGiverId = json.optString("giver_id");
        info.mGiverName = json.optString("giver_name");
        info.mMessage = json.optString("message");
        // A missing key reads as 0, which gives a Date at the epoch.
        info.mWordUpdatedTime = new Date(json.optLong("word_updated_time"));
        return new DkCloudRedeemBenefit(info);
    }
}
