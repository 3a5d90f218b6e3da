package com.evlerio.reader.domain.social.message;

import com.evlerio.reader.domain.account.User;

/**
 * A social message (a comment, a like, advice, a book or topic notice) from another user.
 */
public class MessageItem {
    public String messageId = "";
    public int type = 0;
    public String content = "";
    public Object data = null;
    /** Seconds since the epoch. */
    public long createTime = 0;
    protected User user = new User();

    public User getUser() {
        return user;
    }

    /**
     * Seconds, not milliseconds: multiply by 1000 before making a Date from it.
     */
    public long getTime() {
        return createTime;
    }

    /** Seconds since the epoch, as getTime. */
    public long getTimestamp() {
        return createTime;
    }

    /** Whether this version can show messages of this type. */
    public boolean isSupported() {
        return type == 5 || type == 10 || type == 17 || type == 18 || type == 19;
    }
}
