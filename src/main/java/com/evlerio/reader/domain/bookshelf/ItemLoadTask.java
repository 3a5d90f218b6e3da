/*
 * Reads one bookshelf item's row by its row id from the item's table and hands the cursor to
 * initFromCursor. The cursor is closed in finally.
 */
package com.evlerio.reader.domain.bookshelf;

import android.database.Cursor;

class ItemLoadTask implements IoAction {

    final BookshelfItem item;

    ItemLoadTask(BookshelfItem item) {
        this.item = item;
    }

    @Override
    public void execute() {
        Cursor c = item.getDatabase().rawQuery(String.format("SELECT * FROM %1$s WHERE _id IS '%2$s'", item.getTableName(), item.rowId), null);
        try {
            c.moveToFirst();
            item.initFromCursor(c);
        } finally {
            c.close();
        }
    }
}
