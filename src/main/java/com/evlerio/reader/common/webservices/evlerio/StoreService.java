/*
 * Reads one page of a store list for an account and turns its JSON items into book records, with
 * the overall count carried in the result's message.
 */
package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store server's account lists.
 */
public class StoreService extends AccountApiBase {
    public StoreService(WebSession session, PersonalAccountTask account) {
        super(session, account);
    }

    /** The books the user commented on, a page at a time; message holds how many there are in all. */
    public AdResult<DkStoreBookInfo[]> getCloudWorksInvolvedBooks(int start, int count) throws JSONException {
        JSONObject json = call(false, "/store/involved", "start", String.valueOf(start), "count", String.valueOf(count));
        AdResult<DkStoreBookInfo[]> result = adResult(json);
        JSONArray items = json.optJSONArray("items");
        // A reply without an items array yields an empty array rather than null.
        DkStoreBookInfo[] books = new DkStoreBookInfo[items == null ? 0 : items.length()];
        for (int i = 0; i < books.length; i++) {
            books[i] = DkStoreBookInfo.fromJson(items.getJSONObject(i));
        }
        result.value = books;
        // The total goes back as text. When the server omits it, the page length stands in, so
        // three items and no total give "3".
        result.message = String.valueOf(json.optInt("total", books.length));
        return result;
    }
}
