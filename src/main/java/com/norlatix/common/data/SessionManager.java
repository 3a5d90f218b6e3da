package com.norlatix.common.data;

import android.text.TextUtils;

import com.norlatix.common.account.AccountLoader;
import com.xiaomi.payment.data.PaymentResponse;

import java.util.HashMap;

/**
 * The open sessions of this process by uuid; the uuid is what screens pass on to each other.
 */
public class SessionManager {
    private static final HashMap<String, Session> sSessions = new HashMap<String, Session>();

    /**
     * A session stays here until remove is called with its uuid.
     */
    public static synchronized Session newSession(AccountLoader loader, PaymentResponse response) {
        Session session = new Session(loader, response);
        sSessions.put(session.getUuid(), session);
        return session;
    }

    /**
     * An empty or unknown uuid gives null.
     */
    public static synchronized Session get(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return null;
        }
        return sSessions.get(uuid);
    }

    public static synchronized void remove(String uuid) {
        sSessions.remove(uuid);
    }
}
