/*
 * Records page and operation events into a per-session log file and later uploads finished log
 * files to a tracks endpoint. A tracking instance comes from newAnalytics with a user and session,
 * and the session id names its current file; the first event written into an empty file is
 * preceded by a system record. Uploading uses the one-argument constructor, which sets only the
 * context, storage directory and tracking flag. Recording and uploading are both gated by the same
 * secure-settings flag, computed once at construction.
 */
package com.xiaomi.payment.analytics;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.data.Coder;
import com.xiaomi.payment.data.MibiConstants;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.ConnectionFactory;
import com.xiaomi.payment.data.PaymentUtils;
import com.norlatix.common.exception.PaymentException;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationAnalytics {
    private Context mContext;
    private boolean mCanTrack;
    private String mUserId;
    private String mSessionId;
    private OperationStorageDir mOperationStorageDir;
    private OperationStorageFile mCurrOperationStorageFile;

    private OperationAnalytics(Context context, String userId, String sessionId) {
        // The application context is kept instead of the caller's, so this object does not hold a
        // shorter-lived context.
        this.mContext = context.getApplicationContext();
        this.mUserId = userId;
        this.mSessionId = sessionId;
        this.mOperationStorageDir = new OperationStorageDir(this.mContext);
        this.mCurrOperationStorageFile = new OperationStorageFile(this.mOperationStorageDir, this.mSessionId);
        // Computed last because canTrack reads mContext, which must already be set.
        this.mCanTrack = canTrack();
    }

    public static OperationAnalytics newAnalytics(Context context, String userId, String sessionId) {
        return new OperationAnalytics(context, userId, sessionId);
    }

    /**
     * For uploading: this constructor leaves the user, session and current file unset, so
     * trackEvent records nothing.
     */
    public OperationAnalytics(Context context) {
        this.mContext = context.getApplicationContext();
        this.mOperationStorageDir = new OperationStorageDir(this.mContext);
        this.mCanTrack = canTrack();
    }

    private boolean canTrack() {
        // Tracking is on when either secure setting equals 1; a missing setting defaults to 0 and
        // leaves it off.
        return Settings.Secure.getInt(this.mContext.getContentResolver(), "upload_log_pref", 0) == 1 || Settings.Secure.getInt(this.mContext.getContentResolver(), "upload_log", 0) == 1;
    }

    public boolean canUpload() {
        // Needs tracking on, more than 24 hours (86400000 ms) since the stored last upload, and at
        // least one file in the log folder; with no stored time the default 0 lets the interval
        // check pass.
        return this.mCanTrack && System.currentTimeMillis() - PaymentUtils.getLongPref(this.mContext, "perf_last_upload", 0) > 86400000 && this.mOperationStorageDir.hasOperationStorage();
    }

    public void upload() {
        // The timestamp is saved before anything is sent, so even a failed upload waits another
        // day before the next try.
        PaymentUtils.setLongPref(this.mContext, "perf_last_upload", System.currentTimeMillis());
        // Only files last changed over a day ago are listed, so a file still being written by an
        // active session is not sent.
        for (OperationStorageFile file : (List<OperationStorageFile>) this.mOperationStorageDir.listOperationStorages()) {
            JSONObject events = file.readEvents();
            String encoded = null;
            if (events != null) {
                try {
                    encoded = Coder.encodeBase64(events.toString());
                } catch (Exception e) {
                }
            }
            // A file that could not be read, parsed or encoded is deleted rather than kept for a
            // retry.
            if (TextUtils.isEmpty(encoded)) {
                file.remove();
                continue;
            }
            // The configured server, also in a process a reconnect woke with no wallet visit in it.
            Connection connection = ConnectionFactory.createSignatureConnection(MibiConstants.getUrl("tracks"));
            connection.setNeedGzipRequest(true);
            Connection$Parameter parameter = connection.getParameter();
            parameter.add("t", "miui_payment");
            parameter.add("value", encoded);
            try {
                // The file is deleted only when status is "ok"; a request failure, or a response
                // without status, raises an exception that is caught, and the file stays for a
                // later upload.
                if (connection.requestJSON().getString("status").equals("ok")) {
                    file.remove();
                }
            } catch (PaymentException | JSONException e) {
            }
        }
    }

    private void trackSystem() {
        if (this.mCanTrack) {
            JSONObject system = new JSONObject();
            try {
                system.put("capability", 16);
                system.put("package", Client.PACKAGE);
                system.put("version", Client.VERSION);
                system.put("systemVersion", Client.SYSTEM_VERSION);
                system.put("miuiVersion", Client.MIUI_VERSION);
                this.mCurrOperationStorageFile.writeEvent("system", system);
            } catch (JSONException e) {
            }
        }
    }

    public void trackEvent(Map map) {
        if (this.mCanTrack && map != null && this.mCurrOperationStorageFile != null) {
            // An empty file first gets the system record, so its first line holds device and
            // version details.
            if (!this.mCurrOperationStorageFile.hasEvent()) {
                trackSystem();
            }
            if (map != null) {
                // The caller's map is changed in place by adding "time" as milliseconds in text
                // form.
                map.put("time", String.valueOf(System.currentTimeMillis()));
            }
            JSONObject event = new JSONObject(map);
            this.mCurrOperationStorageFile.appendEvent("event", event);
            if (PaymentUtils.DEBUG) {
                Log.i("OperationAnalytics", "event : " + map.toString());
            }
        }
    }
}
