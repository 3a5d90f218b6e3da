/*
 * WebSessionFactory whose sessions are SessionCallbackBridge objects; each wraps the listener
 * passed in and keeps a reference to this factory.
 */
package com.evlerio.reader.domain.account;

import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.WebSessionFactory;
import com.evlerio.reader.common.webservices.WebSessionListener;

class SessionFactory implements WebSessionFactory {
    @Override
    public WebSession openSession(WebSessionListener request) {
        return createSession(request);
    }

    /**
     * openSession returns the same object, typed only as WebSession.
     */
    public AccountWebSession createSession(WebSessionListener request) {
        return new SessionCallbackBridge(this, request);
    }
}
