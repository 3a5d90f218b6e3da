package com.evlerio.reader.ui.general;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.evlerio.reader.ReaderEnv;

import java.io.File;

/**
 * Puts Glide's disk cache in an "images" folder under the reader's cache directory.
 */
class CacheDirectoryProvider implements DiskLruCacheFactory.CacheDirectoryGetter {
    final CustomGlideModule module;

    CacheDirectoryProvider(CustomGlideModule module) {
        this.module = module;
    }

    @Override
    public File getCacheDirectory() {
        // Looked up on each call, so the folder follows the reader's cache directory at the time
        // Glide asks.
        return new File(ReaderEnv.get().getCacheDirectory(), "images");
    }
}
