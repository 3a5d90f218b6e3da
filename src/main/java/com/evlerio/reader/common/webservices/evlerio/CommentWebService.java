/*
 * Wraps the comment server's endpoints: each method makes one call through the inherited call
 * helper (true for the two posting methods, false for the reads), wraps the JSON answer with
 * adResult, then sets value from fields of that same answer. addComment and submitComment share
 * the /comment/add path and differ only in sending a rating or an extra field. fetchCommentCount
 * and fetchComments share /comment/list; the first keeps only the count. No state is kept beyond
 * the session and account handed to the base class.
 */
package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.Account2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The comment server: rated comments and excerpts of a book, their count and list.
 */
public class CommentWebService extends AccountApiBase {
    public CommentWebService(WebSession session, Account2 account) {
        super(session, account);
    }

    /** value: the new comment's count on the book. */
    public AdResult<Integer> addComment(String bookId, int rating, String title, String content) throws JSONException {
        // Every parameter to call is a string, so the rating travels as its decimal text, e.g. 4
        // becomes "4".
        JSONObject json = call(true, "/comment/add", "book_id", bookId, "rating", String.valueOf(rating), "title", title, "content", content);
        AdResult<Integer> result = adResult(json);
        // optInt gives 0 when "count" is absent or not numeric, and value is set whatever code
        // adResult read.
        result.value = json.optInt("count");
        return result;
    }

    /** An excerpt comment; code 40001 when sent too often. */
    public AdResult<Integer> submitComment(String bookId, String title, String content, String extra) throws JSONException {
        // Sends no rating, so the server receives title, content and extra only.
        JSONObject json = call(true, "/comment/add", "book_id", bookId, "title", title, "content", content, "extra", extra);
        AdResult<Integer> result = adResult(json);
        result.value = json.optInt("count");
        return result;
    }

    public AdResult<Integer> fetchCommentCount(String bookId) throws JSONException {
        JSONObject json = call(false, "/comment/list", "book_id", bookId);
        AdResult<Integer> result = adResult(json);
        result.value = json.optInt("count");
        return result;
    }

    public AdResult<CommentListInfo> fetchComments(String bookId) throws JSONException {
        JSONObject json = call(false, "/comment/list", "book_id", bookId);
        AdResult<CommentListInfo> result = adResult(json);
        // Only a zero code builds the list; any other code leaves value as adResult set it.
        if (result.code == 0) {
            CommentListInfo info = new CommentListInfo();
            JSONArray items = json.optJSONArray("items");
            // A missing "items" array sizes the result to 0, so the loop body never runs; three
            // items give length 3.
            info.mComments = new CommentListInfo.Comment[items == null ? 0 : items.length()];
            for (int i = 0; i < info.mComments.length; i++) {
                // getJSONObject throws JSONException when an entry is not an object, which leaves
                // the method without a result.
                JSONObject item = items.getJSONObject(i);
                CommentListInfo.Comment comment = new CommentListInfo.Comment();
                comment.mCommentId = item.optString("comment_id");
                comment.mUserId = item.optString("user_id");
                comment.mRating = item.optInt("rating");
                comment.mTitle = item.optString("title");
                comment.mContent = item.optString("content");
                comment.mTime = item.optLong("time");
                info.mComments[i] = comment;
            }
            // The total is read from the top-level "count", not taken from mComments.length.
            info.mTotalCount = json.optInt("count");
            result.value = info;
        }
        return result;
    }

    /** value: the comment id a comment page key stands for. */
    public AdResult<String> queryCommentPage(String pageKey) throws JSONException {
        JSONObject json = call(false, "/comment/page", "key", pageKey);
        AdResult<String> result = adResult(json);
        // When the answer has no comment_id, the page key itself comes back as the value.
        result.value = json.optString("comment_id", pageKey);
        return result;
    }
}
