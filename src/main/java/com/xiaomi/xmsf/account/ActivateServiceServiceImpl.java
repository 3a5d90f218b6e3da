/*
 * Binder entry point. getSmsGateway answers at once from mSmsGwMap when its data is under a day
 * old, first reloading the saved copy if the memory copy is stale. Otherwise it queues the caller
 * and asks the handler for a server query. The whole check runs under the mSessions lock, so a
 * finishing query cannot answer callers between the staleness test and the queueing.
 */
package com.xiaomi.xmsf.account;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.xiaomi.xmsf.account.utils.PrefUtils;

import braneto.net.ICloudManagerResponse;
import braneto.net.ICloudManagerService;

class ActivateServiceServiceImpl extends ICloudManagerService.Stub {

    ActivateServiceServiceImpl(ActivateService activateService) {
        this.service = activateService;
    }

    public void getSmsGateway(ICloudManagerResponse res) throws RemoteException {
        synchronized (service.mSessions) {
            long now = System.currentTimeMillis();
            // gateways older than a day: try the saved ones first
            if (service.mSmsGwUpdateTime < now - 24 * 60 * 60 * 1000l) {
                String mobile = PrefUtils.getString(service, "pref_gw_cm");
                String unicom = PrefUtils.getString(service, "pref_gw_cu");
                String telecom = PrefUtils.getString(service, "pref_gw_ct");
                String global = PrefUtils.getString(service, "pref_gw_global");
                // The saved copy is used only when all three carrier entries are non-empty, and
                // the global entry is taken as it is. The saved timestamp, 0 if none was stored,
                // then decides the next test.
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(unicom)
                        && !TextUtils.isEmpty(telecom)) {
                    service.mSmsGwMap.clear();
                    service.mSmsGwMap.put("sms_gw_china_mobile", mobile);
                    service.mSmsGwMap.put("sms_gw_china_unicom", unicom);
                    service.mSmsGwMap.put("sms_gw_china_telecom", telecom);
                    service.mSmsGwMap.put("sms_gw_global", global);
                    service.mSmsGwUpdateTime = PrefUtils.getLong(service,
                            "pref_gw_update_time", 0l);
                }
            }
            // still stale: queue the caller and query the server
            if (service.mSmsGwUpdateTime < now - 1 * 24 * 60 * 60 * 1000l) {
                service.addRemoteObj(ActivateService.EVENT.EVENT_GET_SMS_GW, res);
                service.mHandler.obtainMessage(3).sendToTarget();
            } else {
                Bundle bundle = new Bundle();
                service.fillBundle(bundle, service.mSmsGwMap);
                res.onResult(bundle);
            }
        }
    }

    final ActivateService service;

}
