// Stand-in for the reader's cloud-storage file server, which cannot be had here: it keeps each
// user's cloud files (path, storage key, size) and space quota, gives leave to upload a file that
// fits in the quota and records it once the upload is committed. The file bytes themselves go to
// the storage client's stand-in (cn.kuaipan.android.kss). It serves /micloud/quota,
// /micloud/create, /micloud/commit and /micloud/list on the ReaderServer stand-in (so the app
// reaches it through the same "evlerio.server" setting) and accepts only the token that server
// issued to the user.
package com.evlerio.stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CloudFileServer {
    public static final int CODE_OK = 0;
    public static final int CODE_LOGIN = 1;
    public static final int CODE_OVER_QUOTA = 50001;
    /** The space a user has unless a test sets another. */
    public static final long DEFAULT_QUOTA = 1024L * 1024 * 1024;

    private static CloudFileServer sInstance;

    /** A user's files by path and quota. */
    static class Space {
        long quota = DEFAULT_QUOTA;
        final Map<String, JSONObject> files = new LinkedHashMap<>();

        long used() {
            long used = 0;
            for (JSONObject file : files.values()) {
                used += file.optLong("size");
            }
            return used;
        }
    }

    private final ReaderServer reader;
    private final Map<String, Space> spaces = new HashMap<>();

    private CloudFileServer(ReaderServer reader) {
        this.reader = reader;
        reader.addContext("/micloud/", this::handle);
    }

    /** Starts the reader's server stand-in if needed and serves the cloud-file calls on it. */
    public static synchronized CloudFileServer start() {
        ReaderServer reader = ReaderServer.start();
        if (sInstance == null) {
            sInstance = new CloudFileServer(reader);
        }
        return sInstance;
    }

    private Space space(String uid) {
        Space space = spaces.get(uid);
        if (space == null) {
            space = new Space();
            spaces.put(uid, space);
        }
        return space;
    }

    /** Sets how many bytes the user may keep in the cloud. */
    public synchronized void setQuota(String uid, long bytes) {
        space(uid).quota = bytes;
    }

    /** The user's committed file at that path, or null. */
    public synchronized JSONObject getFile(String uid, String path) {
        return space(uid).files.get(path);
    }

    /** Records a file the user keeps in the cloud, as another device of the user would upload it. */
    public synchronized void putFile(String uid, String path, String key, long size) throws JSONException {
        space(uid).files.put(path, new JSONObject().put("path", path).put("key", key).put("size", size)
                .put("time", System.currentTimeMillis()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = ReaderServer.params(exchange);
            JSONObject answer;
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath(), params);
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (JSONException | NumberFormatException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer(String path, Map<String, String> p) throws JSONException {
        String uid = p.get("user_id");
        String token = reader.getToken(uid == null ? "" : uid);
        if (uid == null || token == null || !token.equals(p.get("token"))) {
            return new JSONObject().put("code", CODE_LOGIN).put("message", "login needed");
        }
        Space space = space(uid);
        JSONObject data = new JSONObject();
        if (path.equals("/micloud/quota")) {
            data.put("total", space.quota).put("used", space.used());
        } else if (path.equals("/micloud/create")) {
            long size = Long.parseLong(p.get("size"));
            JSONObject old = space.files.get(p.get("path"));
            long free = space.quota - space.used() + (old == null ? 0 : old.optLong("size"));
            if (size > free) {
                return new JSONObject().put("code", CODE_OVER_QUOTA).put("message", "not enough cloud space");
            }
            data.put("kss", new JSONObject().put("path", p.get("path")).put("size", size));
        } else if (path.equals("/micloud/commit")) {
            putFile(uid, p.get("path"), p.get("key"), Long.parseLong(p.get("size")));
            data = space.files.get(p.get("path"));
        } else if (path.equals("/micloud/list")) {
            JSONArray files = new JSONArray();
            for (JSONObject file : space.files.values()) {
                files.put(file);
            }
            data.put("files", files);
        } else {
            return new JSONObject().put("code", 404).put("message", "unknown call");
        }
        return new JSONObject().put("code", CODE_OK).put("message", "").put("data", data);
    }
}
