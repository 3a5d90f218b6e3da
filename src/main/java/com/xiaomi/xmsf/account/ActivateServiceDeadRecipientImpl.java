package com.xiaomi.xmsf.account;

import android.os.IBinder;
import android.util.Log;

/**
 * Removes its session when the waiting caller's process dies, so notifyResult never calls a dead
 * binder.
 */
class ActivateServiceDeadRecipientImpl implements IBinder.DeathRecipient {

    final ActivateService service;
    private ActivateServiceRemoteObj session;

    ActivateServiceDeadRecipientImpl(ActivateService service) {
        this.service = service;
    }

    /**
     * session is set right after construction in addRemoteObj; a death before that would remove null,
     * which changes nothing.
     */
    public void binderDied() {
        Log.w("ActivateService", "binder died, remote obj:" + session);
        synchronized (service.mSessions) {
            service.mSessions.remove(session);
        }
    }

    public void setObj(ActivateServiceRemoteObj session) {
        this.session = session;
    }

}
