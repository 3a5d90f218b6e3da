/*
 * Holds a user id and a token; fetchToken sets only the token.
 */
package com.evlerio.reader.domain.account.passport;

public class AccountToken {
    public String userId = null;
    public String token = null;

}
