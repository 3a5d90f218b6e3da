/*
 * Talks to the bookshelf server through two calls that both go through post. fetchItems sends a
 * type and time per request and turns the answer into a map from entry type to ServerItemGroup of
 * CloudBookRecords. pushItems sends UploadGroups of changed records, each with its version, and
 * turns the answer into a map from entry type to ServerItemResult. Either way the answer's code
 * and message go into an AdResult whose data holds that map.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.common.webservices.evlerio.http.EvlerioRequestBuilder;
import com.evlerio.reader.common.webservices.evlerio.http.EvlerioResponse;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The bookshelf server's sync calls: fetch the entries changed since a time per type, push local
 * changes per type. Answers carry code 0 on success, 1 when the sign-in has lapsed, 209 when the
 * pushed version is out of date.
 */
class BookshelfApi {
    private final WebSession session;
    private final PersonalAccountTask account;

    BookshelfApi(WebSession session, PersonalAccountTask account) {
        this.session = session;
        this.account = account;
    }

    /**
     * Every call is a form POST carrying user_id, token (an empty string when the account has
     * none) and the JSON body as data; the answer body is read as UTF-8 and must parse as a JSON
     * object, or JSONException is thrown.
     */
    private JSONObject post(String path, String body) throws JSONException {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("user_id", account.userId));
        params.add(new BasicNameValuePair("token", account.token == null ? "" : account.token));
        params.add(new BasicNameValuePair("data", body));
        EvlerioResponse response = session.execute(new EvlerioRequestBuilder()
                .setUrl(ApiConfig.get().getServerUrl() + path).setMethod("POST").setParams(params).build());
        return new JSONObject(response.getBodyString("UTF-8"));
    }

    /**
     * A missing code reads as -1, so an answer without one is never taken for success (0); a
     * missing message reads as an empty string.
     */
    private static AdResult result(JSONObject json) {
        AdResult result = new AdResult();
        result.code = json.optInt("code", -1);
        result.message = json.optString("message");
        return result;
    }

    AdResult fetchItems(List<ItemRequest> requests) throws JSONException {
        JSONArray body = new JSONArray();
        for (ItemRequest request : requests) {
            body.put(new JSONObject().put("type", request.type).put("time", request.time));
        }
        JSONObject json = post("/bookshelf/fetch", body.toString());
        AdResult result = result(json);
        HashMap<Integer, ServerItemGroup> groups = new HashMap<>();
        JSONArray data = json.optJSONArray("data");
        // A missing data array yields an empty map; a later group of the same type replaces the
        // earlier one in the map.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            ServerItemGroup group = new ServerItemGroup();
            group.type = entry.getInt("type");
            group.version = entry.getLong("version");
            JSONArray items = entry.getJSONArray("items");
            for (int j = 0; j < items.length(); j++) {
                JSONObject item = items.getJSONObject(j);
                // key and time are required and throw JSONException when absent, while value,
                // deleted and version may be missing.
                CloudBookRecord record = new CloudBookRecord(group.type, item.getString("key"), item.optString("value"));
                record.serverTime = item.getLong("time");
                // The record's state is 1 when the server marks it deleted, otherwise 0.
                record.state = item.optBoolean("deleted") ? 1 : 0;
                record.version = item.optString("version");
                group.records.add(record);
            }
            groups.put(group.type, group);
        }
        result.data = groups;
        return result;
    }

    AdResult pushItems(Collection<UploadGroup> uploads) throws JSONException {
        JSONArray body = new JSONArray();
        for (UploadGroup upload : uploads) {
            JSONArray items = new JSONArray();
            for (CloudBookRecord record : upload.records) {
                // Only key, value and operation go out per record; the record's other fields stay
                // on the device.
                items.put(new JSONObject().put("key", record.key).put("value", record.value)
                        .put("operation", record.operation));
            }
            body.put(new JSONObject().put("type", upload.type).put("version", upload.version).put("items", items));
        }
        JSONObject json = post("/bookshelf/push", body.toString());
        AdResult result = result(json);
        HashMap<Integer, ServerItemResult> results = new HashMap<>();
        JSONArray data = json.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            ServerItemResult item = new ServerItemResult();
            // Each entry must carry type, version and time; as with fetching, a later entry of the
            // same type overwrites the earlier one.
            item.type = data.getJSONObject(i).getInt("type");
            item.version = data.getJSONObject(i).getLong("version");
            item.time = data.getJSONObject(i).getLong("time");
            results.put(item.type, item);
        }
        result.data = results;
        return result;
    }
}
