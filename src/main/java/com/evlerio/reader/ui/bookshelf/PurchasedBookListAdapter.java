/*
 * Lays out the account's purchased books as a grouped list. setBooks splits them into the
 * inherited update, gift and plain lists, and the parent adapter calls the count and view hooks
 * here to place group rows and book rows. A single PurchasedBookViewBinder binds every book row.
 * The shelf is looked up both when sorting and when judging whether all updates are in progress.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.evlerio.reader.common.webservices.evlerio.DkStoreBookSourceType;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;

import java.util.List;

/**
 * The purchased books list: the update and gift group titles, then one row per other book.
 */
class PurchasedBookListAdapter extends GroupedBookshelfAdapter {
    private final PurchasedBookViewBinder binder;

    PurchasedBookListAdapter(Context context) {
        super(context);
        this.binder = new PurchasedBookViewBinder(context);
    }

    /**
     * Sorts the account's books into the three lists: books whose shelf copy has a newer
     * revision, gifts received, and the rest.
     */
    void setBooks(List<DkCloudPurchasedBook> purchased) {
        // All three lists are emptied first, so a second call to setBooks replaces the earlier
        // books instead of adding to them.
        this.updateBooks.clear();
        this.giftBooks.clear();
        this.books.clear();
        for (DkCloudPurchasedBook book : purchased) {
            Book shelfBook = BookshelfHolder.get().findBook(book.getBookUuid());
            // The update check runs before the gift check, so a gift whose shelf copy has a newer
            // revision goes to the update list, not the gift list.
            if (shelfBook != null && shelfBook.hasUpdate()) {
                this.updateBooks.add(book);
            } else if (book.getBookSourceType() == DkStoreBookSourceType.GIFT) {
                this.giftBooks.add(book);
            } else {
                this.books.add(book);
            }
        }
        notifyItemsChanged();
    }

    /**
     * The group title rows that come before the book rows.
     */
    int getTitleRowCount() {
        // Yields 0 to 2, because an empty group gets no title row; for example, 3 updates and no
        // gifts give 1.
        return (getUpdateCount() > 0 ? 1 : 0) + (getGiftCount() > 0 ? 1 : 0);
    }

    @Override
    public int getCount() {
        return getVisibleCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The group title rows give their group's size as their view type, which the list cannot
        // recycle by; rows are not recycled.
        return AdapterView.ITEM_VIEW_TYPE_IGNORE;
    }

    @Override
    protected int getNormalItemType(int position) {
        return 0;
    }

    @Override
    protected int getUpdateCount() {
        return this.updateBooks.size();
    }

    @Override
    protected int getGiftCount() {
        return this.giftBooks.size();
    }

    @Override
    protected int getNormalCount() {
        return this.books.size();
    }

    @Override
    protected int getNormalRowCount() {
        // Each plain book takes its own row, so the row count equals the book count.
        return this.books.size();
    }

    @Override
    protected View getUpdateItemView(int position, View convertView, ViewGroup parent) {
        return this.binder.bindView(getUpdateBook(position), convertView, parent, this, 0, position);
    }

    @Override
    protected View getGiftItemView(int position, View convertView, ViewGroup parent) {
        return this.binder.bindView(getGiftBook(position), convertView, parent, this, 0, position);
    }

    @Override
    protected View getNormalItemView(int position, View convertView, ViewGroup parent) {
        // Plain books are held untyped, hence the cast; any item that is not a
        // DkCloudPurchasedBook would throw ClassCastException here.
        return this.binder.bindView((DkCloudPurchasedBook) getNormalItem(position), convertView, parent, this, 0, position);
    }

    @Override
    protected View getBookItemView(int position, View convertView, ViewGroup parent) {
        return getNormalItemView(position, convertView, parent);
    }

    @Override
    protected DkCloudPurchasedBook getUpdateBook(int position) {
        return (DkCloudPurchasedBook) this.updateBooks.get(position);
    }

    @Override
    protected DkCloudPurchasedBook getGiftBook(int position) {
        return (DkCloudPurchasedBook) this.giftBooks.get(position);
    }

    @Override
    protected Object getNormalItem(int position) {
        return this.books.get(position);
    }

    /**
     * Every update is already being fetched.
     */
    @Override
    protected boolean isUpdateAllSelected() {
        for (Object item : this.updateBooks) {
            Book book = BookshelfHolder.get().findBook(((DkCloudPurchasedBook) item).getBookUuid());
            // A book counts as selected only while its shelf copy is UPDATING or PULLING, and a
            // book missing from the shelf makes the answer false.
            if (book == null || book.getBookState() != BookState.UPDATING && book.getBookState() != BookState.PULLING) {
                return false;
            }
        }
        // With no update books the loop never runs, so an empty update list counts as all
        // selected.
        return true;
    }

    @Override
    protected List getUpdateBooksList() {
        return this.updateBooks;
    }

    @Override
    protected List getGiftBooksList() {
        return this.giftBooks;
    }
}
