package com.evlerio.reader.domain.easteregg;

import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.domain.account.Account2;

import org.json.JSONException;
import org.json.JSONObject;

/** The egg server: whether an egg is out for the account, and hunting it while reading. */
class EasterEggService extends AccountApiBase {
    EasterEggService(WebSession session, Account2 account) {
        super(session, account);
    }

    /** {"result", "ready", "end_time" (ms), "hunt_interval" (ms)}. */
    JSONObject query() throws JSONException {
        return call(false, "/easteregg/query");
    }

    /** {"result", "egg_id" (empty when nothing was found), "hunt_interval" (ms)}. */
    JSONObject hunt(String bookId) throws JSONException {
        // A null book id is sent as empty, so the parameter is always present.
        return call(true, "/easteregg/hunt", "book_id", bookId == null ? "" : bookId);
    }
}
