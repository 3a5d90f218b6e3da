/*
 * Runs on the cover queue to render the book's cover through the loader's decoder in RGB_565. It
 * saves the result to coverPath and lets RenderResultCallback show it; a null result moves the
 * loader to its next source.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

class CoverRenderTask implements Runnable {
    final CoverLoader loader;

    CoverRenderTask(CoverLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Bitmap cover = loader.decoder.decodeCover(loader.filePath, Bitmap.Config.RGB_565, loader.bookKey == null ? "" : loader.bookKey);
        if (cover != null) {
            loader.saveCover(new File(Uri.parse(loader.coverPath).getPath()), cover, new RenderResultCallback(this));
        } else {
            loader.loadNextSource();
        }
    }
}
