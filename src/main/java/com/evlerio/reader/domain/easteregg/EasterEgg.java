/*
 * Holds the persisted state of the timed egg hunt: when the current egg expires, when it was last
 * hit, when the server was last checked, whether it is ready and how long to wait between hunts.
 * It is parsed from a JSON string and written back with toJsonString.
 */
package com.evlerio.reader.domain.easteregg;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class EasterEgg implements Serializable {
    public long mEndTime;
    public long mHitTime;
    public long mCheckTime;
    public boolean mReady;
    public long mHuntInterval;

    public EasterEgg(String eggDataStr) {
        // A null or empty string gives an idle record with every time at zero and ready set to
        // false.
        if (TextUtils.isEmpty(eggDataStr)) {
            mEndTime = 0;
            mHitTime = 0;
            mCheckTime = 0;
            mReady = false;
            mHuntInterval = 0;
        } else {
            try {
                JSONObject json = new JSONObject(eggDataStr);
                mEndTime = json.optLong("end_time", 0);
                mHitTime = json.optLong("hit_time", 0);
                mReady = json.optBoolean("ready", false);
                mCheckTime = json.optLong("check_time", 0);
                mHuntInterval = json.optLong("hunt_interval", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            // Values are stored as strings; optLong and optBoolean convert numeric and
            // "true"/"false" strings back, so a round trip through the constructor restores the
            // same values.
            json.put("ready", Boolean.toString(mReady));
            json.put("end_time", Long.toString(mEndTime));
            json.put("hit_time", Long.toString(mHitTime));
            json.put("check_time", Long.toString(mCheckTime));
            json.put("hunt_interval", Long.toString(mHuntInterval));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json.toString();
    }
}
