package com.xiaomi.accountsdk.account.data;

/**
 * A service token with the security key issued with it; plain form "token,security".
 */
public class ExtendedAuthToken {
    public final String authToken;
    public final String security;

    private ExtendedAuthToken(String authToken, String security) {
        this.authToken = authToken;
        this.security = security;
    }

    public static ExtendedAuthToken build(String authToken, String security) {
        return new ExtendedAuthToken(authToken, security);
    }

    /** Null for text that is not in the plain form. */
    public static ExtendedAuthToken parse(String plain) {
        if (plain == null) {
            return null;
        }
        int comma = plain.indexOf(',');
        // Rejects no comma, a leading comma (empty token) and a trailing comma (empty security).
        // Only the first comma splits, so "a,b,c" gives token "a" and security "b,c".
        if (comma <= 0 || comma == plain.length() - 1) {
            return null;
        }
        return new ExtendedAuthToken(plain.substring(0, comma), plain.substring(comma + 1));
    }

    public String toPlain() {
        return authToken + "," + security;
    }
}
