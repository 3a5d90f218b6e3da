package com.evlerio.reader.common.webservices;

/**
 * Makes the session that carries a listener's work.
 */
public interface WebSessionFactory {
    /**
     * The returned session reports its events to the listener.
     */
    WebSession openSession(WebSessionListener listener);
}
