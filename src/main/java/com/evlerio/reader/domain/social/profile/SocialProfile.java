package com.evlerio.reader.domain.social.profile;

import com.evlerio.reader.domain.account.User;

/**
 * A user's social profile: the user and a signature line.
 */
public class SocialProfile {
    public User user = new User();
    public String signature = "";

    public String getNickname() {
        return user == null ? "" : user.mNickName;
    }

    public String getSignature() {
        return signature;
    }
}
