/*
 * Built either from a DkAnnotationBookInfo or, through fromJson, from the notes cache. toJson and
 * fromJson round-trip every field under the same keys, except that the book id on read comes from
 * the caller. getBookAuthor and getBookCoverUrl return the same fields as the inherited getAuthor
 * and getCoverUri.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.DkAnnotationBookInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * A book with notes in the account's cloud: title, author, cover, format, note count and the time
 * of the last note; store books (and serials) are told apart from local files.
 */
public class DkCloudNoteBookInfo extends DkCloudBook {
    private final String format;
    private final int noteCount;
    /**
     * Held in seconds, as getLastDate multiplies it by 1000 to get milliseconds.
     */
    private final long lastTime;
    private final boolean evlerioBook;

    public DkCloudNoteBookInfo(DkAnnotationBookInfo info, boolean evlerioBook) {
        this.bookUuid = info.mBookId;
        this.title = info.mTitle;
        this.author = info.mAuthor;
        this.coverUri = info.mCoverUrl;
        this.format = info.mFormat;
        this.noteCount = info.mNoteCount;
        this.lastTime = info.mLastTime;
        this.evlerioBook = evlerioBook;
    }

    public String getBookAuthor() {
        return author;
    }

    public String getBookCoverUrl() {
        return coverUri;
    }

    public String getBookFormat() {
        return format;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public Date getLastDate() {
        // For example, a lastTime of 60 gives new Date(60000).
        return new Date(lastTime * 1000);
    }

    public boolean isEvlerioBookNote() {
        return evlerioBook;
    }

    JSONObject toJson() throws JSONException {
        // These keys must match the ones fromJson reads, or cached books lose fields.
        return new JSONObject().put("book_id", bookUuid).put("title", title).put("authors", author).put("cover", coverUri)
                .put("format", format).put("count", noteCount).put("last_time", lastTime).put("evlerio", evlerioBook);
    }

    /**
     * The stored "book_id" is ignored in favour of the given id; missing fields read as "", 0 or
     * false.
     */
    static DkCloudNoteBookInfo fromJson(String bookId, JSONObject json) {
        DkAnnotationBookInfo info = new DkAnnotationBookInfo();
        info.mBookId = bookId;
        info.mTitle = json.optString("title");
        info.mAuthor = json.optString("authors");
        info.mCoverUrl = json.optString("cover");
        info.mFormat = json.optString("format");
        info.mNoteCount = json.optInt("count");
        info.mLastTime = json.optLong("last_time");
        return new DkCloudNoteBookInfo(info, json.optBoolean("evlerio"));
    }
}
