/*
 * Stand-in for the reader's book comment server, which cannot be had here: a small local replacement served by the
 * reader's server stand-in (ReaderServer) on loopback. POST /comment/add (book_id, rating, title, content, extra; the
 * signed-in user from the "uid" cookie) keeps the comment and answers the book's comment count; GET /comment/list
 * (book_id) answers the book's comments, newest first, with their count; GET /comment/page (key) answers the comment id
 * the key names. Comments come only from what the app sends or a test adds.
 */
package com.evlerio.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentServer {
    private final Map<String, List<JSONObject>> comments = new HashMap<>();
    private int nextId = 1;

    private static CommentServer sInstance;

    private CommentServer(ReaderServer reader) {
        reader.addContext("/comment/", this::handle);
    }

    public static synchronized CommentServer start() {
        ReaderServer reader = ReaderServer.start();
        if (sInstance == null) {
            sInstance = new CommentServer(reader);
        }
        return sInstance;
    }

    public synchronized void clear() {
        comments.clear();
    }

    public synchronized List<JSONObject> getComments(String bookId) {
        List<JSONObject> list = comments.get(bookId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** A comment written by another user, as their device sends it. */
    public synchronized void addComment(String bookId, String userId, int rating, String title, String content) throws JSONException {
        List<JSONObject> list = comments.get(bookId);
        if (list == null) {
            list = new ArrayList<>();
            comments.put(bookId, list);
        }
        list.add(0, new JSONObject().put("comment_id", String.valueOf(nextId++)).put("user_id", userId).put("rating", rating)
                .put("title", title).put("content", content).put("time", System.currentTimeMillis() / 1000));
    }

    private void handle(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(body);
        }
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> p = UpdateServer.form(query == null ? new byte[0] : query.getBytes(StandardCharsets.UTF_8));
        p.putAll(UpdateServer.form(body.toByteArray()));
        String uid = null;
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        for (String part : cookie == null ? new String[0] : cookie.split(";")) {
            if (part.trim().startsWith("uid=")) {
                uid = part.trim().substring(4);
            }
        }
        byte[] answer;
        try {
            synchronized (this) {
                answer = answer(ex.getRequestURI().getPath(), p, uid).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            UpdateServer.send(ex, 500, "text/plain", new byte[0]);
            return;
        }
        UpdateServer.send(ex, 200, "application/json", answer);
    }

    private JSONObject answer(String path, Map<String, String> p, String uid) throws JSONException {
        String bookId = p.get("book_id");
        switch (path) {
            case "/comment/add": {
                if (uid == null || uid.isEmpty()) {
                    return new JSONObject().put("result", ReaderServer.CODE_TOKEN_EXPIRED).put("msg", "not signed in");
                }
                addComment(bookId, uid, p.containsKey("rating") ? Integer.parseInt(p.get("rating")) : 0, p.get("title"), p.get("content"));
                return new JSONObject().put("result", 0).put("msg", "").put("count", comments.get(bookId).size());
            }
            case "/comment/list": {
                JSONArray items = new JSONArray();
                for (JSONObject comment : getComments(bookId)) {
                    items.put(comment);
                }
                return new JSONObject().put("result", 0).put("msg", "").put("items", items).put("count", items.length());
            }
            case "/comment/page":
                return new JSONObject().put("result", 0).put("msg", "").put("comment_id", p.get("key"));
            default:
                return new JSONObject().put("result", ReaderServer.CODE_NOT_FOUND).put("msg", "not found");
        }
    }
}
