package com.evlerio.reader.common.webservices.evlerio;

/**
 * A gift fund: a book bought as a present, with the link that redeems it.
 */
public class DkStoreRedeemFundInfo extends DkStoreBaseInfo {
    public String mBookUuid = "";
    public String mBookTitle = "";
    public String mBookCover = "";
    public String mAuthor = "";
    public String mEditor = "";
    public String mWords = "";
    public String mLinkUrl = "";
    /**
     * All fields start empty, false or 0, never null, so an unredeemed fund reads with no
     * receiver.
     */
    public boolean mUsed = false;
    public long mCreateTime = 0;
    public long mWordsTime = 0;
    public String mReceiverId = "";
    public String mReceiverName = "";
    public long mReceivedTime = 0;
}
