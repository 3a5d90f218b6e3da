package com.evlerio.reader.common.webservices.evlerio;

import java.util.Date;

/**
 * What the server tells of a gift: the book, the giver, the giver's message and when it was written.
 */
public class DkStoreRedeemBenefitInfo extends DkStoreBaseInfo {
    public String mBookUuid = "";
    public String mGiverId = "";
    public String mGiverName = "";
    public String mMessage = "";
    /**
     * Starts at time 0 of the epoch rather than null.
     */
    public Date mWordUpdatedTime = new Date(0);
}
