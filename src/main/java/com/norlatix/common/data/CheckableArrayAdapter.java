/*
 * Adds single selection by position to ArrayAdapter. Selecting a row stores its index, redraws the
 * list so bindView can mark the row whose position matches, and passes the selected item to the
 * listener.
 */
package com.norlatix.common.data;

import android.content.Context;
import android.view.View;

/**
 * An ArrayAdapter with one row selected at most; rows are bound knowing whether they are the
 * selected one.
 */
public abstract class CheckableArrayAdapter<T> extends ArrayAdapter<T> {
    protected int mSelectedPosition = -1;
    private OnItemSelectedListener mListener;

    public interface OnItemSelectedListener {
        void onSelected(Object item);
    }

    public CheckableArrayAdapter(Context context) {
        super(context);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public int indexOf(T data) {
        return mData == null ? -1 : mData.indexOf(data);
    }

    public void setItemSelected(T data) {
        // An item that is not in the list gives -1, which clears the selection without calling the
        // listener.
        setPositionSelected(indexOf(data));
    }

    public void setPositionSelected(int position) {
        // The index is stored without checking; data updates do not move it, and getSelectedItem
        // returns null when it lies past the end.
        mSelectedPosition = position;
        notifyDataSetChanged();
        if (mListener != null && position >= 0) {
            mListener.onSelected(getItem(position));
        }
    }

    public T getSelectedItem() {
        return mSelectedPosition < 0 ? null : getItem(mSelectedPosition);
    }

    public void clearSelection() {
        mSelectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(View view, int position, T data) {
        bindView(view, position, data, position == mSelectedPosition);
    }

    public abstract void bindView(View view, int position, T data, boolean checked);
}
