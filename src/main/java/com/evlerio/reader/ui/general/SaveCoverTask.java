/*
 * Queued by onBitmapLoaded to write a loaded cover to disk on the cover queue. It passes no
 * callback, so the result of the write is never reported.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Bitmap;

import java.io.File;

class SaveCoverTask implements Runnable {
    final CoverLoader loader;
    final File file;
    final Bitmap bitmap;

    SaveCoverTask(CoverLoader loader, File file, Bitmap bitmap) {
        this.loader = loader;
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        loader.saveCover(file, bitmap, null);
    }
}
