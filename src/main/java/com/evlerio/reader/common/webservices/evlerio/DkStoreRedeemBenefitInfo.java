package com.evlerio.reader.common.webservices.evlerio;

/**
 * What the server tells of a gift: the book, the giver and the giver's message.
 */
public class DkStoreRedeemBenefitInfo extends DkStoreBaseInfo {
    public String mBookUuid = "";
    public String mGiverId = "";
    public String mGiverName = "";
    public String mMessage = "";
}
