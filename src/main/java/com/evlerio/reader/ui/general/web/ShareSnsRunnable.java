package com.evlerio.reader.ui.general.web;

import android.text.TextUtils;

import com.evlerio.reader.ui.account.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

/** Shares what the page gives ({"title", "text", "url"}) through the apps that take a share. */
class ShareSnsRunnable implements Runnable {
    final StoreDkJs js;
    final String param;

    ShareSnsRunnable(StoreDkJs js, String param) {
        this.js = js;
        this.param = param;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(param);
            StringBuilder message = new StringBuilder(json.optString("title", ""));
            for (String part : new String[] {json.optString("text", ""), json.optString("url", "")}) {
                if (!TextUtils.isEmpty(part)) {
                    message.append(message.length() > 0 ? " " : "").append(part);
                }
            }
            new ShareHelper(js.getFragment().getController()).share(js.getContext(), message.toString(), null);
        } catch (JSONException e) {
            // a request without JSON shares nothing
        }
    }
}
