package com.xiaomi.xmsf.account;

import android.os.IBinder;
import android.util.Log;

/**
 * Removes its session when the waiting caller's process dies, so notifyResult never calls a dead
 * binder.
 */
class ActivateServiceDeadRecipientImpl implements IBinder.DeathRecipient {

    final ActivateService service;
    private ActivateServiceRemoteObj obj;

    ActivateServiceDeadRecipientImpl(ActivateService service) {
        this.service = service;
    }

    /**
     * obj is set right after construction in addRemoteObj; a death before that would remove null,
     * which changes nothing.
     */
    public void binderDied() {
        Log.w("ActivateService", "binder died, remote obj:" + obj);
        synchronized (service.mSessions) {
            service.mSessions.remove(obj);
        }
    }

    public void setObj(ActivateServiceRemoteObj obj) {
        this.obj = obj;
    }

}
