/*
 * Runnable that updates one book after a cloud task. A book not in the NORMAL state is refreshed
 * through the shelf holder; otherwise it is marked synced and saved.
 */
package com.evlerio.reader.domain.bookshelf;

class BookStateUpdateTask implements Runnable{
    final MiCloudBookListener outer;
    final Book book;



    BookStateUpdateTask(final MiCloudBookListener outer, final Book book){
        super();
        this.outer=outer;
        this.book=book;


    }


    @Override
    public void run(){
        // The book is null when the map had no entry for the key, and then nothing happens.
        if(book!=null){
            if(book.getBookState()!= BookState.NORMAL){
                BookshelfHolder.get().refreshBook(book,true);
            }else{
                book.markSynced();
                book.persist();
            }
        }
    }
}
