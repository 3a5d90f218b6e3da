/*
 * A linear layout that implements Checkable, so grid and list views can check it, and shows its
 * check both as the selected state and as state_checked in its drawable state.
 */
package com.xiaomi.payment.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A grid cell that can be checked; its background's checked state marks a checked cell (the grid
 * lays its cells out unselected).
 */
public class CommonGridViewItem extends LinearLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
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
        // Selection follows the check, so backgrounds keyed to state_selected change too;
        // refreshDrawableState then reruns onCreateDrawableState.
        setSelected(checked);
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for so mergeDrawableStates has room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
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
