/*
 * Holds a user id, token and extra data in final fields. toMap exports only the id and the token,
 * in a new map on each call.
 */
package com.evlerio.reader.domain.account;

import java.util.HashMap;
import java.util.Map;

public class UserCredentials {
    private final String userId;
    private final String token;
    private final CredentialExtra extra;

    public UserCredentials(String userIdIn, String tokenIn, CredentialExtra extraIn) {
        this.userId = userIdIn;
        this.token = tokenIn;
        this.extra = extraIn;
    }

    /**
     * extra is left out of the map; a null id or token is stored as a null value, which HashMap
     * allows.
     */
    public synchronized Map toMap() {
        HashMap map = new HashMap();
        map.put("user_id", this.userId);
        map.put("token", this.token);
        return map;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getToken() {
        return this.token;
    }

    public CredentialExtra getExtra() {
        return this.extra;
    }
}
