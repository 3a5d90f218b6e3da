/*
 * A grid view that installs a carrier adapter built from its own context when constructed, so
 * every instance, from code or XML, starts with that adapter.
 */
package com.xiaomi.payment.component;

import android.content.Context;
import android.util.AttributeSet;

import com.xiaomi.payment.ui.adapter.CarrierGridAdapter;

public class CarrierGridView extends CommonGridView {

    public CarrierGridView(Context context) {
        this(context, null);
    }

    public CarrierGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAdapter(new CarrierGridAdapter(context));
    }

}
