/*
 * Adapter for the recharge history list. newView inflates one row layout, and bindView fills it
 * from a RechargeRecordItem with a formatted amount, a type description and a date.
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

public class RechargeRecordAdapter extends ArrayAdapter<RechargeRecordAdapter.RechargeRecordItem> {
    private LayoutInflater mInflater;

    public RechargeRecordAdapter(Context context) {
        super(context);

        mInflater = LayoutInflater.from(context);
    }

    public View newView(Context context, RechargeRecordItem data, ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent only sets layout params and the list
        // attaches the row itself.
        View view = mInflater.inflate(R.layout.recharge_record_item, parent, false);
        return view;
    }

    public void bindView(View view, final int position, RechargeRecordItem data) {
        TextView balance = (TextView) view.findViewById(R.id.balance);
        TextView type = (TextView) view.findViewById(R.id.type);
        TextView date = (TextView) view.findViewById(R.id.date);

        // The raw fee is formatted by PaymentUtils.getFullPrice and then placed in the
        // recharge_title_amount string.
        String recharge = PaymentUtils.getFullPrice(data.mRecharge);
        balance.setText(mContext.getString(R.string.recharge_title_amount, recharge));

        type.setText(data.mTypeDesc);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(data.mTime);
        // mTime is epoch milliseconds shown in local time. With the kk pattern, hours run from 1
        // to 24, so midnight shows as 24.
        date.setText(DateFormat.format("yyyy.MM.dd kk:mm", calendar).toString());
    }

    /**
     * Plain holder filled by RechargeRecordTask from each chargeList entry. Its three string
     * fields are non-empty whenever the item is added to the list.
     */
    public static class RechargeRecordItem {
        /** chargeOrderId */
        public String mOrderId;
        /** chargeType */
        public String mType;
        /** chargeTypeDesc */
        public String mTypeDesc;
        /** chargeFee */
        public long mRecharge;
        /** chargeTime */
        public long mTime;
    }
}
