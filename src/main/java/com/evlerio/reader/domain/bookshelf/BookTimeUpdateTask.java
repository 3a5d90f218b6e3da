/*
 * Deferred form of an immediate reading-time update. It applies the stored time through the
 * manager and then flushes pending updates, the same two steps in the same order.
 */
package com.evlerio.reader.domain.bookshelf;

class BookTimeUpdateTask implements Runnable {
    final BookshelfAccessImpl outer;
    final Book book;
    final long time;

    BookTimeUpdateTask(final BookshelfAccessImpl outer, final Book book, final long readAt){
        super();

        this.outer=outer;
        this.book=book;
        this.time=readAt;
    }


    @Override
    public void run(){
        outer.host.applyReadingTime(book,time);
        outer.host.flushPendingUpdates();
    }

}
