package com.xiaomi.passport.servicetoken;

/**
 * The service token of one service (sid) with its security key, or the error that kept it back.
 */
public class ServiceTokenResult {
    public final String sid;
    public final String serviceToken;
    public final String security;
    public final String errorMessage;

    /**
     * Fields are stored as given; nothing here ties errorMessage to a missing token.
     */
    public ServiceTokenResult(String sid, String serviceToken, String security, String errorMessage) {
        this.sid = sid;
        this.serviceToken = serviceToken;
        this.security = security;
        this.errorMessage = errorMessage;
    }
}
