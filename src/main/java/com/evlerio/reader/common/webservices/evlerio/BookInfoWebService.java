package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.Account2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store server's book ids: which book id comments and other services know a book by.
 */
public class BookInfoWebService extends AccountApiBase {
    public BookInfoWebService(WebSession session, Account2 account) {
        super(session, account);
    }

    /** value: the id the comment service uses for the book. */
    public AdResult<String> resolveBookId(String bookId) throws JSONException {
        // value falls back to the id passed in when the answer carries no book_id, so the caller
        // always gets an id to use.
        JSONObject json = call(false, "/store/book/resolve", "book_id", bookId);
        AdResult<String> result = adResult(json);
        result.value = json.optString("book_id", bookId);
        return result;
    }

    /** data: the store book's type and uuid, as strings, for opening its detail page. */
    public AdResult<String[]> getBookInfo(String bookUuid) throws JSONException {
        JSONObject json = call(false, "/store/book/detail", "book_uuid", bookUuid);
        AdResult<String[]> result = adResult(json);
        JSONObject book = json.optJSONObject("book");
        // Without a "book" object, value and data stay as adResult left them.
        if (book != null) {
            // For example, type 2 and uuid "u1" give {"2", "u1"}. A missing book_type reads as
            // "0". value and data hold the same array.
            result.value = new String[]{String.valueOf(book.optInt("book_type")), book.optString("book_uuid", bookUuid)};
            result.data = result.value;
        }
        return result;
    }
}
