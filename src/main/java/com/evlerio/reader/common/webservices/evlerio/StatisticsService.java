/*
 * Uploads statistics for an account through the shared account API base: a single counted id, or a
 * named event with its parameters.
 */
package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONException;
/**
 * The statistics server: counted ids and named events with their parameters.
 */
public class StatisticsService extends AccountApiBase {
    public StatisticsService(WebSession session, PersonalAccountTask account) {
        super(session, account);
    }

    public AdResult<Void> uploadId(String id) throws JSONException {
        return adResult(call(true, "/statistics/upload", "id", id));
    }

    public AdResult<Void> uploadEvent(String eventName, String... params) throws JSONException {
        // A null params array sends an empty string, and so does a call with no parameters;
        // otherwise they are comma-joined, so uploadEvent("open", "a", "b") sends params "a,b".
        return adResult(call(true, "/statistics/upload", "event", eventName, "params", params == null ? "" : android.text.TextUtils.join(",", params)));
    }
}
