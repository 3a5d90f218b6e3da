package com.evlerio.reader.common.webservices.evlerio;

/**
 * The price of one book in cents, before and after a discount.
 */
public class DkStoreBookPrice extends DkStoreBaseInfo {
    public String mBookUuid = "";
    public String mBookTitle = "";
    /**
     * Both prices are in cents, so 1200 means 12.00. mNewPrice is the price after the discount.
     */
    public int mPrice = 0;
    public int mNewPrice = 0;
}
