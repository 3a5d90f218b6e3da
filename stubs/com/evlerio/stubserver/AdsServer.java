/*
 * Stand-in for the ads service whose ads the reader shows in serial chapters, which cannot be had here: a plain local
 * replacement served by the reader's server stand-in (ReaderServer) on loopback. POST /evlerio/fetchAds keeps the form
 * the app sends (clientInfo, appKey, v, sign) and answers {"status": 0, "adInfos": [...]} with the ads put into it by a
 * test or the start command; GET /evlerio/ads/icons/ID serves each ad's icon (a small solid image).
 */
package com.evlerio.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsServer {
    /** A 1x1 grey PNG: the icon of every ad. */
    private static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");
    private final String baseUrl;
    private JSONArray ads = new JSONArray();
    public final List<Map<String, String>> requests = new ArrayList<>();

    private static AdsServer sInstance;

    private AdsServer(ReaderServer reader) {
        baseUrl = reader.getBaseUrl();
        reader.addContext("/evlerio/fetchAds", this::handle);
        reader.addContext("/evlerio/ads/icons/", this::handle);
    }

    public static synchronized AdsServer start() {
        ReaderServer reader = ReaderServer.start();
        if (sInstance == null) {
            sInstance = new AdsServer(reader);
        }
        return sInstance;
    }

    public synchronized void clear() {
        ads = new JSONArray();
        requests.clear();
    }

    /** Puts an ad for an app (by its package name) into the answers. */
    public synchronized void addAd(String id, String packageName, String title, String summary) throws JSONException {
        ads.put(new JSONObject().put("id", id).put("packageName", packageName).put("title", title).put("summary", summary)
                .put("iconUrl", baseUrl + "/evlerio/ads/icons/" + id).put("template", "2.1").put("sequence", ads.length()));
    }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/evlerio/ads/icons/")) {
            UpdateServer.send(ex, 200, "image/png", ICON);
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(body);
        }
        byte[] answer;
        synchronized (this) {
            requests.add(UpdateServer.form(body.toByteArray()));
            answer = ("{\"status\":0,\"adInfos\":" + ads + "}").getBytes(StandardCharsets.UTF_8);
        }
        UpdateServer.send(ex, 200, "application/json", answer);
    }
}
