package com.evlerio.reader.ui.general.web;

import android.os.Handler;

import com.evlerio.reader.ReaderEnv;

/** The page turns reading-data sync on; the handler then starts a sync (message 0). */
class SetSyncReadingDataRunnable implements Runnable {
    final StoreDkJs js;
    final Handler handler;

    SetSyncReadingDataRunnable(StoreDkJs js, Handler handler) {
        this.js = js;
        this.handler = handler;
    }

    @Override
    public void run() {
        ReaderEnv.get().setSyncEnabled(true);
        handler.sendEmptyMessage(0);
    }
}
