/*
 * Runnable that posts a change with the book's type, id and the account string given at
 * construction, but only if the manager says the book should be reported.
 */
package com.evlerio.reader.domain.bookshelf;

class ReadingStateNotifyTask implements Runnable{
    final BookshelfManager host;
    final Book book;
    final String Account;

    ReadingStateNotifyTask(final BookshelfManager host,final Book book,final String account){
        super();
        this.host=host;
        this.book=book;
        this.Account=account;

    }


    @Override
    public void run(){
        if(host.shouldReport(book)){
            BookChangeNotifier.get().postChange(book.getType(),book.getBookId(),Account);
        }
    }

}
