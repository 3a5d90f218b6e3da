/*
 * Filters a JSON array of book ids from the page down to those the user has purchased, and returns
 * the result as a JSON array string. Each id is checked first against purchased books, then
 * against purchased fictions. A match in either keeps the id, in input order.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

class PurchasedIdsCallable
implements Callable {
    final WebBridge bridge;
    final String idsJson;

    PurchasedIdsCallable(WebBridge webBridge, String string) {
        this.bridge = webBridge;
        this.idsJson = string;
    }

    @Override
    public Object call() throws JSONException {
        return this.filterPurchased();
    }

    public String filterPurchased() throws JSONException {
        JSONArray jSONArray = new JSONArray();
        // Input that is not a JSON array makes the constructor throw JSONException, and call
        // passes it on.
        JSONArray jSONArray2 = new JSONArray(this.idsJson);
        for (int i = 0; i < jSONArray2.length(); ++i) {
            // A numeric element is read in its string form, e.g. 123 becomes "123".
            String string = jSONArray2.optString(i);
            DkCloudPurchasedBook dkCloudPurchasedBook = DkUserPurchasedBooksManager.get().findPurchasedBook(string);
            if (dkCloudPurchasedBook != null) {
                // The continue stops an id already found among books from being added a second
                // time by the fiction check. Duplicates in the input are kept, so an owned
                // ["a","a"] gives ["a","a"].
                jSONArray.put((Object)string);
                continue;
            }
            if (DkUserPurchasedFictionsManager.get().findPurchasedFiction(string) == null) continue;
            jSONArray.put((Object)string);
        }
        return jSONArray.toString();
    }
}
