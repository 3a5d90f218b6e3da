package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.evlerio.reader.domain.bookshelf.BookshelfItem;

/**
 * The body of the shelf page: the grid of shelf items, and over it the floating copy of an item
 * being dragged. A dragged item follows the finger and, dropped over another item, takes that
 * item's place on the shelf.
 */
public class BookshelfLayout extends FrameLayout {
    private final GridView gridView;
    private BookshelfAdapter2 adapter = null;
    private BookDragView dragView = null;
    private BookshelfItem dragItem = null;
    private float lastX = 0;
    private float lastY = 0;

    public BookshelfLayout(Context context, GridView gridView) {
        super(context);
        this.gridView = gridView;
        // The grid fills the layout; the drag view, added later, draws above it.
        addView(gridView, new FrameLayout.LayoutParams(-1, -1));
    }

    public void setAdapter(BookshelfAdapter2 adapter) {
        this.adapter = adapter;
    }

    public boolean isDragging() {
        return dragView != null;
    }

    /** Lifts the item shown by the view; it follows the finger from where it touches now. */
    public void startDrag(DragItemView itemView) {
        // Only one drag at a time, and only with an adapter and an item to move.
        if (dragView != null || adapter == null || itemView.getItem() == null) {
            return;
        }
        dragItem = itemView.getItem();
        dragView = new BookDragView(this, getContext(), itemView);
        addView(dragView, new FrameLayout.LayoutParams(-1, -1));
        adapter.setSelectedBook(dragItem, false);
        adapter.notifyDataChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracked only while not dragging, so a drag starts moving from where the finger is now.
        if (dragView == null) {
            lastX = event.getX();
            lastY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Once dragging, every event comes here, so the grid neither scrolls nor clicks under the
        // finger.
        return dragView != null || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragView.moveBy(Math.round(event.getX() - lastX), Math.round(event.getY() - lastY));
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // pointToPosition takes grid coordinates, so the grid's offset in this layout is
                // subtracted.
                drop(gridView.pointToPosition(Math.round(event.getX()) - gridView.getLeft(), Math.round(event.getY()) - gridView.getTop()));
                break;
            case MotionEvent.ACTION_CANCEL:
                drop(GridView.INVALID_POSITION);
                break;
            default:
                break;
        }
        return true;
    }

    /** Puts the dragged item at the position (none: it stays where it was) and lets it settle. */
    private void drop(int position) {
        final BookDragView dropped = dragView;
        BookshelfItem item = dragItem;
        // Drag state is cleared before the adapter is told, so isDragging() is already false by
        // then.
        dragView = null;
        dragItem = null;
        // Dropping on its own place, or off the items, leaves the order as it was.
        if (position != GridView.INVALID_POSITION && position != adapter.indexOfBook(item)) {
            adapter.moveBookTo(item, position);
        }
        adapter.setSelectedBook(null, true);
        removeView(dropped);
    }
}
