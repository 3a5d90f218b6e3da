/*
 * Object cache for bitmaps: the generic sizeOf and shouldPersist overrides cast each entry to
 * Bitmap and forward to typed versions that subclasses can override, while the add and remove
 * hooks do nothing.
 */
package com.evlerio.reader.common.cache;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;

public class BitmapCache extends ObjectCache {
    static final boolean assertionsDisabled;

    static {
        // True when assertions are off, so the null check in sizeOf only runs with assertions
        // enabled.
        assertionsDisabled = !BitmapCache.class
                .desiredAssertionStatus();
    }

    @Override
    protected void onEntryAdded(CacheEntry cacheEntry) {
    }

    @Override
    protected void onEntryRemoved(CacheEntry cacheEntry) {
    }

    protected boolean shouldPersist(Bitmap bitmap, boolean writeFile) {
        return true;
    }

    @SuppressLint({"NewApi"})
    protected int sizeOf(Bitmap entry) {
        if (!assertionsDisabled && entry == null) {
            throw new AssertionError();
        } else if (Build.VERSION.SDK_INT < 12) {
            return entry.getRowBytes() * entry.getHeight();
        } else {
            if (Build.VERSION.SDK_INT < 19) {
                return entry.getByteCount();
            }
            // From API 19 this counts the whole allocation, which can exceed the pixels in use
            // when a bitmap is reused.
            return entry.getAllocationByteCount();
        }
    }

    @Override
    protected int sizeOf(Object entry) {
        return sizeOf((Bitmap) entry);
    }

    @Override
    protected boolean shouldPersist(Object entry, boolean writeFile) {
        return shouldPersist((Bitmap) entry, writeFile);
    }

    protected BitmapCache() {
        super(null, 0, null);
    }
}
