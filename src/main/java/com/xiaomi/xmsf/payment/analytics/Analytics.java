/*
 * Records analytics for one payment session into a file named by the uuid. newAnalytics opens that
 * session through the Storage singleton and calls Client.init. The first trackEvent call writes a
 * "system" record of user and device fields, and every call then appends an "event" record.
 * Analytics is Parcelable: writeToParcel and AnalyticsCreator carry the two ids, the session and
 * the mHasSystem flag, in that order.
 */
package com.xiaomi.xmsf.payment.analytics;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics implements Parcelable {
    /**
     * Empty constructor used by AnalyticsCreator, which sets every field itself and does not call
     * Client.init.
     */
    Analytics() {}

    String mUserId;
    String mUuid;

    /**
     * Marks that the system record has been attempted; because writeEvent truncates the file,
     * writing it a second time would erase the events already appended.
     */
    boolean mHasSystem = false;
    SessionStorage mCurrSessionStorage;

    private Analytics(
            Context context,
            String userId,
            String uuid) {
        mUserId = userId;
        mUuid = uuid;

        // Two instances given the same uuid share one session file.
        mCurrSessionStorage = Storage.getStorage(context).newSession(mUuid);
        Client.init(context);
    }

    public static Analytics
    newAnalytics(Context context, String userId, String uuid) {
        return new Analytics(context, userId, uuid);
    }

    /**
     * Must run before any appendEvent, because writeEvent replaces the whole file; if building the
     * JSON fails, nothing is written.
     */
    private void trackSystem() {
        JSONObject params = new JSONObject();

        try {
            params.put("capability", 5);
            params.put("uuid", mUuid);
            params.put("userId", mUserId);
            params.put("imei", Client.MD5_IMEI);
            params.put("model", Client.MODEL);
            params.put("device", Client.DEVICE);
            params.put("sdk", Client.SDK_VERSION);
            params.put("systemVersion", Client.SYSTEM_VERSION);
            params.put("country", Client.COUNTRY);
            params.put("language", Client.LANGUAGE);
            params.put("carrier", Client.CARRIER);

            params.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            return;
        }

        mCurrSessionStorage.writeEvent("system", params);
    }

    public void trackEvent(Map events) {
        if (events == null) {
            return;
        }

        if (!mHasSystem) {
            trackSystem();
            // Set even when trackSystem returned early on a JSONException, so no system record is
            // tried again for this instance.
            mHasSystem = true;

        }
        // Each map entry becomes one field of the appended "event" record.
        JSONObject params = new JSONObject(events);

        mCurrSessionStorage.appendEvent("event", params);
    }

    //
    // Implementation of Parcelable
    //

    public static final Parcelable.Creator CREATOR = new AnalyticsCreator();

    public int describeContents() {
        return 0;
    }

    // WARNING: update CREATOR if writeToParcel updated
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mUserId);
        out.writeString(mUuid);
        // The write order here must match the read order in AnalyticsCreator.createFromParcel.
        out.writeParcelable(mCurrSessionStorage, flags);
        out.writeInt(mHasSystem ? 1 : 0);
    }
}
