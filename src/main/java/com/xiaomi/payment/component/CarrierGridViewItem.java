/*
 * A grid cell that keeps a carrier's name for later lookup and shows a separate title. The title
 * view is found only once the layout has been inflated.
 */
package com.xiaomi.payment.component;


import com.xiaomi.payment.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CarrierGridViewItem extends CommonGridViewItem {

    private String mCarrierName;
    private TextView mCarrierTitle;

    public CarrierGridViewItem(Context context) {
        this(context, null);
    }

    public CarrierGridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        mCarrierTitle = (TextView) findViewById(R.id.carrier_title);
    }

    /**
     * Call this only after onFinishInflate, since mCarrierTitle is null until then. The name is
     * only stored and never shown.
     */
    public void setCarrierInfo(String name, String title) {
        mCarrierName = name;
        mCarrierTitle.setText(title);
    }

    public String getCarrierName() {
        return mCarrierName;
    }

}
