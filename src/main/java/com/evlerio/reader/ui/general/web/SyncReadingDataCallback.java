package com.evlerio.reader.ui.general.web;

import android.os.Handler;
import android.os.Message;

import com.evlerio.reader.domain.bookshelf.BookshelfManager;

/** Message 0: reading-data sync was turned on, so the shelf syncs now. */
class SyncReadingDataCallback implements Handler.Callback {
    final StoreDkJs js;

    SyncReadingDataCallback(StoreDkJs js) {
        this.js = js;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        BookshelfManager.get().sync(false, true);
        return true;
    }
}
