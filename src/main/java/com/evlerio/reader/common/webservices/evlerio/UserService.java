package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;

/**
 * Which user server the app talks to, and the signed-in account it acts for.
 */
public class UserService {
    private static final UserService sInstance = new UserService();

    public static UserService getInstance() {
        return sInstance;
    }

    /** Whether the servers are a test set-up (the system property evlerio.test_server is "true"). */
    public boolean isTestServer() {
        // Reads a JVM system property, not an app setting. Any value other than "true" (case
        // ignored) means false.
        return Boolean.getBoolean("evlerio.test_server");
    }

    public PersonalAccount getAccount() {
        // Null while AccountManager.get() returns null.
        return AccountManager.get() == null ? null : AccountManager.get().getAccount(PersonalAccount.class);
    }
}
