/*
 * Stand-in for the reader's store catalogue server, which cannot be had here: a small local replacement served by the
 * reader's server stand-in (ReaderServer) on loopback. It knows only the books, serials and lists put into it (by a test
 * or the start command) and answers from them:
 * GET /store/book/detail (book_uuid), /store/book/list (key, page, size: the books of the list named key, else the
 * books whose title or author holds key), /store/book/keywords (book_uuid), /store/items (id, start, count) and
 * /store/fiction/detail (book_uuid) and /store/book/resolve (book_id: a book here is known by its own id). Answers are {"result": 0 or 404, "msg": ..., ...}.
 * /store/fiction/links (book_uuid, chapter_ids: comma-separated) gives the download link of each chapter of the serial whose
 * text was put here and that the user may read (the serial is free to read or costs nothing, or the signed-in user paid for the
 * chapter on the reader's server), and /store/fiction/chapter (book_uuid, chapter_id) serves that text. /store/fiction/free (book_uuid)
 * answers 0 for a serial put here as free to read, else 404.
 */
package com.evlerio.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreServer {
    private final Map<String, JSONObject> books = new LinkedHashMap<>();
    private final Map<String, JSONObject> fictions = new HashMap<>();
    private final Map<String, List<String>> lists = new HashMap<>();
    private final Map<String, String> chapterTexts = new HashMap<>();
    private final ReaderServer reader;
    public final List<String> requests = new ArrayList<>();

    private static StoreServer sInstance;

    private StoreServer(ReaderServer reader) {
        this.reader = reader;
        reader.addContext("/store/fiction/links", this::handle);
        reader.addContext("/store/fiction/chapter", this::handleChapter);
        reader.addContext("/store/book/detail", this::handle);
        reader.addContext("/store/book/list", this::handle);
        reader.addContext("/store/book/keywords", this::handle);
        reader.addContext("/store/items", this::handle);
        reader.addContext("/store/fiction/detail", this::handle);
        reader.addContext("/store/fiction/free", this::handle);
        reader.addContext("/store/book/resolve", this::handle);
        reader.prices = this::priceOf;
    }

    /** The price (after discount) of the catalogue's book in cents, a serial's price of a chapter; 0 for a book not here. */
    synchronized int priceOf(String uuid) {
        JSONObject book = books.get(uuid);
        JSONObject fiction = fictions.get(uuid);
        return book != null ? book.optInt("new_price") : fiction != null ? fiction.optJSONObject("fiction").optInt("cent") : 0;
    }

    /** Starts the reader's server stand-in if needed (it points evlerio.server at itself) and serves these calls on it. */
    public static synchronized StoreServer start() {
        ReaderServer reader = ReaderServer.start();
        if (sInstance == null) {
            sInstance = new StoreServer(reader);
        }
        return sInstance;
    }

    /** Forgets the books, lists and requests (a new test's server). */
    public synchronized void clear() {
        books.clear();
        fictions.clear();
        lists.clear();
        chapterTexts.clear();
        requests.clear();
    }

    /** Puts a book into the catalogue; prices in cents, keywords for its search words. */
    public synchronized JSONObject addBook(String uuid, String title, String author, int price, int newPrice, String... keywords) throws JSONException {
        JSONObject book = new JSONObject().put("book_uuid", uuid).put("title", title).put("authors", new JSONArray().put(author))
                .put("price", price).put("new_price", newPrice).put("keywords", new JSONArray(keywords));
        books.put(uuid, book);
        return book;
    }

    /** Puts a serial into the catalogue with its chapter titles. */
    public synchronized void addFiction(String uuid, String title, int chapterCent, boolean allowFreeRead, String... chapters) throws JSONException {
        JSONArray toc = new JSONArray();
        for (int i = 0; i < chapters.length; i++) {
            toc.put(new JSONObject().put("chapter_id", String.valueOf(i)).put("title", chapters[i]));
        }
        JSONObject fiction = new JSONObject().put("book_uuid", uuid).put("title", title).put("cent", chapterCent).put("price", chapterCent);
        fictions.put(uuid, new JSONObject().put("fiction", fiction).put("toc", toc).put("allow_free_read", allowFreeRead));
    }

    /** Puts the text of a serial's chapter here, so the chapter can be downloaded. */
    public synchronized void setChapterText(String uuid, String chapterId, String text) {
        chapterTexts.put(uuid + "/" + chapterId, text);
    }

    private void handleChapter(HttpExchange ex) throws IOException {
        Map<String, String> p = UpdateServer.form(String.valueOf(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
        String text;
        synchronized (this) {
            requests.add(ex.getRequestURI().getPath() + " " + p);
            text = chapterTexts.get(p.get("book_uuid") + "/" + p.get("chapter_id"));
        }
        if (text == null) {
            UpdateServer.send(ex, 404, "text/plain", new byte[0]);
        } else {
            UpdateServer.send(ex, 200, "text/plain", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public synchronized void addToList(String key, String bookUuid) {
        List<String> list = lists.get(key);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(key, list);
        }
        list.add(bookUuid);
    }

    private void handle(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> p = UpdateServer.form(query == null ? new byte[0] : query.getBytes(StandardCharsets.UTF_8));
        byte[] body;
        java.util.Set<String> paid = reader.getPaidChapters(ex.getRequestHeaders().getFirst("Cookie"));
        try {
            synchronized (this) {
                requests.add(ex.getRequestURI().getPath() + " " + p);
                body = answer(ex.getRequestURI().getPath(), p, paid).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            UpdateServer.send(ex, 500, "text/plain", new byte[0]);
            return;
        }
        UpdateServer.send(ex, 200, "application/json", body);
    }

    private JSONObject answer(String path, Map<String, String> p, java.util.Set<String> paid) throws JSONException {
        String uuid = p.get("book_uuid");
        switch (path) {
            case "/store/book/detail": {
                JSONObject book = books.get(uuid);
                return book == null ? notFound() : ok().put("book", book).put("description", book.optString("description"));
            }
            case "/store/book/keywords": {
                JSONObject book = books.get(uuid);
                return book == null ? notFound() : ok().put("keywords", book.getJSONArray("keywords"));
            }
            case "/store/book/list":
                return page(matching(p.get("key")), parse(p.get("page")) * parse(p.get("size")), parse(p.get("size")));
            case "/store/items":
                return page(matching(p.get("id")), parse(p.get("start")), parse(p.get("count")));
            case "/store/fiction/detail": {
                JSONObject fiction = fictions.get(uuid);
                return fiction == null ? notFound() : ok().put("detail", fiction);
            }
            case "/store/fiction/free": {
                JSONObject fiction = fictions.get(uuid);
                return fiction != null && fiction.optBoolean("allow_free_read") ? ok() : notFound();
            }
            case "/store/fiction/links": {
                JSONArray links = new JSONArray();
                JSONObject fiction = fictions.get(uuid);
                boolean free = fiction != null && (fiction.optBoolean("allow_free_read") || fiction.getJSONObject("fiction").optInt("cent") == 0);
                for (String id : p.getOrDefault("chapter_ids", "").split(",")) {
                    if (chapterTexts.containsKey(uuid + "/" + id) && (free || paid.contains(uuid + "/" + id))) {
                        links.put(new JSONObject().put("chapter_id", id).put("url", reader.getBaseUrl() + "/store/fiction/chapter?book_uuid="
                                + java.net.URLEncoder.encode(uuid, StandardCharsets.UTF_8) + "&chapter_id=" + java.net.URLEncoder.encode(id, StandardCharsets.UTF_8)));
                    }
                }
                return fictions.containsKey(uuid) ? ok().put("links", links) : notFound();
            }
            case "/store/book/resolve":
                // Every book here is known by its own id.
                return ok().put("book_id", p.get("book_id"));
            default:
                return notFound();
        }
    }

    private List<JSONObject> matching(String key) {
        List<JSONObject> found = new ArrayList<>();
        String k = key == null ? "" : key;
        if (lists.containsKey(k)) {
            for (String uuid : lists.get(k)) {
                if (books.containsKey(uuid)) {
                    found.add(books.get(uuid));
                }
            }
            return found;
        }
        for (JSONObject book : books.values()) {
            if (book.optString("title").contains(k) || book.optJSONArray("authors").optString(0).contains(k)) {
                found.add(book);
            }
        }
        return found;
    }

    private static JSONObject page(List<JSONObject> found, int start, int count) throws JSONException {
        JSONArray items = new JSONArray();
        for (int i = start; i < found.size() && i < start + count; i++) {
            items.put(found.get(i));
        }
        return ok().put("items", items).put("more", start + count < found.size());
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("result", 0).put("msg", "");
    }

    private static JSONObject notFound() throws JSONException {
        return new JSONObject().put("result", ReaderServer.CODE_NOT_FOUND).put("msg", "not found");
    }
}
