package com.evlerio.reader.common.webservices.evlerio;

/**
 * A session with the reader's own servers; the lifecycle is that of the common web session.
 */
public abstract class SessionTask extends com.evlerio.reader.common.webservices.WebSession {
    /**
     * Both constructors only pass on to the common web session; this class adds no state.
     */
    public SessionTask() {
        super();
    }

    public SessionTask(String name) {
        super(name);
    }
}
