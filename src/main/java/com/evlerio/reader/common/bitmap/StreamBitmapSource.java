/*
 * Decodes from an input stream with no padding rectangle. Each attempt reads from the stream's
 * current position.
 */
package com.evlerio.reader.common.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

final class StreamBitmapSource implements BitmapSource {
    final InputStream stream;
    final BitmapFactory.Options options;

    StreamBitmapSource(InputStream stream, BitmapFactory.Options options) {
        this.stream = stream;
        this.options = options;
    }

    @Override
    public Bitmap createBitmap() {
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
