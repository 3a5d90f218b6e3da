/*
 * Shows carriers as checkable grid cells. newView inflates a CarrierGridViewItem, and bindView
 * hands it the carrier's name and title plus the checked state supplied by the checkable base
 * adapter. The Object-typed overrides only cast to the carrier type and forward.
 */
package com.xiaomi.payment.ui.adapter;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.CheckableArrayAdapter;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod$CarrierInfo;
import com.xiaomi.payment.component.CarrierGridViewItem;

public class CarrierGridAdapter extends CheckableArrayAdapter {

    private LayoutInflater mInflater;

    @Override
    public void bindView(View view, int position, Object data, boolean checked) {
        bindView(view, position, (PrepaidCardRechargeMethod$CarrierInfo) data, checked);
    }

    @Override
    public View newView(Context context, int position, Object data, ViewGroup parent) {
        return newView(context, position, (PrepaidCardRechargeMethod$CarrierInfo) data, parent);
    }

    public CarrierGridAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    public View newView(Context context, int position,
            PrepaidCardRechargeMethod$CarrierInfo data, ViewGroup parent) {
        // The root of the inflated layout must be a CarrierGridViewItem, because bindView casts
        // the view back to that type.
        return (CarrierGridViewItem) mInflater.inflate(R.layout.mibi_carrier_grid_item, parent, false);
    }

    public void bindView(View view, int position,
            PrepaidCardRechargeMethod$CarrierInfo data, boolean checked) {
        // A null carrier fails fast and reports its position.
        if (data == null) {
            throw new IllegalStateException("CarrierInfo data is null at this position " + position);
        }
        ((CarrierGridViewItem)view).setCarrierInfo(data.mName, data.mTitle);
        ((CarrierGridViewItem)view).setChecked(checked);
    }
}
