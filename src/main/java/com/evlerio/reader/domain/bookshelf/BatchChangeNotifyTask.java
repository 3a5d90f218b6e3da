/*
 * Runnable that reports a batch of books as changed. It keeps only the books the manager says
 * should be reported, turns each into a (type, book id) pair, and posts all pairs with the given
 * text in one postBatch call.
 */
package com.evlerio.reader.domain.bookshelf;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;

class BatchChangeNotifyTask implements Runnable{
    final BookshelfManager host;
    final Collection books;
    final String text;



    BatchChangeNotifyTask(final BookshelfManager host,final Collection books,final String text){
        super();
        this.host=host;
        this.books=books;
        this.text=text;
    }

    @Override
    public void run(){
        ArrayList<Book> filteredBooks=new ArrayList<>(books.size());
        for(Book book:(Collection<Book>) books){
            if(host.shouldReport(book)){
                filteredBooks.add(book);
            }
        }
        // When no book passes the filter, nothing is posted, so no empty batch is sent.
        if(filteredBooks.size()<=0){
            return;
        }
        ArrayList<Pair<Integer,String>> keys=new ArrayList<>(filteredBooks.size());
        for(Book book:filteredBooks){
            keys.add(new Pair(book.getType(),book.getBookId()));
        }
        BookChangeNotifier.get().postBatch(text,keys);
    }

}
