/*
 * A checkable grid cell that shows a price and a unit label. The unit label appears when the cell
 * is checked or when always-visible is set, and is hidden otherwise. The text views are looked up
 * in onFinishInflate, so the setters work only after inflation.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.payment.component.CommonGridViewItem;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;

public class DenominationGridViewNormalItem extends CommonGridViewItem {
    private boolean mUnitAlwaysVisible;

    public DenominationGridViewNormalItem(Context context) {
        super(context);
    }

    public DenominationGridViewNormalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView mUnitView;
    private TextView mTextValue;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mUnitView = (TextView) findViewById(R.id.item_unit);
        mTextValue = (TextView) findViewById(R.id.item_value);
    }

    @Override
    public void setChecked(boolean checked) {
        // Unit visibility is set before the parent handles the check. With mUnitAlwaysVisible on,
        // unchecking still leaves the unit shown.
        showUnitView(checked || mUnitAlwaysVisible);
        super.setChecked(checked);
    }

    public void setDenomination(long denomination) {
        mTextValue.setText(Utils.getSimplePrice(denomination));
    }

    public void setUnit(String unit) {
        // Shows the unit right away, whatever the check state; the next setChecked call applies
        // the visibility rule again.
        mUnitView.setVisibility(View.VISIBLE);
        mUnitView.setText(unit);
    }

    /**
     * Only stored here; current visibility changes at the next setChecked call.
     */
    public void setUnitAlwaysVisible(boolean alwaysVisible) {
        mUnitAlwaysVisible = alwaysVisible;
    }

    private void showUnitView(boolean visible) {
        if (visible) {
            mUnitView.setVisibility(View.VISIBLE);
        } else {
            mUnitView.setVisibility(View.GONE);
        }
    }
}
