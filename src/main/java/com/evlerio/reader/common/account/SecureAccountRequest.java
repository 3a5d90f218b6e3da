/*
 * Sends encrypted GET and POST requests through the account library's secure request helper and
 * turns each string response into a JsonContent. The token variants first put the user id and
 * service token into the headers, then pass the token's security field as the security argument.
 * Parsing is shared with SimpleAccountRequest, so a null response yields null and a body that is
 * not a JSON object throws JSONException.
 */
package com.evlerio.reader.common.account;

import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.request.CipherException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.request.SecureRequest;
import com.xiaomi.accountsdk.request.SimpleRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class SecureAccountRequest {
    public static JsonContent getSecureJson(String url, Map<String, String> params, Map<String, String> headers,
            boolean addToken, String security) throws CipherException, InvalidResponseException, IOException,
            JSONException {
        SimpleRequest.StringContent stringContent = SecureRequest.getAsString(url, params, headers,
                addToken, security);
        return SimpleAccountRequest.parseJsonContent(stringContent);
    }

    public static JsonContent postSecureJson(String url, Map<String, String> formParams,
            Map<String, String> headers, boolean addToken, String security) throws CipherException,
            InvalidResponseException, IOException, JSONException {
        SimpleRequest.StringContent stringContent = SecureRequest.postAsString(url, formParams, headers,
                addToken, security);
        return SimpleAccountRequest.parseJsonContent(stringContent);
    }

    /**
     * The secure flag is passed on as the addToken argument of getSecureJson.
     */
    public static JsonContent getSecureJsonWithToken(String url, Map<String, String> params, String userId,
            ExtendedAuthToken token, Map<String, String> headers, boolean secure) throws CipherException, InvalidResponseException,
            IOException, JSONException {
        headers = addTokenParams(userId, token, headers);
        return getSecureJson(url, params, headers, secure, token.security);
    }

    public static JsonContent postSecureJsonWithToken(String url, Map<String, String> formParams,
            String userId, ExtendedAuthToken token, Map<String, String> headers, boolean addToken) throws CipherException,
            InvalidResponseException, IOException, JSONException {
        headers = addTokenParams(userId, token, headers);
        return postSecureJson(url, formParams, headers, addToken, token.security);
    }

    /**
     * Writes into the caller's map when one is given, overwriting any existing userId or
     * serviceToken entries. Only a null map is replaced by a new one.
     */
    private static Map<String, String> addTokenParams(String userId, ExtendedAuthToken token, Map<String, String> target) {
        if (target == null) {
            target = new HashMap<String, String>();
        }
        target.put("userId", userId);
        target.put("serviceToken", token.authToken);
        return target;
    }
}
