/*
 * Fetches a batch of ads from the ads server with one signed form POST, parses the reply into
 * AdInfo objects and hands them to the AdManager. onSessionTry builds the request from the
 * manager's JSON, signs it, executes it and fills result; onSessionSucceeded then posts an
 * AdResultApplier that copies result into the manager's queue. Ads whose package already has a
 * launcher activity on the device are dropped. Icons of kept ads are downloaded before the attempt
 * finishes, so the thread running onSessionTry blocks on each download.
 */
package com.evlerio.reader.domain.ads;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.common.webservices.AccountWebService;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.http.EvlerioRequest;
import com.evlerio.reader.common.webservices.evlerio.http.EvlerioRequestBuilder;
import com.evlerio.reader.common.webservices.evlerio.http.EvlerioResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdFetchSession extends WebSession {

    final AdManager manager;

    AdFetchSession(AdManager manager) {
        this.manager = manager;
    }

    /**
     * Filled by onSessionTry and read by AdResultApplier after success, so it must hold the final
     * list before onSessionSucceeded posts the applier.
     */
    AdResult result = new AdResult();

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException, ExecutionException, JSONException {
        JSONObject clientInfo = manager.buildAdRequestJson();

        EvlerioRequestBuilder builder = new EvlerioRequestBuilder();
        builder.setUrl(manager.serverUrl + "/evlerio/fetchAds");
        builder.setMethod("POST");

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("clientInfo", clientInfo.toString()));
        params.add(new BasicNameValuePair("appKey", "YOUR_APP_KEY"));
        params.add(new BasicNameValuePair("v", "1.0"));

        // Sorting by name gives the signed string a fixed order, currently appKey, clientInfo, v;
        // a new parameter lands by name, not by insertion order.
        Collections.sort(params, new NameValueComparator(this));

        StringBuilder paramList = new StringBuilder();
        boolean first = true;
        for (NameValuePair param : params) {
            if (!first) {
                paramList.append("&");
            }
            first = false;
            // Names and values are both URL-encoded, so the clientInfo JSON appears escaped in the
            // signed text, e.g. a brace becomes %7B.
            paramList.append(URLEncoder.encode(
                    param.getName(), "UTF-8"));
            paramList.append("=");
            paramList.append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }

        // The secret goes only into the string being hashed and never into params, so it is not
        // sent in the body.
        StringBuilder stringToSign = new StringBuilder(paramList);
        stringToSign.append("&appSecret=").append("YOUR_APP_SECRET");
        String host = Uri.parse(manager.serverUrl).getHost();
        String str = stringToSign.toString();
        // The hashed text is method, host, path and encoded query joined by newlines, e.g. POST,
        // then the host, then /evlerio/fetchAds, then appKey=...&appSecret=....
        str = "POST" + '\n' + host + '\n' + "/evlerio/fetchAds" + '\n' + str;
        String sign = manager.md5Hex(str);
        // sign is added after sorting and hashing, so it goes last in the body and is not part of
        // its own input.
        params.add(new BasicNameValuePair("sign", sign));

        builder.setParams(params);
        EvlerioRequest req = builder.build();
        req.addHeader("Content-Type", "application/x-www-form-urlencoded; UTF-8");

        EvlerioResponse res = this.execute(req);
        AccountWebService service = new AccountWebService(this);

        final JSONObject jObj = service.parseJson(res);
        // getInt throws when status is absent, which ends the attempt through onSessionException;
        // only 0 counts as success.
        result.status = jObj.getInt("status");
        if (result.status == 0) {
            JSONArray ads = jObj.getJSONArray("adInfos");

            // Tracks the most recently parsed ad, installed or not, so it can serve as the
            // fallback after the loop.
            AdInfo lastAd = null;

            List<AdInfo> adList = new ArrayList<AdInfo>();

            for (int i = 0; i < ads.length(); ++i) {
                lastAd = new AdInfo();

                JSONObject json = ads.optJSONObject(i);

                lastAd.packageName = json.optString("packageName");
                lastAd.id = json.optString("id");
                lastAd.title = json.optString("title");
                lastAd.summary = json.optString("summary");
                lastAd.landingPageUrl = json.optString("landingPageUrl");

                // turn the action url into a signed market link when a market app is available
                lastAd.actionUrl = json.optString("actionUrl");
                // The rewrite runs only when the server sent an action URL and the manager found a
                // market handler; otherwise actionUrl stays as received.
                if (!TextUtils.isEmpty(lastAd.actionUrl) && !TextUtils.isEmpty(manager.marketUrl)) {

                    // The raw nonce is signed while the link carries it URL-encoded, so its colon
                    // travels as %3A.
                    String nonce = manager.generateNonce();

                    lastAd.actionUrl = manager.marketUrl +
                            "?id=" + lastAd.packageName +
                            "&ref=" + "evlerio" +
                            "&back=true&startDownload=true" +
                            "&appClientId=" + "YOUR_APP_CLIENT_ID" +
                            "&appSignature=" + manager.signParams(nonce, "YOUR_APP_CLIENT_ID", lastAd.packageName, "evlerio", "YOUR_SIGNING_KEY") +
                            "&nonce=" + URLEncoder.encode(nonce);
                }

                lastAd.iconUrl = json.optString("iconUrl");
                lastAd.targetType = json.optInt("targetType");
                lastAd.appChannel = json.optString("appChannel");
                lastAd.tagId = json.optString("tagId");
                lastAd.template = json.optString("template");
                lastAd.sequence = json.optInt("sequence");
                lastAd.ex = json.optString("ex");

                lastAd.clickMonitorUrls = parseMonitorUrls(json.optJSONArray("clickMonitorUrls"));
                lastAd.viewMonitorUrls = parseMonitorUrls(json.optJSONArray("viewMonitorUrls"));

                // An ad for an app the user can already launch is marked installed and kept out of
                // the list.
                if (isLauncherPackage(lastAd.packageName)) {
                    lastAd.installed = true;
                } else {
                    lastAd.installed = false;

                    adList.add(lastAd);

                    // The blocking get waits until the icon is cached; a failed download throws
                    // out of onSessionTry and ends the attempt.
                    Glide.with(manager.context).load(lastAd.iconUrl).downloadOnly(-1, -1).get();
                }
            }

            // When every returned ad was installed, the last one is still offered so a non-empty
            // reply never gives an empty list; with zero ads lastAd is null and the list stays
            // empty.
            if (adList.isEmpty() && lastAd != null) {
                Glide.with(manager.context).load(lastAd.iconUrl).downloadOnly(-1, -1).get();

                adList.add(lastAd);
            }

            result.ads = adList;
        } else {
            Logger2.get().log(LogLevel.ERROR, "ads", String.format("fetching ads errorCode %d", result.status));
        }
    }

    @Override
    protected boolean onSessionException(Exception e, int stage) {
        // Logs without the exception details and leaves the return value to WebSession.
        Logger2.get().log(LogLevel.ERROR, "ads", "fetching ads exception");
        return super.onSessionException(e, stage);
    }

    @Override
    protected void onSessionSucceeded() {
        // The queue is updated by a posted task rather than inline; that task reads result, so
        // result must not change after this point.
        TaskRunner2.postTask(new AdResultApplier(this));
    }

    /**
     * A missing array gives an empty list; if reading an entry fails, the URLs read so far are
     * kept and the rest are dropped.
     */
    private List<String> parseMonitorUrls(JSONArray urls) {
        List<String> results = new ArrayList<String>();

        if (urls != null)
            try {
                for (int i = 0; i < urls.length(); ++i) {
                    results.add(urls.getString(i));
                }
            } catch (Throwable ignored) {
            }

        return results;
    }

    /**
     * Queries every launcher activity on each call and matches on package only, so any launchable
     * activity of that package counts.
     */
    private boolean isLauncherPackage(String packageName) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> pkgAppsList = manager.context.getPackageManager().queryIntentActivities(mainIntent, 0);
        for (ResolveInfo info : pkgAppsList) {
            if (TextUtils.equals(info.activityInfo.packageName, packageName))
                return true;
        }

        return false;
    }

    /**
     * Nothing is applied on failure, so the manager's queue keeps the ads it already held.
     */
    @Override
    protected void onSessionFailed() {
    }
}
