/*
 * Shows a clickable row with a title and the chosen value. When no click listener handles the
 * click, it opens a single-choice dialog of denomination labels. Picking an item closes the
 * dialog, updates the row text, stores the amount and notifies the listener. setDenomination
 * supplies both the amounts and their labels, which are kept in matching order by index.
 */
package com.xiaomi.xmsf.payment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.xmsf.R;

import java.util.ArrayList;

public class DenominationSpinner extends LinearLayout {

    /**
     * Boxed Long amounts at the same indexes as their labels in mDenomDescs.
     */
    private ArrayList mDenoms = new ArrayList();

    private CharSequence[] mDenomDescs;

    private int mSelectedItem;

    private Long mSelectedDenomination;

    private TextView mTitle;

    private TextView mValue;

    private DenominationChangeListener mListener;

    private DialogInterface.OnClickListener mOnClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog's index maps straight into mDenoms, because both arrays were built in the
            // same loop.
            setSelection(which);

            dialog.dismiss();
        }
    };

    public DenominationSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.denomination_select, this, true);
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        mTitle = (TextView) findViewById(R.id.tv_denomination);
        mValue = (TextView) findViewById(R.id.tv_value);
    }

    @Override
    public boolean performClick() {
        // super.performClick returns true when an OnClickListener ran; in that case no dialog is
        // shown.
        boolean handled = super.performClick();
        if (!handled) {
            handled = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.choose_denomination);
            // A value of -1 shows the list with no item checked.
            builder.setSingleChoiceItems(mDenomDescs, mSelectedItem, mOnClickListener);
            builder.create().show();
        }

        return handled;
    }

    public void setOnDenominationChangeListener(DenominationChangeListener listener) {
        mListener = listener;
    }

    public void setDenomination(long[] denoms) {
        // A null array is ignored, so the previous list and selection are kept.
        if (denoms == null) {
            return;
        }

        mDenoms = new ArrayList();
        mDenomDescs = new CharSequence[denoms.length];

        for (int i = 0; i < denoms.length; i++) {
            mDenoms.add(denoms[i]);
            mDenomDescs[i] = getContext().getString(R.string.denomination_item, denoms[i]);
        }

        mSelectedDenomination = null;
        // -1 means nothing is selected; the value label is hidden until a choice is made.
        mSelectedItem = -1;
        mTitle.setText(R.string.choose_denomination);
        mValue.setVisibility(View.GONE);
    }

    final void setSelection(int selection) {
        mSelectedItem = selection;
        // The selection must be a valid index into mDenoms, or get throws.
        mSelectedDenomination = (Long) mDenoms.get(selection);
        mTitle.setText(R.string.selected_denomination);
        mValue.setVisibility(View.VISIBLE);
        mValue.setText(getContext().getString(R.string.denomination_item, mSelectedDenomination));

        if (mListener != null) {
            mListener.onChange(mSelectedDenomination);
        }
    }

    public int getSelectedItemPosition() {
        return mSelectedItem;
    }

    public Long getSelectedDenomination() {
        return mSelectedDenomination;
    }
}
