package com.xiaomi.passport.data;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;

/**
 * The device's Xiaomi account with its service token for one service, as the profile calls need
 * them; build answers null when there is no account or no token yet.
 */
public class XMPassportInfo {
    public final String userId;
    public final String serviceId;
    public final String serviceToken;
    public final String security;

    private XMPassportInfo(String userId, String serviceId, String serviceToken, String security) {
        this.userId = userId;
        this.serviceId = serviceId;
        this.serviceToken = serviceToken;
        this.security = security;
    }

    public static XMPassportInfo build(Context context, String serviceId) {
        AccountManager am = AccountManager.get(context);
        Account[] accounts = am.getAccountsByType("com.xiaomi");
        if (accounts.length == 0) {
            return null;
        }
        // Only the first account of type "com.xiaomi" is used. peekAuthToken reads the cached
        // token without asking the server, so a token never fetched gives null.
        String token = am.peekAuthToken(accounts[0], serviceId);
        if (token == null) {
            return null;
        }
        ExtendedAuthToken extended = ExtendedAuthToken.parse(token);
        // A token that ExtendedAuthToken cannot parse is kept whole as the service token, with no
        // security key.
        return extended != null
                ? new XMPassportInfo(accounts[0].name, serviceId, extended.authToken, extended.security)
                : new XMPassportInfo(accounts[0].name, serviceId, token, null);
    }
}
