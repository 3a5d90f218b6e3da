/*
 * Shows auto-buy books as a list page. The constructor sets the header title, item click handling,
 * the adapter and a group title row above the list, and loadItems fills items from a pool task.
 * The group title row is visible only while items is non-empty; refreshView checks this each time,
 * so removing items keeps it in step.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evlerio.core.sys.TaskRunner;
import com.evlerio.reader.ui.bookshelf.BookshelfEditable;
import com.evlerio.reader.ui.bookshelf.BookListPageView;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class AutoBuyView extends BookListPageView {
    final AutoBuyBookAdapter adapter;
    final List items;
    private final View groupTitleView;

    public AutoBuyView(Context context, BookshelfEditable editable) {
        super(context, editable);
        this.items = new ArrayList();
        this.headerView.setLeftTitle(getResources().getString(ResourceIds.personal__personal_settings_view__auto_buy));
        // 8 is View.GONE; this page leaves the accessory area out of the layout.
        this.accessoryView.setVisibility(8);
        this.listView.setOnItemClickListener(new PurchaseGridClickListener(this));
        this.adapter = new AutoBuyBookAdapter(this);
        setAdapter(this.adapter);
        this.groupTitleView = LayoutInflater.from(getContext()).inflate(LayoutIds.personal__auto_buy_group_title_view, this.listView, false);
        this.listView.setHatBodyView(this.groupTitleView);
        // Starts hidden; refreshView reveals it once items holds at least one entry.
        this.groupTitleView.setVisibility(8);
    }

    public void loadItems() {
        // Pull-to-refresh is switched off before the background load is submitted.
        this.listView.setPullDownRefreshEnabled(false);
        TaskRunner.submitToPool(new AutoBuyLoadTask(this));
    }

    public List getSelectedItems() {
        return this.adapter.getSelected();
    }

    public void removeItems(List aList0) {
        // removeAll drops every element equal to one in aList0, duplicates included, and the
        // refresh then hides the title row if nothing is left.
        this.items.removeAll(aList0);
        refreshView(false);
    }

    @Override
    public void refreshView(boolean anim) {
        this.groupTitleView.setVisibility(this.items.isEmpty() ? 8 : 0);
        super.refreshView(anim);
    }
}
