// Stand-in for the screen-ad SDK's ad entry: one ad of the server's list.
package com.miui.ads.sdk.screen;

import org.json.JSONObject;

public class ScreenAdsCell {
    private final String mUrl;
    private final String mActionUrl;
    private final long mAdId;

    public ScreenAdsCell(JSONObject json) {
        mUrl = json.optString("url");
        mActionUrl = json.optString("actionUrl");
        mAdId = json.optLong("id");
    }

    public String getUrl() {
        return mUrl;
    }

    public String getActionUrl() {
        return mActionUrl;
    }

    public long getAdId() {
        return mAdId;
    }
}
