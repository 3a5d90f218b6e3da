package com.evlerio.reader.domain.account;

import com.evlerio.reader.domain.social.base.SocialManager;
import com.evlerio.reader.domain.social.profile.SocialProfile;

/**
 * The profile details of a signed-in user: the social profile (user id, nickname, avatar,
 * signature), e-mail and phone.
 */
public class UserAccount extends AccountInfo {
    public final String name;
    public SocialProfile profile = new SocialProfile();
    /**
     * info and socialProfile start as the same object as profile. Reassigning any one of them
     * later leaves the others on the old object.
     */
    public SocialProfile info = profile;
    public SocialProfile socialProfile = profile;
    public SocialManager socialManager = new SocialManager();
    public String email = "";
    public String phone = "";

    public UserAccount(String name) {
        this.name = name;
    }

    @Override
    public User getUser() {
        // Reads through profile only.
        return profile.user;
    }

    @Override
    public String getLoginName() {
        return name;
    }
}
