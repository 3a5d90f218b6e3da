package com.evlerio.reader.common.webservices.evlerio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message the reader's servers send: id, title, text, what it leads to and its time window.
 */
public class DkCloudMessageInfo extends DkStoreBaseInfo {
    /** What a message leads to: a web page, a store book, or just its text. */
    public enum MsgType {
        MESSAGE, URL, BOOK
    }

    public String mMessageId = "";
    public String mTitle = "";
    public String mMessage = "";
    public MsgType mType = MsgType.MESSAGE;
    public String mActionParams = "";
    /** Seconds since the epoch; 0 when not given. */
    public long mPublishTime = 0;
    public long mEndTime = 0;

    /** Reads the JSON the servers send: message_id, title, message, type, action_params, times. */
    public static DkCloudMessageInfo fromJson(JSONObject data) throws JSONException {
        DkCloudMessageInfo info = new DkCloudMessageInfo();
        // message_id is the one required field: getString throws JSONException when it is missing,
        // while every other field falls back.
        info.mMessageId = data.getString("message_id");
        info.mTitle = data.optString("title");
        info.mMessage = data.optString("message");
        try {
            // Matched in upper case, so "url" reads as URL. An unknown type falls back to MESSAGE.
            info.mType = MsgType.valueOf(data.optString("type", "MESSAGE").toUpperCase());
        } catch (IllegalArgumentException e) {
            info.mType = MsgType.MESSAGE;
        }
        info.mActionParams = data.optString("action_params");
        // Missing times read as 0.
        info.mPublishTime = data.optLong("publish_time");
        info.mEndTime = data.optLong("end_time");
        return info;
    }

    public JSONObject toJson() throws JSONException {
        // type is written as its enum name, which fromJson reads back, so every field survives a
        // round trip.
        return new JSONObject().put("message_id", mMessageId).put("title", mTitle).put("message", mMessage)
                .put("type", mType.name()).put("action_params", mActionParams).put("publish_time", mPublishTime)
                .put("end_time", mEndTime);
    }
}
