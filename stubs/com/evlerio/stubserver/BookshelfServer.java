// Stand-in for the reader's bookshelf sync server, which cannot be had here: it keeps each user's
// cloud shelf (entries by type and key, with a version per type) and answers from what the app and
// tests put there. It serves /bookshelf/fetch and /bookshelf/push on the ReaderServer stand-in (so
// the app reaches it through the same "evlerio.server" setting) and accepts only the token that
// server issued to the user.
package com.evlerio.stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BookshelfServer {
    public static final int CODE_OK = 0;
    public static final int CODE_LOGIN = 1;
    public static final int CODE_OUTDATED = 209;

    private static BookshelfServer sInstance;

    /** One entry of a user's cloud shelf. */
    static class Entry {
        String value;
        long time;
        boolean deleted;
    }

    /** A user's entries of one type. */
    static class Shelf {
        long version = 0;
        final Map<String, Entry> entries = new LinkedHashMap<>();
    }

    private final ReaderServer reader;
    private final Map<String, Map<Integer, Shelf>> shelves = new HashMap<>();
    private long clock = 0;

    private BookshelfServer(ReaderServer reader) {
        this.reader = reader;
        reader.addContext("/bookshelf/", this::handle);
    }

    /** Starts the reader's server stand-in if needed and serves the bookshelf calls on it. */
    public static synchronized BookshelfServer start() {
        ReaderServer reader = ReaderServer.start();
        if (sInstance == null) {
            sInstance = new BookshelfServer(reader);
        }
        return sInstance;
    }

    private Shelf shelf(String uid, int type) {
        Map<Integer, Shelf> user = shelves.get(uid);
        if (user == null) {
            user = new HashMap<>();
            shelves.put(uid, user);
        }
        Shelf shelf = user.get(type);
        if (shelf == null) {
            shelf = new Shelf();
            user.put(type, shelf);
        }
        return shelf;
    }

    private long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    /** Puts an entry on the user's cloud shelf, as another device of the user would. */
    public synchronized void putEntry(String uid, int type, String key, String value) {
        Shelf shelf = shelf(uid, type);
        Entry entry = new Entry();
        entry.value = value;
        entry.time = tick();
        shelf.entries.put(key, entry);
        shelf.version++;
    }

    /** The entry's value on the user's cloud shelf, or null when it has none (or it was deleted). */
    public synchronized String getEntry(String uid, int type, String key) {
        Entry entry = shelf(uid, type).entries.get(key);
        return entry == null || entry.deleted ? null : entry.value;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = params(exchange);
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
        } catch (JSONException e) {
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
        JSONArray request = new JSONArray(p.get("data") == null ? "[]" : p.get("data"));
        JSONArray data = new JSONArray();
        if (path.equals("/bookshelf/fetch")) {
            for (int i = 0; i < request.length(); i++) {
                int type = request.getJSONObject(i).getInt("type");
                long since = request.getJSONObject(i).getLong("time");
                Shelf shelf = shelf(uid, type);
                JSONArray items = new JSONArray();
                for (Map.Entry<String, Entry> e : shelf.entries.entrySet()) {
                    if (e.getValue().time > since) {
                        items.put(new JSONObject().put("key", e.getKey()).put("value", e.getValue().value)
                                .put("time", e.getValue().time).put("deleted", e.getValue().deleted));
                    }
                }
                data.put(new JSONObject().put("type", type).put("version", shelf.version).put("items", items));
            }
        } else if (path.equals("/bookshelf/push")) {
            for (int i = 0; i < request.length(); i++) {
                JSONObject group = request.getJSONObject(i);
                Shelf shelf = shelf(uid, group.getInt("type"));
                if (group.getLong("version") != shelf.version) {
                    return new JSONObject().put("code", CODE_OUTDATED).put("message", "shelf changed, fetch first");
                }
            }
            for (int i = 0; i < request.length(); i++) {
                JSONObject group = request.getJSONObject(i);
                int type = group.getInt("type");
                Shelf shelf = shelf(uid, type);
                long time = tick();
                JSONArray items = group.getJSONArray("items");
                for (int j = 0; j < items.length(); j++) {
                    JSONObject item = items.getJSONObject(j);
                    Entry entry = new Entry();
                    entry.value = item.optString("value");
                    entry.time = time;
                    entry.deleted = item.optInt("operation") == 3;
                    shelf.entries.put(item.getString("key"), entry);
                }
                shelf.version++;
                data.put(new JSONObject().put("type", type).put("version", shelf.version).put("time", time));
            }
        } else {
            return new JSONObject().put("code", 404).put("message", "unknown call");
        }
        return new JSONObject().put("code", CODE_OK).put("message", "").put("data", data);
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = bytes.toString("UTF-8");
        Map<String, String> params = new HashMap<>();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }
}
