/*
 * Drives one work; the manager attaches listeners to it, executes it on its thread pool and
 * cancels it, finding it by its work's name.
 */
package com.evlerio.reader.common.async.work;

import java.util.concurrent.ThreadPoolExecutor;

public interface WorkRunner {
    Work getWork();

    void addListener(IAsyncWorkProgressListener listener);

    void attachListener(IAsyncWorkProgressListener listener);

    void detachListener(IAsyncWorkProgressListener listener);

    void setAutoStart(boolean autoStart);

    void execute(ThreadPoolExecutor executor);

    void cancel();
}
