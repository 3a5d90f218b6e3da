/*
 * Holds the process-wide ad state: a queue of fetched ads, counters for requests, empty replies
 * and views, and the helpers AdFetchSession uses to build and sign requests. init must run before
 * getInstance returns anything but null, and the constructor picks the market link prefix once.
 * setFictionId and pollAd start AdFetchSession runs, whose AdResultApplier refills adQueue or
 * bumps emptyAdsCount. Counters are guarded by this object's monitor and read back by take methods
 * that reset them. Click, view and download events go to an analytics tracker only when web access
 * was enabled at construction.
 */
package com.evlerio.reader.domain.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Base64;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.domain.account.AccountManager;
import com.xiaomi.analytics.Actions;
import com.xiaomi.analytics.AdAction;
import com.xiaomi.analytics.Analytics;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {

    /**
     * Replaced by every init call.
     */
    private static AdManager instance = null;
    final Context context;

    /**
     * Base URL for fetchAds; both the request URL and the signed host come from it.
     */
    String serverUrl = null;

    private String fictionId;

    private SecureRandom random = new SecureRandom();

    /**
     * Filled only by AdResultApplier, which replaces its whole content, and drained by pollAd.
     */
    ConcurrentLinkedQueue<AdInfo> adQueue = new ConcurrentLinkedQueue<AdInfo>();

    /**
     * Empty when no market app handles either link form; AdFetchSession then leaves action URLs
     * unchanged.
     */
    final String marketUrl;

    private int requestCount = 0;
    int emptyAdsCount = 0;

    private int viewCount = 0;

    /**
     * Stays null when web access was disabled at construction, which turns every report call into
     * a no-op.
     */
    private Analytics analytics;

    private AdManager(Context context) {
        this.context = context;
        if (DkApp.get().isWebAccessEnabled())
            analytics = Analytics.getInstance(context);
        serverUrl = ApiConfig.get().getAdsServerUrl();

        // The detailmini form is tried first, so it wins when both resolve; each probe uses this
        // app's own package id.
        if (canHandleIntent(context, "market://details/detailmini?id=com.evlerio.reader"))
            marketUrl = "market://details/detailmini";
        else if (canHandleIntent(context, "market://details?id=com.evlerio.reader"))
            marketUrl = "market://details";
        else marketUrl = "";
    }

    /**
     * Any parse or lookup error counts as not handled.
     */
    private static boolean canHandleIntent(Context context, String intentData) {
        try {
            Intent intent = Intent.parseUri(intentData, 0);
            PackageManager packMan = context.getPackageManager();
            List<ResolveInfo> resInfo = packMan.queryIntentActivities(intent, 0);
            if (resInfo.size() > 0) return true;
        }
        catch (Throwable ignored) {
        }

        return false;
    }

    public static void init(final Context context) {
        instance = new AdManager(context);
    }

    public void reportView(AdInfo ad) {
        track2(ad, "VIEW");
    }

    public void reportClick(AdInfo ad) {
        track2(ad, "CLICK");
    }

    public void reportAppStartDownload(AdInfo ad) {
        track2(ad, "APP_START_DOWNLOAD");
    }

    /**
     * Returns quietly for a null ad or missing analytics and swallows tracker errors, so reporting
     * never throws to the caller.
     */
    private void track2(AdInfo ad, String action) {
        if (analytics == null) return;
        if (ad == null) return;

        try {
            AdAction adAction = Actions.newAdAction(action);
            adAction.addParam("v", "sdk_1.0");
            // Whole seconds since the epoch, e.g. 1500 ms gives 1.
            adAction.addParam("t", System.currentTimeMillis() / 1000);
            adAction.addParam("e", action);
            adAction.addParam("ex", ad.ex);

            // Monitor URLs are attached only for CLICK and VIEW, each with its own list;
            // APP_START_DOWNLOAD sends none.
            if (TextUtils.equals(action, "CLICK") && ad.clickMonitorUrls != null && !ad.clickMonitorUrls.isEmpty()) {
                adAction.addAdMonitor(ad.clickMonitorUrls);
            }
            else if (TextUtils.equals(action, "VIEW") && ad.viewMonitorUrls != null && !ad.viewMonitorUrls.isEmpty()) {
                adAction.addAdMonitor(ad.viewMonitorUrls);
            }

            analytics.getTracker("evlerio_adfeedback").track(adAction);

        } catch (Throwable ignored) {
        }

    }

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Each change of fiction starts a new fetch at once, even with ads still queued.
     */
    public void setFictionId(String fictionId) {
        this.fictionId = fictionId;
        startFetch();
    }

    public AdInfo pollAd() {
        // Size is checked before polling, so with three queued the call returns one without
        // scheduling and the next call schedules a fetch; an empty queue returns null.
        if (adQueue.size() <= 2)
            TaskRunner2.scheduleTask(new AdSessionStarter(this));

        return adQueue.poll();
    }

    final void startFetch() {
        synchronized (this) {
            // Counted under the same lock as takeRequestCount, so no increment is lost to a
            // concurrent reset.
            ++requestCount;
        }
        new AdFetchSession(this).open();
    }

    /**
     * Returns 32 lowercase hex digits; signum 1 keeps the number positive and zero-padding
     * restores leading zeros, e.g. a digest starting 0x0a still prints as 0a.
     */
    String md5Hex(String signatureString) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(signatureString.getBytes("UTF-8"));

        return String.format("%1$032x", new BigInteger(1, digest.digest()));
    }

    /**
     * signQuery sorts the fields, so the signed order is appClientId, id, nonce, ref whatever the
     * order here.
     */
    final String signParams(String nonce, String clientId, String packageName, String ref, String signKey)
            throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {

        StringBuilder sb = new StringBuilder();
        sb.append("appClientId=").append(clientId)
                .append("&nonce=").append(nonce)
                .append("&id=").append(packageName)
                .append("&ref=").append(ref);

        return signQuery(sb.toString(), signKey);
    }

    private String signQuery(String query, String signKey) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        List<String> arry = new ArrayList<String>();
        StringBuffer sb = new StringBuffer();
        // An empty query signs just a newline.
        if (!TextUtils.isEmpty(query)) {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

            // parse decodes each pair and format re-encodes it, so the signed text is the sorted
            // form-encoded query rather than the input as written.
            URLEncodedUtils.parse(nameValuePairs, new Scanner(query), "UTF-8");
            Collections.sort(nameValuePairs, new SignatureParamComparator(this));

            sb.append(URLEncodedUtils.format(nameValuePairs, "UTF-8"));
        }
        arry.add(sb.toString());

        // With the single entry this is the sorted query followed by one newline.
        String signData = TextUtils.join("\n", arry.toArray()) + "\n";

        byte[] data = hmacSha256(signData.getBytes("UTF-8"), signKey.getBytes("UTF-8"));
        String sign = this.base64Encode(data);

        return sign;
    }

    private String base64Encode(byte[] data) {
        String rvalue = null;
        try {
			/*
			 * Base64.NO_WRAP | Base64.URL_SAFE
			 */
            rvalue = Base64.encodeToString(data, 10);
            // A 32-byte HMAC encodes to 44 characters ending in one =, so trimming leaves 43.
            if (rvalue.endsWith("=")) {
                rvalue = rvalue.substring(0, rvalue.length() - 1);
            }
        } catch (Throwable e) {
            // Any encoding error gives null instead of an exception.
            rvalue = null;
        }
        return rvalue;
    }

    private byte[] hmacSha256(byte[] dataToSign, byte[] signingKey) throws InvalidKeyException, NoSuchAlgorithmException {
        String HMAC_SHA256_ALGORITHM = "HmacSHA256";
        SecretKeySpec signingKeySpec = new SecretKeySpec(signingKey, HMAC_SHA256_ALGORITHM);
        Mac mac = Mac.getInstance(HMAC_SHA256_ALGORITHM);
        mac.init(signingKeySpec);
        mac.update(dataToSign);
        return mac.doFinal();
    }

    /**
     * Seconds followed by nine random digits, a colon, then minutes since the epoch, e.g. at 120
     * seconds with random 42 the nonce is 120000000042:2.
     */
    final String generateNonce() {
        long rand2 = System.currentTimeMillis() / 1000 / 60;
        long rand = System.currentTimeMillis() / 1000;
        return String.format("%s:%s", randomString(rand), "" + rand2);
    }

    private String randomString(long rand) {
        return "" + (rand * 1000000000 + random.nextInt(1000000000));
    }

    /**
     * Asks for five ads under one tag, with device, IMEI, app version and fiction context; returns
     * null if any put fails.
     */
    final JSONObject buildAdRequestJson() {
        JSONObject jObj = new JSONObject();
        JSONObject deviceInfo = new JSONObject();
        JSONObject userInfo;
        JSONObject applicationInfo;
        JSONObject impRequest;
        JSONArray adsArray;
        JSONObject context;

        try {
            deviceInfo.put("model", "phone");

            userInfo = new JSONObject();
            userInfo.put("imei", AccountManager.get().getImei());

            applicationInfo = new JSONObject();
            applicationInfo.put("platform", "android");
            applicationInfo.put("packageName", "com.evlerio.reader");
            applicationInfo.put("version", ReaderEnv.get().getVersionName());

            adsArray = new JSONArray();
            impRequest = new JSONObject();
            impRequest.put("tagId", "1.45.b.1");
            impRequest.put("adsCount", 5);
            adsArray.put(impRequest);

            jObj.put("deviceInfo", deviceInfo);
            jObj.put("userInfo", userInfo);
            jObj.put("applicationInfo", applicationInfo);
            jObj.put("impRequests", adsArray);

            context = new JSONObject();
            // A null fictionId makes put remove the key, leaving context as an empty object.
            context.put("fictionId", fictionId);
            jObj.put("context", context);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return jObj;
    }

    /**
     * Read-and-reset under this monitor, which AdResultApplier also holds while incrementing, so
     * each empty reply is counted by exactly one take.
     */
    public int takeEmptyAdsCount() {
        synchronized (this) {
            int rv = emptyAdsCount;
            emptyAdsCount = 0;
            return rv;
        }
    }

    /**
     * Same read-and-reset pattern, paired with the increment in startFetch.
     */
    public int takeRequestCount() {
        synchronized (this) {
            int rv = requestCount;
            requestCount = 0;
            return rv;
        }
    }

    /**
     * Paired with incrementViewCount under the same lock.
     */
    public int takeViewCount() {
        synchronized (this) {
            int rv = viewCount;
            viewCount = 0;
            return rv;
        }
    }

    public void incrementViewCount() {
        synchronized (this) {
            ++viewCount;
        }
    }
}
