/*
 * Pairs one bookshelf item with a selected or unselected status; the item is fixed at
 * construction, as there is no setter, while the status changes only through setStatus.
 */
package com.evlerio.fiction.ui.bookshelf;

import com.evlerio.reader.domain.bookshelf.BookshelfItem;

public class FictionEditBookShelfItemInfo {
    private BookshelfItem bookShelfItem = null;
    private FictionEditBookShelfItemStatus status;

    public FictionEditBookShelfItemInfo(BookshelfItem item) {
        this.bookShelfItem = item;
        // Every new wrapper starts unselected.
        this.status = FictionEditBookShelfItemStatus.UnSelected;
    }

    public BookshelfItem getBookShelfItem() {
        return this.bookShelfItem;
    }

    public FictionEditBookShelfItemStatus getStatus() {
        return this.status;
    }

    public void setStatus(FictionEditBookShelfItemStatus status) {
        this.status = status;
    }

    public enum FictionEditBookShelfItemStatus {
        UnSelected, Selected
    }
}
