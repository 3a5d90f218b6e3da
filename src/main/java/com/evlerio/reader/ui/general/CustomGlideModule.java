/*
 * Configures Glide as it initialises: bitmaps prefer ARGB_8888, the disk cache is a size-bounded
 * LRU cache in the directory CacheDirectoryProvider supplies, and CoverFetchTask models are loaded
 * as InputStream data through InputStreamDecoderFactory.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;
import com.evlerio.reader.ui.general.glide.InputStreamDecoderFactory;

import java.io.InputStream;

public class CustomGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The cache limit of 104857600 bytes is 100 × 1024 × 1024, which is 100 MiB.
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888)
                .setDiskCache(new DiskLruCacheFactory(new CacheDirectoryProvider(this), 104857600));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.register(CoverFetchTask.class, InputStream.class, new InputStreamDecoderFactory());
    }
}
