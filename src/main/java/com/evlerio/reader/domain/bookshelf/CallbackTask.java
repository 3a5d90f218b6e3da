package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.core.sys.TaskMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.FutureTask;

/**
 * One fetch of a serial's file (a chapter or a picture of it) that FictionBook.fetchOnce shares
 * between the callers asking for the same file: the task fetches url into path once, and every
 * callback gets its result (0 fetched, -1 failed).
 */
class CallbackTask {
    final FictionBook owner;
    final String path;
    final TaskMode mode;
    /** The file's expected length, or -1 when unknown. */
    final long size;
    final String url;
    final String extra;
    final LinkedList<ResultCallback> callbacks = new LinkedList<>();
    final FutureTask<Integer> task;
    Integer result = null;

    CallbackTask(FictionBook owner, String path, TaskMode mode, long size, String url, String extra) {
        this.owner = owner;
        this.path = path;
        this.mode = mode;
        this.size = size;
        this.url = url;
        this.extra = extra;
        // Wrapping the callable in a FutureTask means the fetch runs at most once, however often
        // run is called.
        this.task = new FutureTask<>(new ResultCallable(this, owner));
    }

    /** Fetches url into path through a temporary file; a file already there in full is kept. */
    Integer compute() {
        File file = new File(path);
        // With a known size, the file must match it exactly. With -1, any non-empty file counts,
        // so a 0-byte leftover is fetched again.
        if (file.exists() && (size < 0 ? file.length() > 0 : file.length() == size)) {
            return 0;
        }
        // Writing to path.tmp first means path only ever holds a whole file. A failed or short
        // fetch leaves path as it was.
        File temp = new File(path + ".tmp");
        try {
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            // A download of the wrong length is thrown away, e.g. 8000 bytes against a size of
            // 8192.
            if (size >= 0 && temp.length() != size) {
                temp.delete();
                return -1;
            }
            // A failed rename counts as -1, and the temp file stays where it is.
            return temp.renameTo(file) ? 0 : -1;
        } catch (Exception e) {
            temp.delete();
            return -1;
        }
    }
}
