/*
 * Backs a list view with an ArrayList. updateData replaces or extends the list and notifies the
 * view. getView reuses a recycled row or asks the subclass's newView for a new one, then always
 * lets bindView fill it with that row's item.
 */
package com.norlatix.common.data;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter over mData whose subclasses make a row's view (newView) and fill it (bindView).
 */
public abstract class ArrayAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected ArrayList<T> mData;

    public ArrayAdapter(Context context) {
        mContext = context;
    }

    public void updateData(ArrayList<T> data) {
        updateData(data, false);
    }

    /**
     * With append, the data is added after the rows already shown (the next page of a list).
     */
    public void updateData(ArrayList<T> data, boolean append) {
        // Appending when no list is held yet falls through to replacing, so the first page can be
        // passed with append true.
        if (append && mData != null) {
            if (data != null) {
                mData.addAll(data);
            }
        } else {
            // Replacing copies the given list, so later changes to the caller's list do not reach
            // the adapter. Example: updateData([a, b]) and then updateData([c], true) shows a, b,
            // c; with append false it shows only c.
            mData = data == null ? null : new ArrayList<T>(data);
        }
        notifyDataSetChanged();
    }

    public ArrayList<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        // A position out of range gives null instead of throwing, so bindView may receive null.
        return mData == null || position < 0 || position >= mData.size() ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T data = getItem(position);
        View view = convertView != null ? convertView : newView(mContext, position, data, parent);
        bindView(view, position, data);
        return view;
    }

    public abstract View newView(Context context, int position, T data, ViewGroup parent);

    public abstract void bindView(View view, int position, T data);
}
