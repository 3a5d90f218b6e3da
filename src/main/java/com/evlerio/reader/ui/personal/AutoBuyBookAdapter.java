/*
 * Shows the auto-buy books held in AutoBuyView's items list as a single-column list, one row per
 * book, and reads that list directly instead of keeping its own copy. AutoBuyLoadTask fills the
 * list and triggers the refresh, so the paging and clearing hooks here do nothing. In edit mode
 * each row shows a check control whose state comes from the base class's selection tracking.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.ui.bookshelf.BookActionAssistant$BookAction;
import com.evlerio.reader.ui.bookshelf.BookActionView;
import com.evlerio.reader.ui.bookshelf.EditableListAdapter;
import com.evlerio.reader.ui.general.BookCoverView;
import com.evlerio.reader.ui.general.expandable.ViewMode;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ViewIds;

class AutoBuyBookAdapter extends EditableListAdapter {
    final AutoBuyView owner;

    AutoBuyBookAdapter(AutoBuyView owner) {
        this.owner = owner;
    }

    /**
     * Empty because the whole list is loaded at once by AutoBuyLoadTask; there are no pages to
     * fetch.
     */
    @Override
    protected void onLoadPage(int position) {
    }

    @Override
    public Object getItem(int position) {
        return getBook(position);
    }

    public Book getBook(int position) {
        // There is no bounds check, so a position outside 0..size-1 throws from List.get.
        return (Book) this.owner.items.get(position);
    }

    /**
     * Left empty, so the base class clearing items never empties the owner's list.
     */
    @Override
    protected void clearItems() {
    }

    @Override
    public int getCount() {
        return this.owner.items.size();
    }

    @Override
    protected int getColumnCount() {
        return 1;
    }

    /**
     * With one column, the single row holds every book, so its size equals getCount().
     */
    @Override
    protected int getRowSize(int rowIndex) {
        return getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup root) {
        Book book = getBook(position);
        // A recycled view is reused only if it has this layout's cover child; any other view makes
        // the adapter inflate a new row.
        if (convertView == null || convertView.findViewById(ViewIds.personal__auto_buy_item_view__cover) == null) {
            convertView = LayoutInflater.from(this.owner.getContext()).inflate(LayoutIds.personal__auto_buy_item_view, root, false);
        }
        BookCoverView cover = (BookCoverView) convertView.findViewById(ViewIds.personal__auto_buy_item_view__cover);
        // Only Evlerio books get an online cover URI and background before loading; for other
        // books the cover view is left as it is.
        if (book.isEvlerioBook()) {
            cover.setOnlineCoverUri(book.getCoverUri());
            cover.setCoverBackgroundResource(DrawableIds.general__book_cover_view__evlerio_cover);
            cover.loadCover();
        }
        ((TextView) convertView.findViewById(ViewIds.personal__auto_buy_item_view__title)).setText(book.getBookName());
        TextView info = (TextView) convertView.findViewById(ViewIds.personal__auto_buy_item_view__author);
        if (TextUtils.isEmpty(book.getAuthor())) {
            // 8 is View.GONE, so a missing author frees the line's space; 0 below is View.VISIBLE.
            info.setVisibility(8);
        } else {
            info.setVisibility(0);
            info.setText(book.getAuthor());
        }
        ((TextView) convertView.findViewById(ViewIds.personal__auto_buy_item_view__last_reading_time)).setVisibility(4);
        BookActionView action = (BookActionView) convertView.findViewById(ViewIds.personal__auto_buy_item_view__edit);
        if (getViewMode() == ViewMode.Edit) {
            // The selection is checked with a first index of 0, matching the single row from
            // getRowSize.
            action.setActionWithChecked(BookActionAssistant$BookAction.EDIT, isItemSelected(0, position));
            action.setSelected(isItemSelected(0, position));
            action.setVisibility(0);
        } else {
            action.setVisibility(8);
        }
        return convertView;
    }

    @Override
    public View getEmptyView(View emptyView, ViewGroup root) {
        return LayoutInflater.from(this.owner.getContext()).inflate(LayoutIds.personal__auto_buy_empty_view, root, false);
    }
}
