/*
 * Writes one bookshelf item inside a database transaction. A row not yet inserted gets an insert
 * with its _id, with all columns marked dirty first; an inserted row gets an update of whatever
 * writeValues added.
 */
package com.evlerio.reader.domain.bookshelf;

import android.content.ContentValues;

import java.io.IOException;

class ItemSaveTask implements IoAction {

    final BookshelfItem item;

    ItemSaveTask(BookshelfItem item) {
        this.item = item;
    }

    @Override
    public void execute() throws IOException {
        item.getDatabase().beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            if (!item.inserted) {
                cv.put("_id", item.rowId);
                // Setting -1 before writeValues marks every column dirty for the first insert.
                item.dirtyColumns = -1;
            }
            item.writeValues(cv);

            // With no values, both insert and update are skipped.
            if (cv.size() > 0) {
                if (!item.inserted) {
                    item.getDatabase().insert(item.getTableName(), null, cv);
                    item.inserted = true;
                } else {
                    item.getDatabase().update(item.getTableName(), cv, "_id = ?", new String[]{Long.toString(item.rowId)});
                    // Flagging the item dirty lets its next save report its dirty columns to the
                    // store.
                    item.dirty = true;
                }
            }
            item.getDatabase().setTransactionSuccessful();
        } finally {
            item.getDatabase().endTransaction();
        }
    }
}
