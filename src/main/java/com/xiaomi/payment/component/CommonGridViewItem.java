package com.xiaomi.payment.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A grid cell that can be checked; a checked cell shows as selected, so its background's
 * selected state marks it.
 */
public class CommonGridViewItem extends LinearLayout implements Checkable {
    private boolean mChecked;

    public CommonGridViewItem(Context context) {
        super(context);
    }

    public CommonGridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
