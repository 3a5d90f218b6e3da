package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreBookPrice;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;

/** An order of store books waiting to be paid; its prices may have changed since the books were chosen. */
public class StoreOrder extends BookOrderPayment {
    private boolean mPriceConfirmed = false;

    public StoreOrder(DkStoreOrderInfo info, DkStoreBookPrice... prices) {
        super(info, prices);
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
