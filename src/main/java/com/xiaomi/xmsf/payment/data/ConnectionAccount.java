package com.xiaomi.xmsf.payment.data;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.model.Session;

/**
 * A request made for the session's account: it carries the user id and the account's service
 * token of the payment service as cookies. It fails as account-changed when the account is no
 * longer on the device, and as an auth error when no token can be had.
 */
public class ConnectionAccount extends Connection {
    private final Session mSession;

    public ConnectionAccount(Session session, String url) {
        super(url);
        mSession = session;
    }

    @Override
    protected NetworkError onPrepare() {
        Account account = mSession.getAccount();
        AccountManager am = AccountManager.get(mContext);
        boolean present = false;
        // The session's account must still be on the device; Account equality compares name and
        // type.
        for (Account a : am.getAccountsByType(account.type)) {
            present |= a.equals(account);
        }
        if (!present) {
            return NetworkError.ACCOUNT_CHANGED_ERROR;
        }
        // The cached token is tried first. Only when there is none does the blocking request run,
        // and it must stay off the main thread. Any exception from it counts as no token.
        String token = am.peekAuthToken(account, PaymentUtils.SERVICE_ID);
        if (TextUtils.isEmpty(token)) {
            try {
                token = am.blockingGetAuthToken(account, PaymentUtils.SERVICE_ID, true);
            } catch (Exception e) {
                token = null;
            }
        }
        if (TextUtils.isEmpty(token)) {
            return NetworkError.AUTH_ERROR;
        }
        // The cookies are set only once a token is in hand.
        mCookies.put("userId", account.name);
        mCookies.put("serviceToken", token);
        return NetworkError.OK;
    }
}
