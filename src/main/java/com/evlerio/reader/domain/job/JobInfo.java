package com.evlerio.reader.domain.job;

import org.json.JSONObject;

/**
 * A periodic job as the job store keeps it: which JobTask class runs, from when, how often, and
 * how many runs are done.
 */
public class JobInfo {
    public String mJobName = "";
    public Class mJobClass = null;
    /**
     * Milliseconds since the epoch; no run happens before System.currentTimeMillis reaches it.
     */
    public long mInitialTime = 0;
    public long mIntervalTime = 0;
    /**
     * Carried over by scheduleJob when the job is replaced.
     */
    public int mExecCount = 0;

    public JobInfo() {
    }

    public JobInfo(String name, Class jobClass, long initialTime, long intervalTime) {
        mJobName = name;
        mJobClass = jobClass;
        mInitialTime = initialTime;
        mIntervalTime = intervalTime;
    }

    String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", mJobName);
            // A missing class is written as an empty name, which fromJson cannot load, so the
            // record reads back as null.
            json.put("class", mJobClass == null ? "" : mJobClass.getName());
            json.put("initial_time", mInitialTime);
            json.put("interval_time", mIntervalTime);
            json.put("exec_count", mExecCount);
        } catch (Exception e) {
            // plain values only
        }
        return json.toString();
    }

    /** Null when the record is unreadable or its class is gone. */
    static JobInfo fromJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            JobInfo info = new JobInfo();
            // Every field is required: a missing one throws and the whole record reads as null.
            info.mJobName = json.getString("name");
            // Loads and initializes the named class; a renamed or removed class makes the record
            // null.
            info.mJobClass = Class.forName(json.getString("class"));
            info.mInitialTime = json.getLong("initial_time");
            info.mIntervalTime = json.getLong("interval_time");
            info.mExecCount = json.getInt("exec_count");
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
