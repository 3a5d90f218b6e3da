/*
 * Runnable that posts a single item notice with the book's type and id, but only if the manager
 * says the book should be reported.
 */
package com.evlerio.reader.domain.bookshelf;

class PurchaseStateNotifyTask implements Runnable{
    final BookshelfManager host;
    final Book book;

    PurchaseStateNotifyTask(final BookshelfManager host,final Book book){
        super();
        this.host=host;
        this.book=book;

    }


    @Override
    public void run(){
        if(host.shouldReport(book)){
            BookChangeNotifier.get().postItem(book.getType(),book.getBookId());
        }
    }


}
