/*
 * Stand-in for the reader's update server, which cannot be had here: a small local replacement, served by the
 * reader's server stand-in (ReaderServer) on loopback.
 * POST /update/check (app_id, version_code, device_id, device) answers with the newest release published to it when that
 * is newer than the version the app sent, else with version_code 0; it keeps every check it gets. GET /update/files/NAME
 * serves a published package. Releases come only from publish() (a test or the start command).
 */
package com.evlerio.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateServer {
    private static class Release {
        int versionCode;
        String versionName;
        String fileName;
        byte[] content;
    }

    private String baseUrl;
    private Release newest;
    private final Map<String, byte[]> files = new HashMap<>();
    public final List<Map<String, String>> checks = new ArrayList<>();

    private static UpdateServer sInstance;

    private UpdateServer(ReaderServer reader) {
        this.baseUrl = reader.getBaseUrl();
        reader.addContext("/update/", this::handle);
    }

    /**
     * Starts the reader's server stand-in if needed (it points the app's setting, evlerio.server,
     * at itself) and serves these calls on it.
     */
    public static synchronized UpdateServer start() {
        ReaderServer reader = ReaderServer.start();
        if (sInstance == null) {
            sInstance = new UpdateServer(reader);
        }
        return sInstance;
    }

    /**
     * Forgets the releases and the checks (a new test's server).
     */
    public synchronized void clear() {
        newest = null;
        files.clear();
        checks.clear();
    }

    public synchronized void publish(int versionCode, String versionName, String fileName, byte[] content) {
        Release r = new Release();
        r.versionCode = versionCode;
        r.versionName = versionName;
        r.fileName = fileName;
        r.content = content;
        files.put(fileName, content);
        if (newest == null || versionCode > newest.versionCode) {
            newest = r;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/update/check") && "POST".equals(ex.getRequestMethod())) {
                check(ex, form(read(ex.getRequestBody())));
            } else if (path.startsWith("/update/files/")) {
                byte[] content;
                synchronized (this) {
                    content = files.get(path.substring("/update/files/".length()));
                }
                send(ex, content == null ? 404 : 200, "application/vnd.android.package-archive", content == null ? new byte[0] : content);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException e) {
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void check(HttpExchange ex, Map<String, String> params) throws IOException, JSONException {
        JSONObject answer = new JSONObject();
        synchronized (this) {
            checks.add(params);
            int installed;
            try {
                installed = Integer.parseInt(params.get("version_code"));
            } catch (RuntimeException e) {
                send(ex, 400, "text/plain", "version_code".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (newest != null && newest.versionCode > installed) {
                answer.put("version_code", newest.versionCode);
                answer.put("version_name", newest.versionName);
                answer.put("file_name", newest.fileName);
                answer.put("url", baseUrl + "/update/files/" + newest.fileName);
            } else {
                answer.put("version_code", 0);
            }
        }
        send(ex, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> form(byte[] body) throws IOException {
        Map<String, String> params = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
        return params;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
