package com.evlerio.reader.common;

import com.evlerio.reader.common.webservices.WebSession;

/**
 * Work run off the main thread whose outcome is handed back on the main thread, with the
 * lifecycle of a web session.
 */
public abstract class AsyncSession extends WebSession {
    public AsyncSession() {
        // Every instance gets this class's name as its session name.
        super(AsyncSession.class.getName());
    }
}
