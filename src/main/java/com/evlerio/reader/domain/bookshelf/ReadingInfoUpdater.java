/*
 * Writes a book's local reading-info version, reading-info revision and annotation change id as
 * one JSON object into the cloud column of its books row, inside a transaction.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.database.ManagedDatabase;

import org.json.JSONObject;

class ReadingInfoUpdater implements Runnable {
    final Book item;

    ReadingInfoUpdater(Book item) {
        this.item = item;
    }

    @Override
    public void run() {
        ManagedDatabase shelfDb = item.getDatabase();
        shelfDb.beginTransaction();
        try {
            JSONObject cloudField = new JSONObject();
            // The whole cloud column is replaced by these three keys, so any other keys it held
            // are not kept.
            cloudField.put("local_reading_info_version", item.getLocalReadingInfoVersion());
            cloudField.put("local_reading_info_revision", item.getLocalReadingInfoRevision());
            cloudField.put("local_annotation_change_id", item.getLocalAnnotationChangeId());

            shelfDb.execSQL("UPDATE books SET cloud = ? WHERE _id = ?",
                    new String[]{cloudField.toString(), "" + item.getRowId()});
            // Any JSON or SQL failure skips this line and is printed, so the transaction ends
            // without being marked successful.
            shelfDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            shelfDb.endTransaction();
        }
    }
}
