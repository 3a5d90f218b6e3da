/*
 * Adapter that turns GiftcardItem records into GiftcardListItem rows. newView inflates a row and
 * has bind look up its child views. bindView passes a row and an item to rebind, which writes that
 * item's values into the row.
 */
package com.xiaomi.xmsf.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.xmsf.payment.data.ArrayAdapter;

public class GiftcardAdatper extends ArrayAdapter<GiftcardAdatper.GiftcardItem> {

    private LayoutInflater mInflater;

    public GiftcardAdatper(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, GiftcardItem data, ViewGroup group) {
        // The row is inflated against the parent without being attached to it. The cast requires
        // the layout's root element to be a GiftcardListItem.
        GiftcardListItem item = (GiftcardListItem) mInflater.inflate(R.layout.giftcard_list_item, group, false);
        item.bind(data);
        return item;
    }

    @Override
    public void bindView(View view, int position, GiftcardItem data) {
        GiftcardListItem itemView = (GiftcardListItem) view;
        itemView.rebind(position, data);
    }

    /**
     * Plain record that GiftcardListTask fills from the server JSON. mExpiredTime is in epoch
     * milliseconds, since it goes to Calendar.setTimeInMillis and is compared with
     * System.currentTimeMillis.
     */
    public static class GiftcardItem {

        public String mGiftcardId;
        public long mGiftcardTotalBalance;
        public long mGiftcardAvailableBalance;
        public String mActivityDesc;
        public long mExpiredTime;
        public boolean mIsFrozen;
        /**
         * Set when the card has expired or its available balance is zero. It is checked before
         * mIsFrozen when the row is styled.
         */
        public boolean mIsExpiredOrEmpty;

        public GiftcardItem() {

        }

    }

}
