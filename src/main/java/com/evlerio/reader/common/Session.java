package com.evlerio.reader.common;

import com.evlerio.reader.common.webservices.WebSession;

/**
 * A piece of work run off the main thread, possibly after a delay, whose outcome is handed back
 * on the main thread.
 */
public abstract class Session extends WebSession {
    /**
     * Without a name, every such session shares the class name.
     */
    public Session() {
        super(Session.class.getName());
    }

    public Session(String name) {
        super(name);
    }
}
