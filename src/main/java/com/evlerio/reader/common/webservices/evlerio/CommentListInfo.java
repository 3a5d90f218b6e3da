package com.evlerio.reader.common.webservices.evlerio;

/**
 * A book's comments: their count and, per comment, author, rating, title and text.
 */
public class CommentListInfo extends DkStoreBaseInfo {
    /** One comment. */
    public static class Comment {
        public String mCommentId = "";
        public String mUserId = "";
        public int mRating = 0;
        public String mTitle = "";
        public String mContent = "";
        public long mTime = 0;
    }

    /**
     * Taken from the answer's count apart from mComments, so the two need not match.
     */
    public int mTotalCount = 0;
    /**
     * Empty, not null, until filled.
     */
    public Comment[] mComments = new Comment[0];
}
