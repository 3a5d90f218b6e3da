package com.evlerio.reader.domain.account;

import com.evlerio.reader.common.webservices.WebSession;

/**
 * A web session run on behalf of an account task.
 */
public abstract class AccountWebSession extends WebSession {
    public AccountWebSession() {
        // Every subclass passes the same name, this class's, to WebSession.
        super(AccountWebSession.class.getName());
    }
}
