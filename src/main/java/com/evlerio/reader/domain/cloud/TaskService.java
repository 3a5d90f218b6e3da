/*
 * Wraps two account calls: one reads the task list, copying each item's JSON fields into a
 * DkTaskInfo wrapped as a DkCloudTask, and one completes a task by id. Both return the answer's
 * result code, or -1 when it is missing.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.common.webservices.evlerio.DkTaskInfo;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.cloud.push.DkCloudTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** The task server: the account's reward tasks and completing one. */
class TaskService extends AccountApiBase {
    TaskService(WebSession session, Account2 account) {
        super(session, account);
    }

    /** The answer's code; the tasks go into the list. */
    int fetchTasks(List<DkCloudTask> tasks) throws JSONException {
        JSONObject json = call(false, "/task/list");
        JSONArray items = json.optJSONArray("items");
        // A missing items array adds nothing. Tasks are appended to the list the caller passed,
        // which is not cleared first.
        for (int i = 0; items != null && i < items.length(); i++) {
            // An entry that is not a JSON object throws JSONException, which ends the loop with
            // the earlier tasks already added.
            JSONObject item = items.getJSONObject(i);
            DkTaskInfo info = new DkTaskInfo();
            info.mTaskId = item.optString("task_id");
            info.mName = item.optString("name");
            info.mAward = item.optString("award");
            info.mUrl = item.optString("url");
            info.mIconUrl = item.optString("icon");
            info.mClaimUrl = item.optString("claim_url");
            info.mStatus = item.optInt("status");
            info.mType = item.optInt("type");
            info.mReadTime = item.optLong("read_time");
            tasks.add(new DkCloudTask(info));
        }
        return json.optInt("result", -1);
    }

    int completeTask(String taskId) throws JSONException {
        return call(true, "/task/complete", "task_id", taskId).optInt("result", -1);
    }
}
