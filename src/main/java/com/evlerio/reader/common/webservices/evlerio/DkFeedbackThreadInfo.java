package com.evlerio.reader.common.webservices.evlerio;

/**
 * A feedback thread the user started: its id on the server, author, subject, time in seconds and
 * reply count.
 */
public class DkFeedbackThreadInfo {
    public String mThreadId = "";
    public String mAuthorId = "";
    public String mSubject = "";
    public long mDateLine = 0;
    public int mReplyCount = 0;
    /**
     * False until set. FeedbackThreadStore keeps it as "valid" and restores it.
     */
    public boolean mValid = false;
}
