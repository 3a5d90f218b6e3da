/*
 * Removes one book's typesetting and toc rows from the read database, then its annotations from
 * the main database when the book has one, each database in its own transaction.
 */
package com.evlerio.reader.domain.bookshelf;

class ClearBookDataTask implements Runnable {

    final Book book;

    ClearBookDataTask(Book book) {
        this.book = book;
    }

    @Override
    public void run() {
        this.book.getReadDatabase().beginTransaction();
        try {
            // The transaction is marked successful only after both deletes, so an exception prints
            // its stack trace and ends the transaction unmarked, and the annotation step still
            // runs.
            this.book.getReadDatabase().execSQL(String.format("DELETE FROM %s WHERE %s = \"%s\"", "typesetting", "book_id", "" + this.book.getRowId()));
            this.book.getReadDatabase().execSQL(String.format("DELETE FROM %s WHERE %s = \"%s\"", "toc", "book_id", "" + this.book.getRowId()));
            this.book.getReadDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.book.getReadDatabase().endTransaction();
        }
        if (this.book.getDatabase() != null) {
            this.book.getDatabase().beginTransaction();
            try {
                this.book.getDatabase().execSQL("DELETE FROM annotations WHERE book_id = ?", (Object[]) new String[]{"" + this.book.getRowId()});
                this.book.getDatabase().setTransactionSuccessful();
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                this.book.getDatabase().endTransaction();
            }
        }
    }
}
