package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sync server's notes API: which books of the account have notes, per kind of book.
 */
public class DkSyncService extends AccountApiBase {
    /** The kinds of books notes are kept for: store books, serials and local files. */
    public enum NoteType {
        /**
         * The ordinal is sent as the type, so this order is part of the request: 0 store book, 1
         * serial, 2 local. Reordering changes what the server is asked for.
         */
        EVLERIO_BOOK_NOTE, EVLERIO_FICTION_NOTE, LOCAL_NOTE
    }

    public DkSyncService(WebSession session, PersonalAccountTask account) {
        super(session, account);
    }

    /** The books with notes of this kind; status 1001-1003 when the token was refused. */
    public WebQueryResult<DkAnnotationsInfo> queryAnnotations(NoteType type) throws JSONException {
        JSONObject json = call(false, "/sync/annotations", "type", String.valueOf(type.ordinal()));
        WebQueryResult<DkAnnotationsInfo> result = queryResult(json);
        // The book list is read and set whatever status the answer has.
        DkAnnotationsInfo info = new DkAnnotationsInfo();
        JSONArray books = json.optJSONArray("books");
        info.mBookInfos = new DkAnnotationBookInfo[books == null ? 0 : books.length()];
        for (int i = 0; i < info.mBookInfos.length; i++) {
            // An entry that is not an object throws JSONException and fails the whole query.
            JSONObject book = books.getJSONObject(i);
            DkAnnotationBookInfo bookInfo = new DkAnnotationBookInfo();
            bookInfo.mBookId = book.optString("book_id");
            bookInfo.mTitle = book.optString("title");
            // The server's "authors" field is read as one string.
            bookInfo.mAuthor = book.optString("authors");
            bookInfo.mCoverUrl = book.optString("cover");
            bookInfo.mFormat = book.optString("format");
            bookInfo.mNoteCount = book.optInt("count");
            bookInfo.mLastTime = book.optLong("last_time");
            info.mBookInfos[i] = bookInfo;
        }
        result.mValue = info;
        return result;
    }
}
