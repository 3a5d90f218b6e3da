/*
 * Sends GET or POST account requests through SimpleRequest, passing parameters, cookies and the
 * read-body flag unchanged. Both entry points share request, which first requires a security key
 * and then turns access and authentication failures into InvalidResponseException.
 */
package com.xiaomi.accountsdk.request;

import java.io.IOException;
import java.util.Map;

/**
 * Account requests made with the user's token cookies and security key. The parameters travel as
 * a plain form; a refused request (403/401) is reported as an invalid response.
 */
public class SecureRequest {

    public static SimpleRequest.StringContent getAsString(String url, Map<String, String> params,
            Map<String, String> cookies, boolean readBody, String security)
            throws CipherException, InvalidResponseException, IOException {
        return request("GET", url, params, cookies, readBody, security);
    }

    public static SimpleRequest.StringContent postAsString(String url, Map<String, String> params,
            Map<String, String> cookies, boolean readBody, String security)
            throws CipherException, InvalidResponseException, IOException {
        return request("POST", url, params, cookies, readBody, security);
    }

    private static SimpleRequest.StringContent request(String method, String url, Map<String, String> params,
            Map<String, String> cookies, boolean readBody, String security)
            throws CipherException, InvalidResponseException, IOException {
        // A null key fails with CipherException before any request is sent.
        if (security == null) {
            throw new CipherException("no security key");
        }
        try {
            return SimpleRequest.request(method, url, params, cookies, readBody);
        } catch (AccessDeniedException e) {
            throw new InvalidResponseException(e.getMessage());
        } catch (AuthenticationFailureException e) {
            throw new InvalidResponseException(e.getMessage());
        }
    }
}
