/*
 * Supplies the raw bytes of one cover to Glide for a single load. loadData picks the source from
 * the task: a remote task goes to Glide's HttpUrlFetcher, which is kept so that cleanup and cancel
 * can reach it. Any other uri is opened as a local file, and that stream is kept for cleanup. The
 * uri string also serves as the load's id.
 */
package com.evlerio.reader.ui.general.glide;

import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.evlerio.reader.ui.general.CoverFetchTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a cover's bytes: http addresses through Glide's url fetcher, anything else as a file path
 * or file uri.
 */
class CoverStreamFetcher implements DataFetcher<InputStream> {
    private final CoverFetchTask task;
    private HttpUrlFetcher remote;
    private InputStream stream;

    CoverStreamFetcher(CoverFetchTask task) {
        this.task = task;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        if (task.isRemote()) {
            remote = new HttpUrlFetcher(new GlideUrl(task.uri));
            return remote.loadData(priority);
        }
        String path = Uri.parse(task.uri).getPath();
        stream = new FileInputStream(new File(path == null ? task.uri : path));
        return stream;
    }

    @Override
    public void cleanup() {
        if (remote != null) {
            remote.cleanup();
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // nothing more to release
            }
        }
    }

    @Override
    public String getId() {
        // Glide keys cached results by this id, so two tasks with the same uri share them.
        return task.uri;
    }

    @Override
    public void cancel() {
        // Cancelling affects only a network fetch; a local file open has nothing to stop here.
        if (remote != null) {
            remote.cancel();
        }
    }
}
