package com.evlerio.fiction.ui.store;

import android.view.View;

/** A tap on one child of the list: the list's item listener hears of it with the position its tag holds. */
class ListLayoutItemClickListener implements View.OnClickListener {
    final ListLayoutView listView;
    final View itemView;

    ListLayoutItemClickListener(ListLayoutView listView, View itemView) {
        this.listView = listView;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (this.listView.onItemClickListener != null) {
            // The item's tag must hold its Integer position; it goes as both position and id, with
            // no AdapterView.
            int position = ((Integer) this.itemView.getTag()).intValue();
            this.listView.onItemClickListener.onItemClick(null, this.itemView, position, position);
        }
    }
}
