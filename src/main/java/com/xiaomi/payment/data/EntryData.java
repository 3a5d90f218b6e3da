/*
 * Holds where a server-described banner, grid item or hint leads, filled from JSON by
 * parseEntryData, which resets every field on each call; isLocal and isWeb compare the parsed type
 * with the constants.
 */
package com.xiaomi.payment.data;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Where a banner, grid item or hint leads, as the server describes it: a wallet entry ("local",
 * with its entry id), a web page ("web", with its url) or another app ("app", with its package
 * and/or link). extraData goes along to the entry as arguments.
 */
public class EntryData implements Serializable {
    public static final String TYPE_LOCAL = "local";
    public static final String TYPE_WEB = "web";
    public static final String TYPE_APP = "app";

    public String mType;
    public String mEntryId;
    public String mUrl;
    public String mTitle;
    public String mPackageName;
    public HashMap<String, Object> mExtraData = new HashMap<String, Object>();

    public void parseEntryData(JSONObject json) {
        // A missing "type" reads as local, so JSON that gives only an id still passes isLocal.
        mType = json.optString("type", TYPE_LOCAL);
        mEntryId = json.optString("id", null);
        mUrl = json.optString("url", null);
        mTitle = json.optString("title", null);
        mPackageName = json.optString("package", null);
        // Cleared before refilling so that a reused object keeps no keys from an earlier parse.
        mExtraData.clear();
        JSONObject extra = json.optJSONObject("extraData");
        if (extra != null) {
            Iterator<String> keys = extra.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = extra.opt(key);
                // JSON null becomes Java null, and values that aren't Serializable, such as a
                // nested JSONObject, are kept as their toString() text, so every map value is
                // Serializable or null.
                if (value == JSONObject.NULL) {
                    value = null;
                } else if (!(value instanceof Serializable)) {
                    value = value.toString();
                }
                mExtraData.put(key, value);
            }
        }
    }

    public boolean isLocal() {
        return TYPE_LOCAL.equals(mType);
    }

    public boolean isWeb() {
        return TYPE_WEB.equals(mType);
    }
}
