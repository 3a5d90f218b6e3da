/*
 * A grid whose adapter must be a CheckableArrayAdapter, which holds the data and the checked item;
 * the grid passes data, selection and the adapter's own selection listener through to it. A tap on
 * a cell, setPositionSelected or setItemSelected moves the check and then tells the change
 * listener the item now checked. setAdapter has to be called before the other methods, since each
 * of them uses the adapter.
 */
package com.xiaomi.payment.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.norlatix.common.data.CheckableArrayAdapter;

import java.util.ArrayList;

/**
 * A grid of cells of which the user checks one (a carrier, an amount): a tap selects the cell,
 * and the listeners hear the item now selected.
 */
public class CommonGridView extends GridView {
    private CheckableArrayAdapter mAdapter;
    private CommonGridView$GridViewItemChangeListener mItemChangeListener;

    public CommonGridView(Context context) {
        this(context, null);
    }

    public CommonGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setPositionSelected(position);
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Another adapter type fails here with ClassCastException, after super has already
        // installed it.
        mAdapter = (CheckableArrayAdapter) adapter;
    }

    public void setData(ArrayList data) {
        mAdapter.updateData(data);
    }

    public void setPositionSelected(int position) {
        mAdapter.setPositionSelected(position);
        notifyItemChanged();
    }

    public void setItemSelected(Object item) {
        mAdapter.setItemSelected(item);
        notifyItemChanged();
    }

    /**
     * Returns the adapter's checked item rather than AdapterView's own selected position, so
     * selection here means the checked cell.
     */
    @Override
    public Object getSelectedItem() {
        return mAdapter.getSelectedItem();
    }

    public Object getSelectedContent() {
        return getSelectedItem();
    }

    /**
     * Clearing does not go through notifyItemChanged, so the change listener is not told.
     */
    public void clearSelection() {
        mAdapter.clearSelection();
    }

    /**
     * This listener lives on the adapter, so it must be set after setAdapter and does not survive
     * a new adapter.
     */
    public void setOnItemSelectedListener(CheckableArrayAdapter.OnItemSelectedListener listener) {
        mAdapter.setOnItemSelectedListener(listener);
    }

    public void setOnItemChangeListener(CommonGridView$GridViewItemChangeListener listener) {
        mItemChangeListener = listener;
    }

    private void notifyItemChanged() {
        Object item = getSelectedItem();
        // The listener hears only a non-null item; a position the adapter does not check reports
        // nothing.
        if (mItemChangeListener != null && item != null) {
            mItemChangeListener.onChange(item);
        }
    }
}
