package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.store.DkStoreFiction;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;

/** A serial's chapter bookkeeping kept with its shelf row, and what the store last said of it. */
public class SerialDetail {
    public int newChapterCount = 0;
    public int localState = 0;
    /** The store's last update of the serial, in ms. */
    public long updateTime = 0;
    public float specialPrice = 0f;
    public boolean hasAds = false;

    public SerialDetail() {
    }

    /**
     * Only the store's values are taken; newChapterCount and localState keep 0.
     */
    public SerialDetail(DkStoreFictionDetail detail) {
        DkStoreFiction fiction = detail.getFiction();
        // getTime gives milliseconds since the epoch.
        updateTime = fiction.getUpdateDate().getTime();
        specialPrice = fiction.getSpecialPrice();
        hasAds = fiction.getHasAds();
    }
}
