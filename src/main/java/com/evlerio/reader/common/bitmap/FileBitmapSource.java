/*
 * Decodes a file path with default options; BitmapFactory yields null when the file is missing or
 * is not a decodable image.
 */
package com.evlerio.reader.common.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

final class FileBitmapSource implements BitmapSource {
    final String path;

    FileBitmapSource(String path) {
        this.path = path;
    }

    @Override
    public Bitmap createBitmap() {
        return BitmapFactory.decodeFile(path);
    }
}
