package com.xiaomi.accountsdk.account;

/**
 * Addresses of the account server.
 */
public class XMPassport$URLs {
    /**
     * Read once when the class loads; later changes to the property reach getServer() but not this
     * field.
     */
    public static final String URL_ACCOUNT_BASE = XMPassport.getServer();
}
