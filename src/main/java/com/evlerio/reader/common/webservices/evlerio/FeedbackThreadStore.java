package com.evlerio.reader.common.webservices.evlerio;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback threads an account started, kept on the device so the list shows a new thread
 * without asking the server again.
 */
public class FeedbackThreadStore {
    private final SharedPreferences prefs;
    private final String key;

    public FeedbackThreadStore(Context context, String accountId) {
        // All accounts share one preferences file, and the key keeps their lists apart: account
        // "42" uses "threads_42".
        this.prefs = context.getSharedPreferences("feedback_threads", Context.MODE_PRIVATE);
        this.key = "threads_" + accountId;
    }

    /**
     * synchronized so that two adds on this instance cannot both read the old list and lose a
     * thread. Another instance over the same file takes a separate lock.
     */
    public synchronized void addThread(DkFeedbackThreadInfo thread) {
        try {
            // Read, append, write. A missing list starts as "[]", and put appends at the end, so
            // the list stays oldest first.
            JSONArray threads = new JSONArray(prefs.getString(key, "[]"));
            threads.put(new JSONObject().put("id", thread.mThreadId).put("author", thread.mAuthorId)
                    .put("subject", thread.mSubject).put("date", thread.mDateLine)
                    .put("replies", thread.mReplyCount).put("valid", thread.mValid));
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so getThreads sees the new thread right away.
            prefs.edit().putString(key, threads.toString()).apply();
        } catch (JSONException e) {
            // a thread that cannot be written is not kept
        }
    }

    /** The stored threads, oldest first. */
    public synchronized List<DkFeedbackThreadInfo> getThreads() {
        // An entry that is not an object stops the reading; the threads before it are still
        // returned.
        List<DkFeedbackThreadInfo> list = new ArrayList<>();
        try {
            JSONArray threads = new JSONArray(prefs.getString(key, "[]"));
            for (int i = 0; i < threads.length(); i++) {
                JSONObject json = threads.getJSONObject(i);
                DkFeedbackThreadInfo thread = new DkFeedbackThreadInfo();
                thread.mThreadId = json.optString("id");
                thread.mAuthorId = json.optString("author");
                thread.mSubject = json.optString("subject");
                thread.mDateLine = json.optLong("date");
                thread.mReplyCount = json.optInt("replies");
                thread.mValid = json.optBoolean("valid");
                list.add(thread);
            }
        } catch (JSONException e) {
            // an unreadable list counts as empty
        }
        return list;
    }
}
