/*
 * Holds the list fields of a store book; fill copies them from one JSON object, and fromJson runs
 * fill on a new instance, so a subclass can call fill and then read its own fields.
 */
package com.evlerio.reader.common.webservices.evlerio;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store book as lists show it: uuid, title, authors, cover, summary and prices in cents.
 */
public class DkStoreAbsBookInfo extends DkStoreItemInfo {
    public String mBookUuid = "";
    public String mTitle = "";
    public String[] mAuthors = new String[0];
    public String mCoverUri = "";
    public String mSummary = "";
    public int mPrice = 0;
    public int mNewPrice = 0;

    protected void fill(JSONObject json) {
        mBookUuid = json.optString("book_uuid");
        mTitle = json.optString("title");
        JSONArray authors = json.optJSONArray("authors");
        // A missing "authors" array leaves an empty array, never null.
        mAuthors = new String[authors == null ? 0 : authors.length()];
        for (int i = 0; i < mAuthors.length; i++) {
            mAuthors[i] = authors.optString(i);
        }
        mCoverUri = json.optString("cover");
        mSummary = json.optString("summary");
        mPrice = json.optInt("price");
        // A missing new_price falls back to the price just read, e.g. price 500 gives new price
        // 500.
        mNewPrice = json.optInt("new_price", mPrice);
    }

    public static DkStoreAbsBookInfo fromJson(JSONObject json) {
        DkStoreAbsBookInfo info = new DkStoreAbsBookInfo();
        info.fill(json);
        return info;
    }
}
