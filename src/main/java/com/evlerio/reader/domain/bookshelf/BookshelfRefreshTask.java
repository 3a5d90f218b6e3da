/*
 * Runnable wrapper that flushes the manager's pending updates when run.
 */
package com.evlerio.reader.domain.bookshelf;

class BookshelfRefreshTask implements Runnable{
    final BookshelfManager host;


    BookshelfRefreshTask(final BookshelfManager host){
        super();
        this.host=host;
    }


    @Override
    public void run(){
        host.flushPendingUpdates();
    }

}
