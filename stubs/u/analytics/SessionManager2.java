// Stand-in for a class of the analytics SDK that u.analytics builds on: starts and ends sessions.
package u.analytics;

import android.content.Context;

import java.util.UUID;

public class SessionManager2 {
    private static SessionManager2 sInstance;
    private SessionInfo mSession;

    public static synchronized SessionManager2 getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SessionManager2();
        }
        return sInstance;
    }

    public synchronized void start() {
        mSession = new SessionInfo();
        mSession.setId(UUID.randomUUID().toString());
        mSession.setStartMillis(System.currentTimeMillis());
    }

    public synchronized void end() {
        mSession = null;
    }

    public synchronized SessionInfo getSessionInfo() {
        return mSession;
    }
}
