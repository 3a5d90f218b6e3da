/*
 * Shows gift cards as grid items. newView inflates a GiftcardGridItem and binds it to the item it
 * was created for. bindView rebinds it with the position and the current item each time it is
 * shown. The Object-typed overrides cast and forward.
 */
package com.xiaomi.payment.ui.adapter;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;
import com.xiaomi.payment.ui.item.GiftcardGridItem;

public class GiftcardAdatper extends ArrayAdapter {
    private LayoutInflater mInflater;

    @Override
    public void bindView(View view, int position, Object data) {
        bindView(view, position, (GiftcardItem) data);
    }

    @Override
    public View newView(Context context, int position, Object data, ViewGroup parent) {
        return newView(context, position, (GiftcardItem) data, parent);
    }

    public GiftcardAdatper(Context context) {
        super(context);

        mInflater = LayoutInflater.from(context);
    }

    public View newView(Context context, int position,
            GiftcardItem data, ViewGroup parent) {
        GiftcardGridItem item = (GiftcardGridItem) mInflater.inflate(R.layout.mibi_giftcard_item, parent, false);
        // newView binds without a null check; only bindView rejects null data.
        item.bind(data);
        
        return item;
    }

    public void bindView(View view, int position,
            GiftcardItem data) {
        // A null gift card fails fast and reports its position.
        if (data == null) {
            throw new IllegalStateException("GiftcardItem data is null at this position " + position);
        }
        ((GiftcardGridItem)view).rebind(position, data);
    }
    
}
