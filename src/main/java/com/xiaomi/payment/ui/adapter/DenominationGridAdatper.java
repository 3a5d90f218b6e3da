/*
 * Lays out denomination amounts in a grid with a fixed number of columns, where every row is kept
 * full. Real amounts come first, disabled empty cells pad the last row, and when editing is on the
 * final cell becomes an editable amount entry. updateData rebuilds two parallel lists: mData holds
 * the values and mTypeData holds each cell's view type. newView, bindView and the selection
 * methods all read the type list by position. setEditable must be called before updateData, and
 * the unit setters before views are created.
 */
package com.xiaomi.payment.ui.adapter;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.payment.component.CommonGridViewItem;
import com.norlatix.common.data.CheckableArrayAdapter;
import com.xiaomi.payment.ui.component.DenominationEditText$OnDenominationEditChangedListener;
import com.xiaomi.payment.ui.component.DenominationGridViewEditItem;
import com.xiaomi.payment.ui.component.DenominationGridViewNormalItem;

import java.util.ArrayList;

public class DenominationGridAdatper extends CheckableArrayAdapter {

    // View types: 0 = normal item, 1 = empty filler item, 2 = editable item
    private final int TYPE_COUNT = 3;
    private LayoutInflater mInflater;
    /**
     * The column count is read from an integer resource. updateData divides by it, so it must be
     * above zero.
     */
    private int mGridColums;
    private boolean mCanEdit;
    /**
     * The amount preset into the editable cell when its view is created. It is forced to 0 while
     * editing is off.
     */
    private long mEditItemDenomination;
    private String mUnit;
    private boolean mUnitAlwaysVisible = false;
    /**
     * Every value passed to updateData. It is kept apart from mData so each call can rebuild the
     * grid without the filler and editable cells.
     */
    private ArrayList mOriginData;
    /**
     * The view type for each position, parallel to mData: 0 is a normal cell, 1 a filler and 2 the
     * editable cell.
     */
    private ArrayList mTypeData;
    private DenominationEditText$OnDenominationEditChangedListener mEditItemTextListener;

    @Override
    public void bindView(View view, int position, Object data, boolean checked) {
        bindView(view, position, (Long) data, checked);
    }

    @Override
    public View newView(Context context, int position, Object data, ViewGroup parent) {
        return newView(context, position, (Long) data, parent);
    }

    @Override
    public void setItemSelected(Object data) {
        setItemSelected((Long) data);
    }
    
    public void setUnit(String unit) {
        mUnit = unit;
    }
    
    public void setUnitAlwaysVisible(boolean alwaysVisible) {
        mUnitAlwaysVisible = alwaysVisible;
    }
    
    public void setEditable(boolean editable) {
        mCanEdit = editable;
    }
    
    public void setEditItemDenomination(long denomination) {
        // Reads mCanEdit at call time, so setEditable must come first for the amount to be kept.
        if (mCanEdit) {
            mEditItemDenomination = denomination;
        } else {
            mEditItemDenomination = 0;
        }
    }
    
    public void setOnEditChangedListener(
            DenominationEditText$OnDenominationEditChangedListener listener) {
        mEditItemTextListener = listener;
    }
    
    private int getEditItemPosition() {
        // Looks up the boxed Integer 2, so it returns the editable cell's position, or -1 when
        // editing is off.
        return mTypeData.indexOf(2);
    }
    
    public DenominationGridAdatper(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        mCanEdit = false;
        mGridColums = context.getResources().getInteger(R.integer.mibi_num_grid_columns);
    }

    @Override
    public void updateData(ArrayList data) {
        updateData(data, false);
    }

    @Override
    public void updateData(ArrayList data, boolean append) {
        // A null list changes nothing, not even the current grid or selection. With append true,
        // the new values follow the previous ones; otherwise they replace them.
        if (data != null) {
            if (mOriginData == null) {
                mOriginData = new ArrayList();
            } else if (!append) {
                mOriginData.clear();
            }
            mOriginData.addAll(data);
        } else {
            return;
        }
        if (mData == null) {
            mData = new ArrayList();
        } else {
            mData.clear();
        }
        if (mTypeData == null) {
            mTypeData = new ArrayList();
        } else {
            mTypeData.clear();
        }
        int size = mOriginData.size();
        for (int i = 0; i < size; i++) {
            mData.add(mOriginData.get(i));
            mTypeData.add(0);
        }
        
        // Pad the last row with empty items
        int outSize = 0;
        int rows;
        // Rows are rounded up. With 3 columns and 7 values, rows is 3 and outSize is 9, so two
        // fillers are added at positions 7 and 8.
        if (size % mGridColums != 0) {
            rows = (size / mGridColums) + 1;
        } else {
            rows = size / mGridColums;
        }
        outSize = rows * mGridColums;
        for (int i = 0; i < outSize - size; i++) {
            mData.add(Long.valueOf(0));
            mTypeData.add(1);
        }
        
        if (mCanEdit) {
            // The editable cell replaces the last filler slot; when there is none, a new row of
            // fillers is added first.
            if (outSize == size) {
                for (int i = 0; i < mGridColums; i++) {
                    mData.add(Long.valueOf(0));
                    mTypeData.add(1);
                }
            }
            mData.set(mData.size() - 1, Long.valueOf(0));
            mTypeData.set(mTypeData.size() - 1, 2);
        }
        // Rebuilding shifts positions, so any previous selection is dropped.
        clearSelection();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the type list are reported as filler cells.
        if (position >= 0 && position < mTypeData.size()) {
            return (Integer) mTypeData.get(position);
        }
        //default is the empty type
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    public View newView(Context context, int position,
            Long data, ViewGroup parent) {
        CommonGridViewItem v = null;
        // The editable cell receives the unit settings and the preset amount only here, at
        // creation. bindView later sets just its checked state and its listener.
        if (getItemViewType(position) == 2) {
            v = (DenominationGridViewEditItem) mInflater.inflate(R.layout.mibi_grid_item_edit, parent, false);
            ((DenominationGridViewEditItem)v).setUnit(mUnit);
            ((DenominationGridViewEditItem)v).setUnitAlwaysVisible(mUnitAlwaysVisible);
            ((DenominationGridViewEditItem)v).setDenomination(mEditItemDenomination);
        } else if (getItemViewType(position) == 0) {
            v = (DenominationGridViewNormalItem) mInflater.inflate(R.layout.mibi_grid_item_normal, parent, false);
            ((DenominationGridViewNormalItem)v).setUnit(mUnit);
            ((DenominationGridViewNormalItem)v).setUnitAlwaysVisible(mUnitAlwaysVisible);
        } else  {
            v = (CommonGridViewItem) mInflater.inflate(R.layout.mibi_grid_item_empty, parent, false);
            // Filler cells are inflated disabled, and bindView gives them no data.
            v.setEnabled(false);
        }
        return v;
    }

    public void bindView(View view, int position,
            Long denomination, boolean checked) {
        if (getItemViewType(position) == 0) {
            ((DenominationGridViewNormalItem)view).setDenomination(denomination);
            ((DenominationGridViewNormalItem)view).setChecked(checked);
        } else if (getItemViewType(position) == 2) {
            ((DenominationGridViewEditItem)view).setChecked(checked);
            ((DenominationGridViewEditItem)view).setEditChangedListener(mEditItemTextListener);
        } else {
            //Default empty grid view item
        }
    }

    public void setItemSelected(Long denomination) {
        // A result of -1 means the amount is not among the cells, so it becomes the editable
        // cell's preset and that cell is selected. If editing is off, that position is also -1,
        // which setPositionSelected treats as a filler and ignores.
        int index = indexOf(denomination);
        if (-1 == index) {
            index = getEditItemPosition();
            setEditItemDenomination(denomination);
        }
        setPositionSelected(index);
    }
    
    @Override
    public void setPositionSelected(int position) {
        // A filler cell never becomes selected. The editable cell is marked by setting
        // mSelectedPosition directly and refreshing, while normal cells go through the base class.
        if (getItemViewType(position) == 1) {
            //Do nothing
        } else if (getItemViewType(position) == 2) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        } else {
            super.setPositionSelected(position);
        }
    }
}
