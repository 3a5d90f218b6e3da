/*
 * Runs the bookshelf sync when the delayed message 0 from SyncClickListener arrives and sync is
 * still enabled.
 */
package com.evlerio.reader.ui.personal;

import android.os.Handler;
import android.os.Message;

import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.cloud.PersonalPrefs;

class SyncMessageCallback implements Handler.Callback {
    final ReadedBooksView owner;

    SyncMessageCallback(ReadedBooksView view) {
        this.owner = view;
    }

    public boolean handleMessage(Message message) {
        // Returning false leaves other messages, or one that arrives after sync was turned off, to
        // the Handler's own handling.
        if (message.what != 0 || !PersonalPrefs.get().isSyncEnabled()) {
            return false;
        }
        BookshelfHolder.get().sync(true, true);
        return true;
    }
}
