/*
 * Makes a whole LinearLayout row act as one Checkable around an inner CheckBox found after
 * inflation, and keeps the row's selected state equal to the box's checked state on every path.
 * Clicks on the row go to a toggle listener. Callers' click and checked-change listeners are only
 * stored in package-visible fields.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.evlerio.resources.ResourceIds2;

public class DkCheckBox extends LinearLayout implements Checkable {

    CheckBoxCheckedListener checkedChangeListener;
    View.OnClickListener clickListener;
    private CheckBox checkBox;

    public DkCheckBox(Context context) {
        super(context);
    }

    public DkCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checkBox stays null until this runs, so setChecked, isChecked and toggle must not be
        // called before inflation finishes.
        checkBox = (CheckBox) findViewById(ResourceIds2.general__dk_checkbox_view__checkbox);
        super.setSelected(checkBox.isChecked());
        checkBox.setOnClickListener(new CheckBoxClickListener(this));
        checkBox.setOnCheckedChangeListener(new CheckBoxStateListener(this));
        // This goes through super because the override below only stores the listener and never
        // registers it.
        super.setOnClickListener(new CheckBoxToggleListener(this));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // setChecked calls super.setSelected rather than this override, so the two methods never
        // recurse into each other.
        setChecked(selected);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setSelected(checked);
        checkBox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void toggle() {
        checkBox.toggle();
        super.setSelected(isChecked());
    }

    /** The row follows the box: a change of the box's checked state selects or unselects it. */
    final void updateCheckedState(boolean checked) {
        super.setSelected(checked);
    }

    public void setOnCheckedChangeListener(CheckBoxCheckedListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
