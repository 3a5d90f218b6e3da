/*
 * Fetches carrier gateway numbers from the server off the main thread and renames the server's
 * carrier keys to the service's sms_gw_ keys. If any key was recognised, it replaces mSmsGwMap and
 * its saved copy under the mSessions lock. onPostExecute then answers the queued callers through
 * notifyResult on the main thread.
 */
package com.xiaomi.xmsf.account;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.collect.Maps;
import com.xiaomi.xmsf.account.utils.CloudHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import braneto.net.exception.InvalidResponseException;

class ActivateServiceQuerySmsGwTask extends AsyncTask<Void, Void, Integer> {

    final ActivateService service;

    ActivateServiceQuerySmsGwTask(ActivateService service) {
        this.service = service;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        Map map = null;
        // This value never changes, so every finished run, failed or not, reports 0 and callers
        // receive whatever mSmsGwMap holds.
        int code = 0;
        try {
            map = CloudHelper.getSmsGateway();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InvalidResponseException e) {
            e.printStackTrace();
        }

        // A failed fetch leaves map null and the current gateways untouched.
        if (map != null && !map.isEmpty()) {
            Map newMap = Maps.newHashMap();
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String carrier = (String)entry.getKey();
                String gw = (String)entry.getValue();
                if ("chinaMobile".equals(carrier)) {
                    newMap.put("sms_gw_china_mobile", gw);
                } else if ("chinaUnicom".equals(carrier)) {
                    newMap.put("sms_gw_china_unicom", gw);
                } else if ("chinaTelcom".equals(carrier)) {
                    newMap.put("sms_gw_china_telecom", gw);
                } else if ("global".equals(carrier)) {
                    newMap.put("sms_gw_global", gw);
                } else {
                    Log.w("ActivateService", "unknown carrier: " + carrier);
                }
            }
            // The whole map is replaced, not merged: a reply holding only a global entry leaves
            // mSmsGwMap with just sms_gw_global.
            if (!newMap.isEmpty()) {
                synchronized (service.mSessions) {
                    service.mSmsGwMap.clear();
                    service.mSmsGwMap.putAll(newMap);
                    // The time is set after the new entries are in place, under the same lock
                    // getSmsGateway holds, so a reader never pairs a fresh time with old gateways.
                    service.mSmsGwUpdateTime = System.currentTimeMillis();
                    service.saveSmsGw(service.mSmsGwMap, service.mSmsGwUpdateTime);
                }
                Log.i("ActivateService", "sms gw updated");
            } else {
                Log.e("ActivateService", "failed to update sms gw");
            }
        }
        return code;
    }

    @Override
    protected void onPostExecute(Integer result) {
        service.notifyResult(ActivateService.EVENT.EVENT_GET_SMS_GW, result);
    }

}
