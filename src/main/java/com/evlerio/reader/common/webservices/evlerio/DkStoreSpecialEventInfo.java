package com.evlerio.reader.common.webservices.evlerio;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store promotion: its window in server time (ms), the clock of the server and of this device
 * when it was fetched, and its strategy [[threshold, discount], ...] in yuan.
 */
public class DkStoreSpecialEventInfo extends DkStoreBaseInfo {
    public long mStartTime = 0;
    public long mEndTime = 0;
    public long mServerTime = 0;
    public long mClientTime = 0;
    public JSONArray mStrategy = new JSONArray();

    public static DkStoreSpecialEventInfo fromJson(JSONObject json, long clientTime) {
        DkStoreSpecialEventInfo info = new DkStoreSpecialEventInfo();
        info.mStartTime = json.optLong("start_time");
        info.mEndTime = json.optLong("end_time");
        // With no server_time, the device clock stands in, so the offset between the two clocks
        // reads as 0. A server value of 10000 against a client value of 9000 means the server runs
        // 1000 ms ahead.
        info.mServerTime = json.optLong("server_time", clientTime);
        info.mClientTime = clientTime;
        JSONArray strategy = json.optJSONArray("strategy");
        // A missing strategy becomes an empty array, never null.
        info.mStrategy = strategy == null ? new JSONArray() : strategy;
        return info;
    }
}
