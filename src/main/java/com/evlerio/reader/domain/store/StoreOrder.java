package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreBookPrice;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;

/** An order of store books waiting to be paid; its prices may have changed since the books were chosen. */
public class StoreOrder extends BookOrderPayment {
    /**
     * False until the user accepts a changed price.
     */
    private boolean mPriceConfirmed = false;

    public StoreOrder(DkStoreOrderInfo info, DkStoreBookPrice... prices) {
        super(info, prices);
    }

    /**
     * The order the store made for one book at its price now, which the user agreed to at agreedPrice (cents): the
     * store's price becomes the book's new price, so that a change is asked about before paying.
     */
    public static StoreOrder agreedAt(DkStoreOrderInfo info, String bookTitle, int agreedPrice) {
        // Example: agreed 300, store now 350: the book's price is 300, its new price 350, and the
        // order's price becomes 300. The totals then differ, 300 against 350.
        DkStoreBookPrice price = new DkStoreBookPrice();
        price.mBookUuid = info.mBookUuid;
        price.mBookTitle = bookTitle;
        price.mPrice = agreedPrice;
        price.mNewPrice = info.mPrice;
        // The caller's info is changed in place.
        info.mPrice = agreedPrice;
        return new StoreOrder(info, price);
    }

    public boolean isPriceConfirmed() {
        return mPriceConfirmed;
    }

    public void setPriceConfirmed(boolean confirmed) {
        mPriceConfirmed = confirmed;
    }

    public int getOldTotalPrice() {
        return getPrice();
    }

    public int getNewTotalPrice() {
        return getNewPriceTotal();
    }

    public DkStoreBookPrice[] getBookPrices() {
        return getPrices();
    }

    public float getDiscountRate(int index) {
        return getDiscountValue(index);
    }

    public String getOrderUuid() {
        return orderInfo.mOrderUuid;
    }
}
