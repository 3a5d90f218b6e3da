/*
 * Turns a list of bookshelf folders and books into item views, holding its own copy of the list
 * and reporting each change through the base adapter's notify methods. Selection and operation
 * features are fetched from the context's feature registry when the adapter is built.
 * Replacements, additions and moves are passed to the BookshelfChangeListener when one is set. The
 * dragged item is tracked so its view shows a dragged status, and clearing the drag removes that
 * item from the list.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlerio.core.app.FeatureContexts;
import com.evlerio.core.ui.BaseItemsAdapter;
import com.evlerio.reader.domain.bookshelf.BookshelfBook;
import com.evlerio.reader.domain.bookshelf.BookshelfFolder;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;

import java.util.ArrayList;
import java.util.List;

public class BookshelfItemAdapter extends BaseItemsAdapter {
    public BookshelfChangeListener listener;
    private final Context context;
    private final ArrayList items = new ArrayList();
    /**
     * Compared by reference in createItemView to mark the dragged view; null when no drag is
     * active.
     */
    private BookshelfItem draggedItem = null;
    /**
     * When true, getView ignores the recycled view so createItemView builds a fresh one.
     */
    private boolean forceRecreate = false;
    private int displayMode = 3;
    private final BookshelfSelectionFeature selectionFeature;
    private final BookshelfOperationFeature operationFeature;

    public BookshelfItemAdapter(List list, Context context) {
        this.context = context;
        selectionFeature = (BookshelfSelectionFeature) FeatureContexts.of(this.context).queryFeature(BookshelfSelectionFeature.class);
        setItems(list);
        operationFeature = (BookshelfOperationFeature) FeatureContexts.of(context).queryFeature(BookshelfOperationFeature.class);
    }

    public int itemCount() {
        return items.size();
    }

    public void setListener(BookshelfChangeListener bookshelfChangeListener) {
        listener = bookshelfChangeListener;
    }

    public void setDisplayMode(int i, boolean z) {
        displayMode = i;
        forceRecreate = z;
    }

    public boolean sameItems(List list) {
        return ItemListUtils.isSame(items, list);
    }

    public void removeItem(BookshelfItem bookshelfItem) {
        // Matches by reference, not equals, so an equal but distinct object is not removed; only
        // the first match is taken out.
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) == bookshelfItem) {
                // The item is taken out of the backing list before the removal is notified, and
                // nothing happens if the item is absent.
                items.remove(i);
                notifyItemsRemoved(i, 1);
                return;
            }
        }
    }

    public void setItems(List list) {
        // A null list is ignored, keeping current items and sending no notification; otherwise the
        // references are copied, so later changes to the caller's list don't reach the adapter.
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataChanged();
        }
    }

    public void replaceItem(BookshelfItem bookshelfItem, BookshelfItem bookshelfItem2, int i) {
        if (listener != null) {
            // The listener receives the live backing list, and the index of the original item is
            // read only after the listener returns.
            listener.onItemReplaced(items, bookshelfItem, bookshelfItem2, i);
        }
        notifyItemsChanged(items.indexOf(bookshelfItem), 1);
    }

    public void setDraggedItem(BookshelfItem bookshelfItem, View view) {
        BookshelfItem bookshelfItem2 = draggedItem;
        draggedItem = bookshelfItem;
        // Passing null ends the drag and removes the item that was being dragged, e.g.
        // setDraggedItem(X, v) then setDraggedItem(null, v) removes X.
        if (draggedItem == null) {
            removeItem(bookshelfItem2);
        }
    }

    public void addBook(BookshelfBook bookshelfBook, BookshelfItem bookshelfItem) {
        if (listener != null) {
            // New items go to the front, before the listener is told.
            items.add(0, bookshelfItem);
            listener.onBookAdded(bookshelfBook, bookshelfItem);
        }
        notifyItemsInserted(0, 1);
    }

    public void moveItemTo(BookshelfItem bookshelfItem, int i) {
        if (bookshelfItem != null) {
            // The target is clamped to the size the list has after removal, so an index past the
            // end puts the item last.
            int min = Math.min(items.size() - 1, i);
            // The item must already be in the list, since remove(-1) throws. Example: with 5
            // items, moving index 1 to 9 gives min 4; after removal 4 items remain and add at 4
            // appends it.
            i = items.indexOf(bookshelfItem);
            items.remove(i);
            items.add(min, bookshelfItem);
            if (listener != null) {
                listener.onItemMoved(bookshelfItem, min);
            }
            // Arguments are the old index, a count of one, and the new index.
            notifyItemsMoved(i, 1, min);
        }
    }

    public int indexOf(BookshelfItem bookshelfItem) {
        return items.indexOf(bookshelfItem);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Lets item views draw outside their own bounds in the parent.
        viewGroup.setClipChildren(false);
        return createItemView(i, forceRecreate ? null : view, viewGroup);
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        BookshelfItem bookshelfItem = null;
        if (items != null) {
            bookshelfItem = (BookshelfItem) items.get(i);
        }
        return bookshelfItem;
    }

    private BookshelfItemView createItemView(int i, View view, ViewGroup viewGroup) {
        BookshelfItem bookshelfItem = (BookshelfItem) getItem(i);
        // Only folders and books get views; any other item type falls through to the assert.
        if ((bookshelfItem instanceof BookshelfFolder) || (bookshelfItem instanceof BookshelfBook)) {
            BookshelfItemView itemView;
            // A recycled view is reused only if it is already a BookshelfItemView.
            if (view instanceof BookshelfItemView) {
                itemView = (BookshelfItemView) view;
            } else {
                itemView = new BookshelfItemView(context);
            }
            if (selectionFeature.isInSelectMode()) {
                itemView.setInSelectMode(true);
                // A folder shows 1 when selected and 0 otherwise; a book shows its selected count
                // from the selection feature.
                itemView.setSelectedCountInEditMode(bookshelfItem instanceof BookshelfFolder ? selectionFeature.isFolderSelected((BookshelfFolder) bookshelfItem) ? 1 : 0 : bookshelfItem instanceof BookshelfBook ? selectionFeature.getSelectedCount((BookshelfBook) bookshelfItem) : 0);
            } else {
                itemView.setInSelectMode(false);
            }
            if (itemView instanceof BookshelfItemView) {
                itemView.setItemData(bookshelfItem);
            }
            // Wrap-content width and height (-2), centered horizontally (gravity 1).
            itemView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 1));
            itemView.setItemStatus(bookshelfItem == draggedItem ? DragItemStatus.Draged : DragItemStatus.Normal);
            return itemView;
        }
        // With assertions disabled, an unsupported item type yields null.
        assert false;
        return null;
    }
}
