/*
 * Binds PayRecordItem rows for the pay record list. newView inflates the row layout, and bindView
 * fills in the title, the formatted fee and the payment time.
 */
package com.xiaomi.xmsf.payment;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.xmsf.payment.data.ArrayAdapter;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.util.Calendar;

public class PayRecordAdapter extends ArrayAdapter<PayRecordAdapter.PayRecordItem> {
    private LayoutInflater mInflater;

    public PayRecordAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, PayRecordItem data, ViewGroup parent) {
        // The row is not attached to the parent here; the list adds it itself.
        return mInflater.inflate(R.layout.pay_record_item, parent, false);
    }

    @Override
    public void bindView(View view, int position, PayRecordItem data) {
        TextView title = (TextView) view.findViewById(R.id.pay_record_title);
        TextView fee = (TextView) view.findViewById(R.id.pay_record_fee);
        TextView timeText = (TextView) view.findViewById(R.id.pay_record_time);

        title.setText(data.mPayTitle);
        // The fee is formatted by PaymentUtils.getFullPrice and placed into the
        // recharge_record_price string.
        String feeValue = PaymentUtils.getFullPrice(data.mPayFee);
        fee.setText(mContext.getString(R.string.recharge_record_price, feeValue));

        Calendar date = Calendar.getInstance();
        // mTime is read as epoch milliseconds and shown in the device's default time zone as
        // year.month.day hour:minute on a 24-hour clock.
        date.setTimeInMillis(data.mTime);
        CharSequence timeString = DateFormat.format("yyyy.MM.dd kk:mm", date);
        timeText.setText(timeString.toString());
    }

    public static class PayRecordItem {
        public String mOrderId;
        public String mPayTitle;
        public long mPayFee;
        public long mTime;
    }
}
