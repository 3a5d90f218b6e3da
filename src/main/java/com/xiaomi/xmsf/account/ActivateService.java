/*
 * Bound service that hands out SMS gateway numbers, keyed by carrier, to remote callers through an
 * ICloudManagerService binder. Callers get an answer straight from the in-memory mSmsGwMap when it
 * is fresh. Otherwise they are queued in mSessions, handler message 3 starts a background server
 * query, and notifyResult answers every queued caller when that query finishes. The binder, worker
 * and main threads all lock mSessions before touching the session list, mSmsGwMap or its saved
 * copy.
 */
package com.xiaomi.xmsf.account;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.collect.Maps;
import com.xiaomi.xmsf.account.utils.PrefUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import braneto.net.ICloudManagerResponse;
import braneto.net.ICloudManagerService;

public class ActivateService extends Service {

    public enum EVENT {
        EVENT_GET_SMS_GW,
    }

    /**
     * Current server query; the handler replaces it only after it has finished, and onDestroy
     * cancels it.
     */
    ActivateServiceQuerySmsGwTask mQuerySmsGwTask;
    final Handler mHandler = new ActivateServiceHandler(this);
    /**
     * Callers waiting for an EVENT answer; this list is also the monitor that guards it, mSmsGwMap
     * and the update time across threads.
     */
    final List mSessions = new LinkedList();
    private ICloudManagerService mService;
    final Map mSmsGwMap = Maps.newHashMap();
    /**
     * Millisecond timestamp of the gateways in mSmsGwMap; it starts at 0, so the first request
     * after creation always counts as stale and reads the saved preferences.
     */
    volatile long mSmsGwUpdateTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built-in values, which queued callers receive when neither the saved preferences nor the
        // server query replace them.
        mSmsGwMap.put("sms_gw_china_mobile", "106500000000001");
        mSmsGwMap.put("sms_gw_china_unicom", "106500000000002");
        mSmsGwMap.put("sms_gw_china_telecom", "106500000000003");
        mSmsGwMap.put("sms_gw_global", "+440000000000");
    }

    @Override
    public void onDestroy() {
        // Drops a pending query request and cancels a running task; a cancelled AsyncTask does not
        // call onPostExecute.
        mHandler.removeMessages(3);
        if (mQuerySmsGwTask != null) {
            mQuerySmsGwTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent paramIntent) {
        // One stub is created lazily and reused for every later bind.
        if (mService == null) {
            mService = new ActivateServiceServiceImpl(this);
        }
        return mService.asBinder();
    }

    protected void notifyResult(EVENT event, int resultCode) {
        notifyResult(event, resultCode, (String)null);
    }

    /**
     * Only result code 0 is handled. Each session waiting for this event gets its own Bundle copy
     * of the gateways, is unlinked from its binder's death notice and is removed, so each caller
     * is answered at most once. Any other code throws IllegalStateException.
     */
    protected void notifyResult(EVENT event, int resultCode, String... res) {
        Bundle bundle = null;
        StringBuilder err = new StringBuilder();
        switch (resultCode) {
            case 0:
                synchronized (mSessions) {
                    Iterator iter = mSessions.iterator();
                    while (iter.hasNext()) {
                        ActivateServiceRemoteObj session = (ActivateServiceRemoteObj) iter.next();
                        if (session.event == event) {
                            bundle = new Bundle();
                            if (event == EVENT.EVENT_GET_SMS_GW) {
                                fillBundle(bundle, mSmsGwMap);
                            } else {
                                Log.w("ActivateService", "unknown event: " + event);
                            }
                            try {
                                session.response.onResult(bundle);
                                session.response.asBinder()
                                    .unlinkToDeath(session.deadRecipient, 0);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            // The session is removed even when delivery threw, so a failed caller
                            // is not answered again.
                            iter.remove();
                        }
                    }
                }
                break;

            default:
                throw new IllegalStateException("unhandled result:" + resultCode);
        }
    }

    /**
     * Persists the four gateway keys and their timestamp; getSmsGateway reads this saved copy when
     * the in-memory one is stale.
     */
    final void saveSmsGw(Map map, long time) {
        PrefUtils.saveString(this, "pref_gw_cm",
                (String) map.get("sms_gw_china_mobile"));
        PrefUtils.saveString(this, "pref_gw_cu",
                (String) map.get("sms_gw_china_unicom"));
        PrefUtils.saveString(this, "pref_gw_ct",
                (String) map.get("sms_gw_china_telecom"));
        PrefUtils.saveString(this, "pref_gw_global",
                (String) map.get("sms_gw_global"));
        PrefUtils.saveLong(this, "pref_gw_update_time", time);
    }

    /**
     * The caller must hold the mSessions lock. linkToDeath throws if the caller's binder is
     * already dead, before anything is queued. The recipient gets its session right after, so
     * binderDied can remove it.
     */
    final void addRemoteObj(EVENT event, ICloudManagerResponse response)
            throws RemoteException {
        ActivateServiceDeadRecipientImpl deadRecipient
            = new ActivateServiceDeadRecipientImpl(this);
        response.asBinder().linkToDeath(deadRecipient, 0);
        ActivateServiceRemoteObj session = new ActivateServiceRemoteObj(event, response,
                deadRecipient);
        deadRecipient.setObj(session);
        mSessions.add(session);
    }

    /**
     * Copies every entry as a string extra; keys missing from the map are also missing from the
     * bundle.
     */
    final void fillBundle(Bundle bundle, Map map) {
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            bundle.putString((String) entry.getKey(), (String)entry.getValue());
        }
    }

}
