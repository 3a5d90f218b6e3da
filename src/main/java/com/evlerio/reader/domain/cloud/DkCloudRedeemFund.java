package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.DkStoreRedeemFundInfo;
import com.evlerio.reader.domain.account.User;

import java.util.Date;

/**
 * A gift fund the account bought: the book, the link that redeems it, whether it was redeemed and
 * the message that goes with it.
 */
public class DkCloudRedeemFund {
    private final DkStoreRedeemFundInfo info;
    private String message = "";

    /**
     * The info object is kept as given, and every getter reads its fields at call time.
     */
    public DkCloudRedeemFund(DkStoreRedeemFundInfo info) {
        this.info = info;
    }

    public String getBookUuid() {
        return info.mBookUuid;
    }

    public String getTitle() {
        return info.mBookTitle;
    }

    public String getAuthor() {
        return info.mAuthor;
    }

    public String getCoverUri() {
        return info.mBookCover;
    }

    public String getBookAuthor() {
        return info.mAuthor;
    }

    public String getBookEditor() {
        return info.mEditor;
    }

    public String getBookCoverUrl() {
        return info.mBookCover;
    }

    /** Who redeemed the gift (empty until it is used). */
    public User getReceivedUser() {
        // A new User is built on each call, so changing it does not touch the fund.
        User user = new User();
        user.mUserId = info.mReceiverId;
        user.mNickName = info.mReceiverName;
        return user;
    }

    public Date getReceivedTime() {
        // The stored time is in seconds and Date wants milliseconds. For example, 1500 becomes
        // 1,500,000 ms.
        return new Date(info.mReceivedTime * 1000);
    }

    /** When the buyer last changed the message. */
    public Date getWordUpdatedTime() {
        // Seconds converted to milliseconds, the same as the received time.
        return new Date(info.mWordsTime * 1000);
    }

    public String getLinkUrl() {
        return info.mLinkUrl;
    }

    public boolean isUsed() {
        return info.mUsed;
    }

    /** Seconds since the epoch. */
    public long getCreateTime() {
        return info.mCreateTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        // null is stored as "", so getMessage never returns null.
        this.message = message == null ? "" : message;
    }
}
