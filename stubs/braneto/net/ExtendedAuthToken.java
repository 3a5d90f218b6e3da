// Stand-in for the OS vendor framework's braneto.net.ExtendedAuthToken (the account SDK's
// com.xiaomi.accountsdk.account.data.ExtendedAuthToken is the same concept): a service token with
// its security key, written as "token,security".
package braneto.net;

import android.text.TextUtils;

public class ExtendedAuthToken {
    public final String authToken;
    public final String security;

    protected ExtendedAuthToken(String authToken, String security) {
        this.authToken = authToken;
        this.security = security;
    }

    public static ExtendedAuthToken build(String authToken, String security) {
        return new ExtendedAuthToken(authToken, security);
    }

    /**
     * Reads a token written by {@link #toPlain()}; null when it has no two parts.
     */
    public static ExtendedAuthToken parse(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return null;
        }
        String[] parts = plain.split(",");
        if (parts.length != 2) {
            return null;
        }
        return new ExtendedAuthToken(parts[0], parts[1]);
    }

    public String toPlain() {
        return authToken + "," + security;
    }
}
