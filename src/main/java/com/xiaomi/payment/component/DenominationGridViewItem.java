/*
 * A grid cell that exposes its value text view so an adapter can fill it in. The view is looked up
 * when inflation finishes.
 */
package com.xiaomi.payment.component;


import com.xiaomi.payment.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DenominationGridViewItem extends CommonGridViewItem {

    private TextView mValue;

    public DenominationGridViewItem(Context context) {
        super(context);
    }

    public DenominationGridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        mValue = (TextView) findViewById(R.id.item_value);
    }

    /**
     * Returns null until onFinishInflate has run.
     */
    public TextView getValueView() {
        return mValue;
    }

}
