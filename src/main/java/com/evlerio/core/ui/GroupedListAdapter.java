/*
 * Chains each hook to its next alias, and two flags break the loops those chains would form back
 * into getCount and getView. getCount sets inCount and runs getContentCount, getItemCount, then
 * getDataCount. If no alias is overridden, getDataCount sees the flag and answers 0; if only
 * getCount is overridden, getDataCount reaches that override. getView and getDataItemView guard
 * each other the same way with inView.
 */
package com.evlerio.core.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * An adapter whose items stand in sections (groups). Each section has an optional header and footer
 * view; items are indexed across all sections. Subclasses name the same hooks in several ways
 * (section/group, content/item/data count); each default here forwards to the next name, so a
 * subclass overrides whichever name it uses.
 */
public abstract class GroupedListAdapter extends BaseAdapter {
    private boolean inCount = false;
    private boolean inView = false;

    protected int getSectionCount() {
        return getGroupCount();
    }

    public int getGroupCount() {
        return 1;
    }

    public int getChildCount(int section) {
        return getGroupSize(section);
    }

    public int getGroupSize(int section) {
        // Only a single-section adapter gets a default size, which is all its content. With more
        // sections each group counts 0 unless getChildCount or getGroupSize is overridden.
        return getSectionCount() == 1 ? getContentCount() : 0;
    }

    /**
     * The count of items across all sections.
     */
    public int getContentCount() {
        return getItemCount();
    }

    public int getItemCount() {
        return getDataCount();
    }

    public int getDataCount() {
        // True only while the base getCount is running, meaning no alias below it was overridden,
        // so returning 0 ends the cycle.
        if (this.inCount) {
            return 0;
        }
        return getCount();
    }

    @Override
    public int getCount() {
        if (this.inCount) {
            return 0;
        }
        this.inCount = true;
        try {
            return getContentCount();
        } finally {
            this.inCount = false;
        }
    }

    @Override
    public Object getItem(int index) {
        return getListItem(index);
    }

    public Object getListItem(int index) {
        return getDataItem(index);
    }

    public Object getDataItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        // An item's id is simply its position.
        return index;
    }

    public View getItemView(int index, View convertView, ViewGroup parent) {
        return getDataItemView(index, convertView, parent);
    }

    public View getDataItemView(int index, View convertView, ViewGroup parent) {
        // Set while the base getView is running, so a chain with no override ends in null instead
        // of recursing.
        if (this.inView) {
            return null;
        }
        this.inView = true;
        try {
            return getView(index, convertView, parent);
        } finally {
            this.inView = false;
        }
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        if (this.inView) {
            return null;
        }
        this.inView = true;
        try {
            return getItemView(index, convertView, parent);
        } finally {
            this.inView = false;
        }
    }

    public View getHeaderView(int section, View convertView, ViewGroup parent) {
        return getGroupView(section, convertView, parent);
    }

    public View getGroupView(int section, View convertView, ViewGroup parent) {
        return getGroupTitleView(section, convertView, parent);
    }

    public View getGroupTitleView(int section, View convertView, ViewGroup parent) {
        return null;
    }

    public View getFooterView(int section, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * The view shown in place of the items while there are none.
     */
    public View getEmptyView(View convertView, ViewGroup parent) {
        return null;
    }
}
