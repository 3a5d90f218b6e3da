/*
 * Shows each inserted SIM as a row with an icon chosen by position. A row's radio button is
 * checked only when its position equals the fragment's mSimPosition. The fragment's fields are
 * read on every getView, so calling notifyDataSetChanged after a selection change is enough to
 * move the check.
 */
package com.xiaomi.passport.ui;


import com.xiaomi.passport.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import java.util.List;

class SimIndexAdapter extends ArrayAdapter<String> {

    final SelectSimFragment fragment;

    public SimIndexAdapter(SelectSimFragment fragment, Context context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        this.fragment = fragment;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        ViewGroup root = (ViewGroup) super.getView(position, convertView, parent);
        RadioButton btn = (RadioButton) root.findViewById(R.id.sim_radio_btn);
        // Set on every bind, because a recycled row view may still carry the check from another
        // position.
        btn.setChecked(position == fragment.mSimPosition);
        final Drawable drawable = getSimIconDrawable(position);
        if (drawable != null) {
            // setCompoundDrawables needs explicit bounds, so the drawable's minimum size is
            // applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btn.setCompoundDrawables(drawable, null, null, null);
        }
        return root;
    }

    private Drawable getSimIconDrawable(int position) {
        // A single SIM uses the plain icon. With several SIMs, positions 0 and 1 get numbered
        // icons and later rows get none.
        if (fragment.mSimIndices.length == 1) {
            return fragment.getResources().getDrawable(
                    R.drawable.passport_sim_icon);
        } else if (position == 0) {
            return fragment.getResources().getDrawable(
                    R.drawable.passport_sim_icon_1);
        } else if (position == 1) {
            return fragment.getResources().getDrawable(
                    R.drawable.passport_sim_icon_2);
        } else {
            return null;
        }
    }

}
