package com.evlerio.reader.common.webservices.evlerio;

/**
 * A session with the reader's own servers; the lifecycle is that of the common web session.
 */
public abstract class DkWebSession extends com.evlerio.reader.common.webservices.WebSession {
    /**
     * Both constructors only pass on to WebSession.
     */
    public DkWebSession() {
        super();
    }

    public DkWebSession(String name) {
        super(name);
    }
}
