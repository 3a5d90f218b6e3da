package com.evlerio.reader.domain.account;

import org.json.JSONObject;

/**
 * A user as the social pages show it: id, nickname and avatar.
 */
public class User {
    public String mUserId = "";
    public String mNickName = "";
    public String mIconUrl = "";
    public boolean mIsVip = false;

    public String getNickName() {
        return mNickName;
    }

    /** The nickname, or the id when the user has none. */
    public String getAliasForDisplay() {
        // A null or empty nickname falls back to the id, which may itself be empty.
        return mNickName == null || mNickName.isEmpty() ? mUserId : mNickName;
    }

    /** Reads a passport user card: {userId, aliasNick|nickname, miliaoIcon|icon}. */
    public static User valueOfMiUserCard(JSONObject card) {
        User user = new User();
        if (card != null) {
            // Each field takes the first key, then the second, then empty. A null card gives an
            // all-empty user.
            user.mUserId = card.optString("userId", card.optString("id", ""));
            user.mNickName = card.optString("aliasNick", card.optString("nickname", ""));
            user.mIconUrl = card.optString("miliaoIcon", card.optString("icon", ""));
        }
        return user;
    }
}
