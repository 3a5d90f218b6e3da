/*
 * Feeds menu rows made of MenuListItem views. Each new view is inflated and bound once, and every
 * later bind only rebinds it to the item's data. The Object-typed overrides cast to the item data
 * type and forward to the typed methods.
 */
package com.xiaomi.payment.ui.adapter;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.ui.item.MenuListItem;
import com.xiaomi.payment.ui.item.MenuListItem$ItemData;

public class CustomImmersionMenuAdapter extends ArrayAdapter {

    /**
     * Visible to subclasses, so they can inflate their own rows with the same inflater.
     */
    protected LayoutInflater mInflater;

    @Override
    public void bindView(View view, int position, Object data) {
        bindView(view, position, (MenuListItem$ItemData) data);
    }

    @Override
    public View newView(Context context, int position, Object data, ViewGroup parent) {
        return newView(context, position, (MenuListItem$ItemData) data, parent);
    }

    public CustomImmersionMenuAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    public View newView(Context context, int position,
            MenuListItem$ItemData data, ViewGroup parent) {
        MenuListItem item = (MenuListItem) mInflater.inflate(R.layout.mibi_menu_list_item, parent, false);
        // bind() runs once per inflated view, before any data is attached. Per-item data arrives
        // later through rebind in bindView, which has no null check.
        item.bind();
        return item;
    }

    public void bindView(View view, int position,
            MenuListItem$ItemData data) {
        ((MenuListItem)view).rebind(data);
    }
}
