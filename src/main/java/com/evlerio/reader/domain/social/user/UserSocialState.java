package com.evlerio.reader.domain.social.user;

import com.evlerio.reader.domain.account.User;

/**
 * The social state of a user.
 */
public class UserSocialState {
    /**
     * Fixed at construction; another user needs another state object.
     */
    public final User user;

    public UserSocialState(User user) {
        this.user = user;
    }
}
