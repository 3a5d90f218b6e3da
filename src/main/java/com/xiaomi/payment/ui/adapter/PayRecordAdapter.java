/*
 * Adapts payment record items to list rows: newView inflates the shared record row layout and
 * bindView fills its title, fee and time views from the item.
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
import com.xiaomi.payment.task.PayRecordTask$Result$PayRecordItem;

import java.util.Calendar;

public class PayRecordAdapter extends ArrayAdapter<PayRecordTask$Result$PayRecordItem> {

    private LayoutInflater mInflater;

    public PayRecordAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, int position, PayRecordTask$Result$PayRecordItem item, ViewGroup parent) {
        // Uses the parent for layout params but does not attach the row, leaving that to the list.
        return mInflater.inflate(R.layout.mibi_record_item, parent, false);
    }

    @Override
    public void bindView(View view, int position, PayRecordTask$Result$PayRecordItem item) {
        TextView primary = (TextView) view.findViewById(R.id.primary);
        TextView secondary = (TextView) view.findViewById(R.id.secondary);
        TextView time = (TextView) view.findViewById(R.id.record_time);

        primary.setText(item.mPayTitle);
        // The fee is formatted by PaymentUtils and inserted into the fee string resource.
        String price = PaymentUtils.getFullPrice(item.mPayFee);
        secondary.setText(mContext.getString(R.string.mibi_fee, price));

        // mTime is read as epoch milliseconds and formatted with the pattern held in a string
        // resource.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.mTime);
        String date = DateFormat.format(mContext.getString(R.string.mibi_format_time),
                calendar).toString();
        time.setText(date);
    }
}
