package com.evlerio.reader.ui.bookshelf;

/**
 * How a shelf item view is drawn while items are dragged: as it is, as the item being dragged
 * (its place on the shelf), or as the floating copy that follows the finger.
 */
public enum DragItemStatus {
    Normal,
    /**
     * The item's own place on the shelf while its copy is dragged.
     */
    Draged,
    Dragging
}
