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
        JSONObject json = call(false, "/store/book/resolve", "book_id", bookId);
        AdResult<String> result = adResult(json);
        result.value = json.optString("book_id", bookId);
        return result;
    }
}
