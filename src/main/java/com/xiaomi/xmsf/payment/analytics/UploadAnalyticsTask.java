/*
 * Background upload of ended sessions for AnalyticsService. It stamps the upload time, then for
 * each ended session reads the merged events, Base64-encodes them and posts them gzipped with "t"
 * and "value" parameters. The file is deleted when the server answers status "ok". When the task
 * finishes, onPostExecute stops the service for the start id that launched it.
 */
package com.xiaomi.xmsf.payment.analytics;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.data.Coder;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.ConnectionSaltSignature;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class UploadAnalyticsTask extends AsyncTask<Void, Void, Void> {

    final AnalyticsService service;
    final int startId;

    UploadAnalyticsTask(AnalyticsService service, int startId) {
        this.service = service;
        this.startId = startId;
    }

    @Override
    protected Void doInBackground(Void ... params) {
        // The class-wide lock lets only one task at a time run this loop, even when several
        // service starts each launch a task.
        synchronized (UploadAnalyticsTask.class) {
            // Stamped before any upload, so even a run where every request fails keeps canUpload
            // false for the next 24 hours.
            PaymentUtils.setLongPref(service.getApplicationContext(), "perf_last_upload", System.currentTimeMillis());

            Storage storage = Storage.getStorage(service.getApplicationContext());
            for (SessionStorage session : (List<SessionStorage>) storage.getSessions()) {
                JSONObject events = session.readEvents();

                String value = null;

                if (events != null) {
                    try {
                        value = Coder.encodeBase64(events.toString());
                    } catch (Exception e) {
                    }
                }

                // A null from readEvents (missing or unreadable file) or a failed encoding leaves
                // value empty, and that session is deleted without being sent.
                if (TextUtils.isEmpty(value)) {
                    // remove invalid session file
                    session.remove();
                    continue;
                }

                Connection connection = new ConnectionSaltSignature("http://tracking.example/tracks");
                connection.setNeedGzipRequest(true);
                connection.setNeedBaseParamter(false);
                Connection.Parameter parameter = connection.new Parameter();
                parameter.add("t", "miui_payment");
                parameter.add("value", value);

                // On a network error, a status other than "ok" or a response without "status", the
                // file stays and is tried again on a later run.
                if (Connection.NetworkError.OK == connection.requestJSON()) {
                    JSONObject response = connection.getResponse();

                    try {
                        if (response.getString("status").equals("ok")) {
                            session.remove();
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The service stops once the upload of its latest start is done.
        service.stopSelf(startId);
    }

}
