/*
 * Decodes a slice of a byte array, and lets an existing bitmap be reused as the decode target only
 * on API 16 and later.
 */
package com.evlerio.reader.common.bitmap;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

final class ByteArrayBitmapSource implements BitmapSource {
    final BitmapFactory.Options options;
    final byte[] bytes;
    final int offset;
    final int length;

    ByteArrayBitmapSource(BitmapFactory.Options options, byte[] bytes, int offset, int length) {
        this.options = options;
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    @TargetApi(11)
    public Bitmap createBitmap() {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && options != null
                && options.inBitmap != null) {
            bitmap = BitmapFactory.decodeByteArray(bytes, offset, length, options);
        } else {
            // On API 11 to 15, any reuse target is cleared on the caller's own options object, so
            // it stays null for later decodes with the same options. Below API 11 the field is not
            // touched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (options != null) {
                    options.inBitmap = null;
                }
            }
            bitmap = BitmapFactory.decodeByteArray(bytes, offset, length, options);
        }
        return bitmap;
    }
}
