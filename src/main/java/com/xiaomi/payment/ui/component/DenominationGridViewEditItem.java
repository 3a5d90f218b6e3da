/*
 * Holds an editable amount field and a unit label. The unit shows only while the cell is checked,
 * unless setUnitAlwaysVisible(true) has been called. setEditChangedListener wraps the caller's
 * listener. On each typed change, if the cell is not yet checked and sits in an AdapterView, the
 * wrapper first performs an item click on this cell, then passes the amount on. The setters use
 * the views found in onFinishInflate, so they work only after inflation.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.xiaomi.payment.component.CommonGridViewItem;
import com.xiaomi.payment.platform.R;

/**
 * The grid cell in which the user types an amount of their own; typing in it checks it.
 */
public class DenominationGridViewEditItem extends CommonGridViewItem {
    /**
     * Read only in setChecked, so a change takes effect at the next setChecked call.
     */
    private boolean mUnitAlwaysVisible;
    private DenominationEditText mEditText;
    private TextView mUnitView;

    public DenominationGridViewEditItem(Context context) {
        super(context);
    }

    public DenominationGridViewEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mEditText = (DenominationEditText) findViewById(R.id.item_value);
        mUnitView = (TextView) findViewById(R.id.item_unit);
    }

    @Override
    public void setChecked(boolean checked) {
        // For example, unchecked with mUnitAlwaysVisible false gives GONE, and unchecked with it
        // true gives VISIBLE.
        mUnitView.setVisibility(checked || mUnitAlwaysVisible ? View.VISIBLE : View.GONE);
        super.setChecked(checked);
    }

    public void setUnit(String unit) {
        mUnitView.setText(unit);
    }

    public void setUnitAlwaysVisible(boolean alwaysVisible) {
        mUnitAlwaysVisible = alwaysVisible;
    }

    public void setDenomination(long denomination) {
        mEditText.setDenomination(denomination);
    }

    public void setEditChangedListener(final DenominationEditText$OnDenominationEditChangedListener listener) {
        // Passing null clears the field's listener instead of installing a wrapper around nothing.
        mEditText.setOnDenominationEditChangedListener(listener == null ? null
                : new DenominationEditText$OnDenominationEditChangedListener() {
                    @Override
                    public void onChange(long mibi) {
                        // Typing picks this cell, so the grid's selection follows the typed amount.
                        if (!isChecked() && getParent() instanceof AdapterView) {
                            AdapterView<?> grid = (AdapterView<?>) getParent();
                            // performItemClick goes through the grid's own click handling, so its
                            // listeners run as for a tap. The isChecked test keeps later
                            // keystrokes from clicking again.
                            int position = grid.getPositionForView(DenominationGridViewEditItem.this);
                            grid.performItemClick(DenominationGridViewEditItem.this, position,
                                    grid.getItemIdAtPosition(position));
                        }
                        // The caller hears the amount only after the grid has been told of the
                        // click.
                        listener.onChange(mibi);
                    }
                });
    }
}
