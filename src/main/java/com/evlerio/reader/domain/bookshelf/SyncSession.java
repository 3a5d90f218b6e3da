/*
 * Web session base for bookshelf sync, tagged with its class name. Its no-argument and timeout
 * open methods both request DO_NOT_USE_CACHE.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.webservices.WebSession;

public abstract class SyncSession extends WebSession {
    private static final String SESSION_TAG = SyncSession.class.getName();

    public SyncSession() {
        super(SESSION_TAG);
    }

    @Override
    public void open() {
        open(CacheStrategy.DO_NOT_USE_CACHE);
    }

    @Override
    public void open(long timeout) {
        open(CacheStrategy.DO_NOT_USE_CACHE, timeout);
    }
}
