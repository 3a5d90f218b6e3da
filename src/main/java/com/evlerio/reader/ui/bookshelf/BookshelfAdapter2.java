/*
 * Supplies bookshelf item views to an ItemsAdapter-based shelf from its own copy of the item list.
 * Views are DragItemView instances, reused unless recycling is disabled. Each is filled from its
 * item, with edit-mode selection counts from ImportFeature and Draged status for the selected
 * item. Reordering, moving and inserting change the list, report to the BookshelfItemListener when
 * one is set, and then send the matching ItemsAdapter notification.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlerio.core.ui.ItemsAdapter;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookInfo;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.core.app.FeatureHolder;

import java.util.ArrayList;
import java.util.List;

public class BookshelfAdapter2 extends ItemsAdapter {
    /**
     * Filled by setItems, which copies the caller's list into it rather than keeping that list.
     */
    private final ArrayList items;
    private final Context context;
    public BookshelfItemListener listener;
    /**
     * Source of edit mode and selection state, looked up once from the FeatureHolder of the given
     * context.
     */
    private final ImportFeature controller;
    private final BookshelfManager bookManager;
    private BookshelfItem selectedBook;
    private boolean recycleDisabled;
    private int layoutMode;

    public BookshelfAdapter2(List list, Context context) {
        this.items = new ArrayList<>();
        this.selectedBook = null;
        this.recycleDisabled = false;
        this.layoutMode = 3;
        this.context = context;
        this.controller = (ImportFeature) FeatureHolder.from(this.context).queryFeature(ImportFeature.class);
        this.setItems(list);
        this.bookManager = (BookshelfManager) FeatureHolder.from(context).queryFeature(BookshelfManager.class);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void setListener(BookshelfItemListener listener) {
        this.listener = listener;
    }

    public void setLayoutMode(int layoutMode, boolean recycleDisabled) {
        this.layoutMode = layoutMode;
        this.recycleDisabled = recycleDisabled;
    }

    public boolean containsAllBooks(List list) {
        return ListUtils.containsAll(this.items, list);
    }

    public void refreshBook(BookshelfItem bookshelfItem) {
        // Matching is by identity, so an equal but distinct object is not refreshed, and only the
        // first match is notified.
        for (int i = 0; i < this.getCount(); i++) {
            if (this.getItem(i) == bookshelfItem) {
                this.notifyItemsChanged(i, 1);
                break;
            }
        }
    }

    public void setItems(List list) {
        // A null list is ignored and keeps the current items; an empty list clears them.
        if (list != null) {
            this.items.clear();
            this.items.addAll(list);
            this.notifyDataChanged();
        }
    }

    public void moveBook(BookshelfItem dragItem, BookshelfItem hoverItem, int pos) {
        if (this.listener != null) {
            // The listener receives the live list, and the index is looked up only after it
            // returns. The notification therefore uses the drag item's position as the listener
            // left it.
            this.listener.onBookReordered(this.items, dragItem, hoverItem, pos);
        }

        this.notifyItemsReordered(this.items.indexOf(dragItem), 1);
    }

    public void setSelectedBook(BookshelfItem bookshelfItem, boolean refresh) {
        BookshelfItem previous = this.selectedBook;
        this.selectedBook = bookshelfItem;
        // Only clearing the selection with refresh set redraws the previously selected item.
        // Setting a new one just records it, and its view picks up Draged status the next time
        // createItemView builds it.
        if (bookshelfItem == null && refresh) {
            this.refreshBook(previous);
        }

    }

    public BookshelfItem getSelectedBook() {
        return this.selectedBook;
    }

    public void insertBook(BookInfo bookInfo, BookshelfItem item) {
        if (this.listener != null) {
            this.items.add(0, item);
            this.listener.onGroupBookAdded(bookInfo, item);
        }

        this.notifyItemsInserted(0, 1);
    }

    /**
     * targetPosition is capped at the last index. The item must already be in the list. Moving
     * index 2 to target 0 in a five-item list puts it first.
     */
    public void moveBookTo(BookshelfItem item, int targetPosition) {
        if (item != null) {
            // The cap uses the size before removal, which equals the last valid insert index after
            // removal. Example: in A B C D E, moving C to target 9 caps it to 4; removing C leaves
            // four items, and adding at 4 appends it, giving A B D E C.
            targetPosition = Math.min(this.items.size() - 1, targetPosition);
            int currentPosition = this.items.indexOf(item);
            this.items.remove(currentPosition);
            this.items.add(targetPosition, item);
            if (this.listener != null) {
                this.listener.onBookMoved(item, targetPosition);
            }

            this.notifyItemsMoved(currentPosition, 1, targetPosition);
        }
    }

    public int indexOfBook(BookshelfItem item) {
        return this.items.indexOf(item);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // The parent's clipping is switched off on every call, so item views can draw outside it.
        parent.setClipChildren(false);
        // With recycling disabled the old view is dropped, and createItemView builds a new one.
        return this.createItemView(position, this.recycleDisabled ? null : convertView, parent);
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int index) {
        return this.items == null ? null : this.items.get(index);
    }

    private DragItemView createItemView(int position, View convertView, ViewGroup parent) {
        BookshelfItem bookshelfItem = (BookshelfItem) this.getItem(position);
        Object itemView;
        FrameLayout.LayoutParams layoutParams;
        // Only Book and BookInfo items get a view; any other type yields null when assertions are
        // off.
        if (!(bookshelfItem instanceof Book) && !(bookshelfItem instanceof BookInfo)) {
            assert false;

            itemView = null;
        } else {
            // A recycled DragItemView is refilled; any other kind of view is replaced.
            if (convertView instanceof DragItemView) {
                itemView = (DragItemView) convertView;
            } else {
                itemView = new DragItemView(this.context);
            }

            // In edit mode a book shows 1 or 0 depending on whether it is selected, and a group
            // shows ImportFeature's selected count for it.
            if (this.controller.isEditMode()) {
                ((DragItemView) itemView).setInSelectMode(true);
                ((DragItemView) itemView).setSelectedCountInEditMode(
                        bookshelfItem instanceof Book ? (this.controller.isSelected((Book) bookshelfItem) ? 1 : 0) : (
                                bookshelfItem instanceof BookInfo ? this.controller.getGroupSelectedCount((BookInfo) bookshelfItem) : 0));
            } else {
                ((DragItemView) itemView).setInSelectMode(false);
            }

            if (itemView instanceof DragItemView) {
                ((DragItemView) itemView).setItemData(bookshelfItem);
            }

            // -2 means WRAP_CONTENT for both sizes, and gravity 1 centres the view horizontally.
            // The status is Draged only for the item identical to selectedBook.
            layoutParams = new FrameLayout.LayoutParams(-2, -2, 1);
            ((View) itemView).setLayoutParams(layoutParams);
            ((DragItemView) itemView).setItemStatus(bookshelfItem == this.selectedBook ? DragItemStatus.Draged : DragItemStatus.Normal);
        }

        return (DragItemView) itemView;
    }
}
