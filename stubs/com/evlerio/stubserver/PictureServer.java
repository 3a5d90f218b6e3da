/*
 * Stand-in for the reader's start-up picture server, which cannot be had here: a small local replacement, served by the
 * reader's server stand-in (ReaderServer) on loopback.
 * GET /pictures (device_id, app_id, build) answers with the schedule of start-up pictures put into it
 * ({"content": [{priority, effective_date, expire_date, startup_pic}]}, dates in seconds) and keeps every request;
 * GET /pictures/files/NAME serves a scheduled picture. Pictures come only from schedule() (a test or the start command).
 */
package com.evlerio.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PictureServer {
    private String baseUrl;
    private JSONArray schedule = new JSONArray();
    private final Map<String, byte[]> files = new HashMap<>();
    public final List<Map<String, String>> requests = new ArrayList<>();

    private static PictureServer sInstance;

    private PictureServer(ReaderServer reader) {
        this.baseUrl = reader.getBaseUrl();
        reader.addContext("/pictures", this::handle);
    }

    /**
     * Starts the reader's server stand-in if needed (it points the app's setting, evlerio.server,
     * at itself) and serves these calls on it.
     */
    public static synchronized PictureServer start() {
        ReaderServer reader = ReaderServer.start();
        if (sInstance == null) {
            sInstance = new PictureServer(reader);
        }
        return sInstance;
    }

    /**
     * Forgets the pictures and the requests (a new test's server).
     */
    public synchronized void clear() {
        schedule = new JSONArray();
        files.clear();
        requests.clear();
    }

    public synchronized void schedule(int priority, long effectiveDate, long expireDate, String name, byte[] picture) throws JSONException {
        files.put(name, picture);
        JSONObject entry = new JSONObject();
        entry.put("priority", priority);
        entry.put("effective_date", effectiveDate);
        entry.put("expire_date", expireDate);
        entry.put("startup_pic", baseUrl + "/pictures/files/" + name);
        schedule.put(entry);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/pictures")) {
            String query = ex.getRequestURI().getRawQuery();
            byte[] body;
            synchronized (this) {
                requests.add(UpdateServer.form(query == null ? new byte[0] : query.getBytes(StandardCharsets.UTF_8)));
                body = ("{\"content\":" + schedule.toString() + "}").getBytes(StandardCharsets.UTF_8);
            }
            UpdateServer.send(ex, 200, "application/json", body);
        } else if (path.startsWith("/pictures/files/")) {
            byte[] picture;
            synchronized (this) {
                picture = files.get(path.substring("/pictures/files/".length()));
            }
            UpdateServer.send(ex, picture == null ? 404 : 200, "image/png", picture == null ? new byte[0] : picture);
        } else {
            UpdateServer.send(ex, 404, "text/plain", new byte[0]);
        }
    }
}
