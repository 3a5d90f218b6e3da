/*
 * Adapts recharge record items to list rows using the same row layout as payment records: newView
 * inflates it and bindView fills the amount, type description and time views.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.task.RechargeRecordTask$Result$RechargeRecordItem;

import java.util.Calendar;

public class RechargeRecordAdapter extends ArrayAdapter<RechargeRecordTask$Result$RechargeRecordItem> {

    private LayoutInflater mInflater;

    public RechargeRecordAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, int position, RechargeRecordTask$Result$RechargeRecordItem item, ViewGroup parent) {
        // Uses the parent for layout params but does not attach the row, leaving that to the list.
        return mInflater.inflate(R.layout.mibi_record_item, parent, false);
    }

    @Override
    public void bindView(View view, int position, RechargeRecordTask$Result$RechargeRecordItem item) {
        TextView primary = (TextView) view.findViewById(R.id.primary);
        TextView secondary = (TextView) view.findViewById(R.id.secondary);
        TextView time = (TextView) view.findViewById(R.id.record_time);

        // The recharged amount goes through the same price formatting and fee string as payment
        // fees, and is shown in the primary view.
        String coinAmount = PaymentUtils.getFullPrice(item.mRecharge);
        primary.setText(mContext.getString(R.string.mibi_fee, coinAmount));

        // The type description fills the secondary view.
        secondary.setText(item.mTypeDesc);

        // mTime is read as epoch milliseconds and formatted with the pattern held in a string
        // resource.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.mTime);
        String date = DateFormat.format(mContext.getString(R.string.mibi_format_time),
                calendar).toString();

        time.setText(date);
    }
}
