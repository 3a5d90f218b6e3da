/*
 * Turns a card lookup reply into a map from each card's userId to its JSON object, and returns an
 * empty map when the int argument is non-zero.
 */
package com.evlerio.reader.domain.account.passport;

import com.evlerio.reader.common.webservices.ResponseParser;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class UserCardParser extends ResponseParser {
    @Override
    public Object parseResult(JSONObject jSONObject, int i, JSONObject jSONObject2) throws JSONException {
        return parseUserCards(jSONObject, i, jSONObject2);
    }

    UserCardParser(boolean z) {
        super(z);
    }

    public HashMap<String, JSONObject> parseUserCards(JSONObject jSONObject, int i, JSONObject jSONObject2) throws JSONException {
        HashMap<String, JSONObject> hashMap = new HashMap<>();
        if (i == 0) {
            JSONArray optJSONArray = jSONObject2.optJSONArray("list");
            for (int index = 0; index < optJSONArray.length(); index++) {
                JSONObject card = optJSONArray.getJSONObject(index);
                // getString throws JSONException for a card without userId, and a repeated userId
                // keeps the later card.
                hashMap.put(card.getString("userId"), card);
            }
        }
        return hashMap;
    }
}
