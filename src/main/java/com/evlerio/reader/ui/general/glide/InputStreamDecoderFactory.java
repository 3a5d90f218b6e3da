package com.evlerio.reader.ui.general.glide;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import com.evlerio.reader.ui.general.CoverFetchTask;

import java.io.InputStream;

/**
 * Lets Glide load a {@link CoverFetchTask}: its uri is read as a stream, from the network or a
 * local file.
 */
public class InputStreamDecoderFactory implements ModelLoaderFactory<CoverFetchTask, InputStream> {

    @Override
    public ModelLoader<CoverFetchTask, InputStream> build(Context context, GenericLoaderFactory factories) {
        // Width and height are not used: the whole cover is fetched and sizing is left to
        // decoding.
        return new StreamModelLoader<CoverFetchTask>() {
            @Override
            public DataFetcher<InputStream> getResourceFetcher(CoverFetchTask model, int width, int height) {
                return new CoverStreamFetcher(model);
            }
        };
    }

    /**
     * The factory holds nothing, so there is nothing to release.
     */
    @Override
    public void teardown() {
    }
}
