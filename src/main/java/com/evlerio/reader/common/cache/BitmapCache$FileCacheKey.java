/*
 * Cache key for bitmap files that also carries the compress format and quality to write with,
 * defaulting to PNG at 100.
 */
package com.evlerio.reader.common.cache;

import android.graphics.Bitmap;

public class BitmapCache$FileCacheKey extends FileCache$CacheKey {
    private static final long serialVersionUID = 1;
    public Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.PNG;
    public int mCompressQuality = 100;

    public BitmapCache$FileCacheKey(Object val) {
        super(val);
    }
}
