/*
 * Feeds a change log list: the entries live in the list view's host, and each row shows a timeline
 * icon, the date part of the entry's time and its detail text; clearing and paging act on that
 * same host list.
 */
package com.evlerio.reader.ui.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlerio.reader.common.webservices.evlerio.ChangeLogEntry;
import com.evlerio.reader.ui.general.BaseListAdapter;
import com.evlerio.reader.ui.general.deprecatedDkTextView;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ViewIds;

class ChangeLogAdapter extends BaseListAdapter {
    final ChangeLogView listView;
    final ChangeLogHost host;

    ChangeLogAdapter(ChangeLogView listView, ChangeLogHost host) {
        this.listView = listView;
        this.host = host;
    }

    @Override
    public int getDataCount() {
        return this.listView.host.entries.size();
    }

    @Override
    public Object getDataItem(int index) {
        return this.listView.host.entries.get(index);
    }

    @Override
    public View getDataItemView(int index, View convertView, ViewGroup parent) {
        // Rows are recycled: the layout is inflated only when the list gives no view to reuse, so
        // every field below must be set on each call.
        if(convertView == null) {
            convertView = LayoutInflater.from(this.listView.getContext()).inflate(LayoutIds.store__change_log_item_view, parent, false);
        }

        // entry.time must not be null; only the text before its first space is shown, e.g. "a b"
        // shows "a", and a time with no space is shown whole.
        ChangeLogEntry entry = (ChangeLogEntry) this.getDataItem(index);
        ImageView timeLine = (ImageView) convertView.findViewById(ViewIds.store__change_log_item_view__time_line);
        // The icon is set on every call, so a recycled view that was once the first row gets icon2
        // again.
        if(index == 0) {
            timeLine.setImageDrawable(this.listView.getResources().getDrawable(DrawableIds.store__change_log_view__icon1));
        } else {
            timeLine.setImageDrawable(this.listView.getResources().getDrawable(DrawableIds.store__change_log_view__icon2));
        }

        ((TextView) convertView.findViewById(ViewIds.store__change_log_item_view__time)).setText(entry.time.split(" ")[0]);
        ((deprecatedDkTextView) convertView.findViewById(ViewIds.store__change_log_item_view__detail)).setText(entry.detail);
        return convertView;
    }

    @Override
    protected void onClearAllData() {
        this.listView.host.entries.clear();
    }

    @Override
    protected void onLoadMoreData(int index) {
        // The offset comes from the current entry count, so with 20 entries loaded the host is
        // asked to load from 20 on.
        this.listView.host.loadEntries(this.listView.host.entries.size());
    }
}
