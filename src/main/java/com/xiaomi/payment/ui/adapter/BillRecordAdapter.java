/*
 * Renders bill records as list rows, each showing a description, a date formatted with a pattern
 * from string resources, and a signed, colored fee wrapped in a unit string. The Object-typed
 * overrides cast the item to BillRecordItem and forward to the typed overloads. newView only
 * inflates the row layout, and bindView fills it each time a row is shown.
 */
package com.xiaomi.payment.ui.adapter;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.data.ArrayAdapter;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.task.BillRecordTask.Result.BillRecordItem;

import java.util.ArrayList;
import java.util.Calendar;

public class BillRecordAdapter extends ArrayAdapter {
    private LayoutInflater mInflater;
    /**
     * One Calendar is shared by every bindView call. It is reset from each item's time before
     * formatting, so it carries nothing from one row to the next.
     */
    private Calendar mCalendar;

    @Override
    public void bindView(View view, int position, Object data) {
        bindView(view, position, (BillRecordItem) data);
    }

    @Override
    public View newView(Context context, int position, Object data, ViewGroup parent) {
        return newView(context, position, (BillRecordItem) data, parent);
    }

    public BillRecordAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        mCalendar = Calendar.getInstance();
    }

    public View newView(Context context, int position, BillRecordItem data, ViewGroup parent) {
        return mInflater.inflate(R.layout.mibi_bill_list_item, parent, false);
    }

    public void bindView(View view, int position, BillRecordItem data) {
        // A null item fails loudly with its position instead of showing an empty row.
        if (data == null) {
            throw new IllegalStateException("BillRecordItem data is null at this position " + position);
        }
        TextView titleTV = (TextView)view.findViewById(R.id.title);
        TextView feeTV = (TextView)view.findViewById(R.id.bill_fee);
        TextView timeTV = (TextView)view.findViewById(R.id.record_time);
        titleTV.setText(data.mBillRecordDesc);
        mCalendar.setTimeInMillis(data.mBillTime);
        timeTV.setText(DateFormat.format(mContext.getString(R.string.mibi_format_bill_date), mCalendar).toString());
        String feeStr = Utils.getSimplePrice(data.mBillFee);
        // A "charge" record gets a plus sign and the recharge color, and a "trade" record gets a
        // minus sign and the consume color. Any other type keeps the unsigned price, and no color
        // is set here. For example, if getSimplePrice yields "5", a charge shows as "+5" inside
        // the unit string.
        if (TextUtils.equals(data.mBillRecordType, "charge")) {
            feeTV.setTextColor(mContext.getResources().getColor(R.color.mibi_text_color_record_recharge_fee));
            feeStr = (new StringBuilder("+")).append(feeStr).toString();
        } else if (TextUtils.equals(data.mBillRecordType, "trade")) {
            feeTV.setTextColor(mContext.getResources().getColor(R.color.mibi_text_color_record_consume_fee));
            feeStr = (new StringBuilder("-")).append(feeStr).toString();
        }
        feeTV.setText(mContext.getString(R.string.mibi_unit_value, new Object[] {feeStr}));
    }
    
    @Override
    public ArrayList getData() {
        return mData;
    }
}
