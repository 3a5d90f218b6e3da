package com.evlerio.reader.common.webservices;

/**
 * Receives the events of a session opened through a {@link WebSessionFactory}.
 */
public interface WebSessionListener {
    void onSessionOpen(WebSession session);

    void onSessionTry(WebSession session) throws Exception;

    void onSessionSucceeded(WebSession session);

    void onSessionFailed(WebSession session);

    /**
     * True lets the session try again; unlike the session's own hook, no retry count is passed.
     */
    boolean onSessionException(WebSession session, Exception e);

    void onSessionCancelled(WebSession session);

    void onSessionClosed(WebSession session);
}
