/*
 * Lists recharge types as grid cells. newView inflates a RechargeGridItem and calls its bind()
 * once, and bindView rebinds it to the current recharge type each time the cell is shown. The
 * Object-typed overrides cast to RechargeType and forward.
 */
package com.xiaomi.payment.ui.adapter;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.ui.item.RechargeGridItem;

public class RechargeGridAdapter extends ArrayAdapter {

    @Override
    public void bindView(View view, int position, Object data) {
        bindView(view, position, (RechargeType) data);
    }

    @Override
    public View newView(Context context, int position, Object data, ViewGroup parent) {
        return newView(context, position, (RechargeType) data, parent);
    }

    public RechargeGridAdapter(Context context) {
        super(context);
    }

    public View newView(Context context,
                        int position,
                        RechargeType data,
                        ViewGroup parent) {
        // Inflates with mContext from the base adapter, and the layout's root must be a
        // RechargeGridItem for the cast below.
        View view = (LayoutInflater.from(mContext).
                inflate(R.layout.mibi_recharge_grid_item, parent, false));
        ((RechargeGridItem)view).bind();
        return view;
    }

    public void bindView(View view, int position, RechargeType rechargeData) {
        // A null recharge type fails fast and reports its position.
        if (rechargeData == null) {
            throw new IllegalStateException(
                    "RechargeType data is null at this position " + position);
        }
        ((RechargeGridItem)view).rebind(rechargeData);
    }
}
