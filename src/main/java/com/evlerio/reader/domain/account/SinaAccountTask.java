package com.evlerio.reader.domain.account;

import com.evlerio.reader.domain.account.oauth.ThirdSina;

/**
 * After a Weibo sign-in, finds the Weibo user and then reads their profile.
 */
public class SinaAccountTask {
    final ThirdSina sina;

    public SinaAccountTask(ThirdSina sina) {
        this.sina = sina;
    }

    /**
     * Only asks for the user id; what follows is up to the listener that hears the answer.
     */
    public void start() {
        sina.queryUserId(new SinaUserIdListener(this, sina));
    }
}
