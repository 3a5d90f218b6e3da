package com.norlatix.common.data;

/**
 * Makes the connections tasks send: signed for the session's account, or plain.
 */
public class ConnectionFactory {
    /**
     * Sends the session's userId, signature and cookie.
     */
    public static Connection createAccountConnection(String url, Session session) {
        return new Connection(url, session);
    }

    /**
     * Has no session, so it sends no userId, signature or cookie.
     */
    public static Connection createSignatureConnection(String url) {
        return new Connection(url, null);
    }
}
