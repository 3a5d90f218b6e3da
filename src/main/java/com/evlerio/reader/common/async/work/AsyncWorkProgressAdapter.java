package com.evlerio.reader.common.async.work;

/**
 * A progress listener that ignores every event; subclasses pick the ones they need.
 */
public abstract class AsyncWorkProgressAdapter<T extends Work> implements IAsyncWorkProgressListener<T> {
}
