/*
 * Relays the end of a bookshelf operation to UI posters: a finish with a result posts a
 * ShelfReloadTask built around this listener to the target poster, whatever the result value,
 * while a plain finish posts the stored runnable to the controller's own poster.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.reader.domain.bookshelf.OnFinishListener;

class BookshelfSyncListener implements OnFinishListener {
    final BookshelfController owner;
    final RunnablePoster target;
    final Runnable onDone;

    BookshelfSyncListener(BookshelfController bookshelfController, RunnablePoster runnablePoster, Runnable onDone) {
        this.owner = bookshelfController;
        this.target = runnablePoster;
        this.onDone = onDone;
    }

    @Override
    public void onFinishWithResult(boolean result) {
        if (this.target != null) {
            this.target.post(new ShelfReloadTask(this));
        }
    }

    @Override
    public void onFinish() {
        if (this.onDone != null) {
            this.owner.poster.post(this.onDone);
        }
    }
}
