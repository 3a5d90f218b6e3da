/*
 * Runnable that, when run, hands its owning observer's book and document to a static Book method.
 */
package com.evlerio.reader.domain.bookshelf;

class BookLoadTask implements Runnable {
    final DocumentBookObserver owner;

    BookLoadTask(DocumentBookObserver documentBookObserver) {
        this.owner = documentBookObserver;
    }

    public void run() {
        Book.access$28700(this.owner.book, this.owner.document);
    }
}
