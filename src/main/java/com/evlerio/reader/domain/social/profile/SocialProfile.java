package com.evlerio.reader.domain.social.profile;

import com.evlerio.reader.domain.account.User;
import com.evlerio.reader.domain.social.user.UserSocialState;

/**
 * A user's social profile: the user and a signature line.
 */
public class SocialProfile {
    public User user = new User();
    public String signature = "";
    /**
     * Null until a caller sets it.
     */
    public UserSocialState userState;

    public String getNickname() {
        // A null user gives an empty nickname, never null.
        return user == null ? "" : user.mNickName;
    }

    public String getSignature() {
        return signature;
    }
}
