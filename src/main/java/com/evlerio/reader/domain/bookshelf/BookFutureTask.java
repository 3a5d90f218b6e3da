/*
 * Wraps a ChapterDownloadJob for one book in a cancellable FutureTask and keeps that book
 * reachable through owner.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.concurrent.FutureTask;

class BookFutureTask extends FutureTask<Void> {
    final FictionBook owner;

    public BookFutureTask(FictionBook fictionBook, DownloadRequest downloadRequest) {
        super(new ChapterDownloadJob(fictionBook, downloadRequest));
        this.owner = fictionBook;
    }
}
