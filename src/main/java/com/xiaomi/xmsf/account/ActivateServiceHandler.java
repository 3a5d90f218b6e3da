/*
 * Turns message 3 into a background gateway query. A new ActivateServiceQuerySmsGwTask starts only
 * when none exists or the last one has finished, so requests that arrive close together share one
 * query.
 */
package com.xiaomi.xmsf.account;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import braneto.util.Versions;

class ActivateServiceHandler extends Handler {
    ActivateServiceHandler(ActivateService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                // start a new query only if none is running
                if (service.mQuerySmsGwTask == null
                        || AsyncTask.Status.FINISHED.equals(service.mQuerySmsGwTask.getStatus())) {
                    service.mQuerySmsGwTask = new ActivateServiceQuerySmsGwTask(service);
                    // From Honeycomb on, plain execute runs tasks one at a time; the thread pool
                    // keeps this query from waiting behind other tasks.
                    if (Versions.afterHoneycomb()) {
                        service.mQuerySmsGwTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                (Void)null);
                    } else {
                        service.mQuerySmsGwTask.execute((Void)null);
                    }
                }
                break;

            default:
                break;
        }
    }

    final ActivateService service;
}
