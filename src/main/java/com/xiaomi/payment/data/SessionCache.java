package com.xiaomi.payment.data;

import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

class SessionCache {
    /**
     * Static, so every SessionCache instance shares one map, and every instance locks on that
     * map. Soft references let the GC drop idle sessions, and get then returns null.
     */
    private static Map<String, SoftReference<Session>> sSessionCache;

    static {
        sSessionCache = new HashMap<String, SoftReference<Session>>();
    }

    public Session get(String uuid) {
        synchronized (sSessionCache) {
            Session session;
            // Null or empty uuids never match; a put with the same uuid replaces the earlier
            // session.
            if (TextUtils.isEmpty(uuid)) {
                session = null;
            } else {
                SoftReference<Session> reference = sSessionCache.get(uuid);
                session = reference != null ? reference.get() : null;
            }

            return session;
        }
    }

    public void put(Session session) {
        synchronized (sSessionCache) {
            if (session != null) {
                sSessionCache.put(session.mUuid, new SoftReference<>(session));
            }
        }
    }
}
