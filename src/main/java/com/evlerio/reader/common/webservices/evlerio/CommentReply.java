package com.evlerio.reader.common.webservices.evlerio;

import org.json.JSONObject;

/** The reply a comment page hands over to be answered: whose reply it is and what it says. */
public class CommentReply {
    public final String mReplyId;
    public final String mUserName;
    public final String mContent;

    /**
     * Missing fields read as empty strings.
     */
    public CommentReply(JSONObject json) {
        mReplyId = json.optString("reply_id");
        mUserName = json.optString("nick_name");
        mContent = json.optString("content");
    }
}
