/*
 * Sends GET or POST requests straight through SimpleRequest.request with no key check.
 * Access-denied and authentication failures therefore reach the caller as their own exception
 * types rather than being turned into invalid responses.
 */
package com.xiaomi.accountsdk.request;

import java.io.IOException;
import java.util.Map;

/**
 * Requests of the sign-in flow, which report their failures to the caller.
 */
public class SimpleRequestForAccount {

    public static SimpleRequest.StringContent getAsString(String url, Map<String, String> params,
            Map<String, String> cookies, boolean readBody)
            throws IOException, AccessDeniedException, AuthenticationFailureException {
        return SimpleRequest.request("GET", url, params, cookies, readBody);
    }

    public static SimpleRequest.StringContent postAsString(String url, Map<String, String> params,
            Map<String, String> cookies, boolean readBody)
            throws IOException, AccessDeniedException, AuthenticationFailureException {
        return SimpleRequest.request("POST", url, params, cookies, readBody);
    }
}
