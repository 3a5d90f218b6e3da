/*
 * Keeps its own list of items for a list view. updateData swaps or extends the list and notifies
 * observers, and getCount and getItem read it. getView reuses a recycled row when given one and
 * otherwise asks newView for one; either way bindView then fills it.
 */
package com.xiaomi.xmsf.payment.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter over items of type T: subclasses make a row with newView and fill it with
 * bindView. updateData replaces the items, or appends them when asked.
 */
public abstract class ArrayAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final LayoutInflater mInflater;
    /**
     * Never null; updateData copies the caller's items into it rather than keeping the caller's
     * list.
     */
    private final ArrayList<T> mData = new ArrayList<T>();

    public ArrayAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public abstract View newView(Context context, T data, ViewGroup parent);

    public abstract void bindView(View view, int position, T data);

    public void updateData(ArrayList<T> data) {
        updateData(data, false);
    }

    public void updateData(ArrayList<T> data, boolean append) {
        if (!append) {
            mData.clear();
        }
        // A null list still notifies observers: it empties the adapter, or leaves it unchanged
        // when appending.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T data = getItem(position);
        View view = convertView != null ? convertView : newView(mContext, data, parent);
        bindView(view, position, data);
        return view;
    }
}
