// Stand-in for the reader's own servers (account token exchange, purchases and orders, reading
// notes, messages, feedback, push registration, tasks, privileges and statistics): a small working server on
// loopback that keeps what the app sends per account and answers from it. Tokens are issued only for
// a passport service token that the passport stand-in (LocalAccountServer) issued to that user.
// Tests and the start command call start(), which points the app at it through the system property
// "evlerio.server" (read by ApiConfig). Nothing is bought here: an order stays unpaid unless a
// test's own call marks it paid.
package com.evlerio.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.passport.server.LocalAccountServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ReaderServer {
    public static final String PROPERTY = "evlerio.server";
    public static final int CODE_OK = 0;
    public static final int CODE_TOKEN_EXPIRED = 1001;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_UNPAID = 20010;

    private static ReaderServer sInstance;

    /** What the server keeps for one user. */
    static class UserData {
        String token;
        final Map<String, JSONObject> purchased = new LinkedHashMap<>();
        final Map<String, JSONObject> gifts = new HashMap<>();
        final Map<String, JSONObject> orders = new LinkedHashMap<>();
        final java.util.Set<String> paidChapters = new java.util.HashSet<>();
        final Map<String, JSONObject> notes = new LinkedHashMap<>();
        final List<JSONObject> messages = new ArrayList<>();
        final List<JSONObject> tasks = new ArrayList<>();
        final List<JSONObject> readBooks = new ArrayList<>();
        final List<JSONObject> feedback = new ArrayList<>();
        final Map<String, String> fundMessages = new HashMap<>();
        JSONObject privilege;
        JSONObject readingStats = new JSONObject();
        String pushRegId;
        final List<String> pushAliases = new ArrayList<>();
        /** Easter eggs put out for the user: egg_id, end_time (ms), hunt_interval (ms), found, book_id. */
        final List<JSONObject> eggs = new ArrayList<>();
    }

    private final HttpServer mServer;
    private final String mBase;
    private final Map<String, UserData> mUsers = new HashMap<>();
    /** Weibo stand-in: codes and tokens it issued, and the user each belongs to. */
    private final Map<String, String> mSinaCodes = new HashMap<>();
    private final Map<String, String> mSinaTokens = new HashMap<>();
    private final Map<String, String> mSinaNames = new HashMap<>();
    private final List<String> mStatistics = new ArrayList<>();
    private final Map<String, String> mBookFiles = new java.util.concurrent.ConcurrentHashMap<>();
    /** A book's price in cents as the store's catalogue (StoreServer, once started) gives it; orders are made at it. */
    volatile java.util.function.ToIntFunction<String> prices = uuid -> 0;

    private ReaderServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    /** Starts the server once per process (and the passport stand-in it asks) and points the app at it. */
    public static synchronized ReaderServer start() {
        LocalAccountServer.start();
        if (sInstance == null) {
            try {
                sInstance = new ReaderServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(PROPERTY, sInstance.mBase);
        return sInstance;
    }

    public String getBaseUrl() {
        return mBase;
    }

    /** Lets another stand-in of the reader's servers answer the requests under a path here. */
    public void addContext(String path, com.sun.net.httpserver.HttpHandler handler) {
        try {
            // a later test's handler replaces an earlier one's under the same path
            mServer.removeContext(path);
        } catch (IllegalArgumentException e) {
            // none yet
        }
        mServer.createContext(path, handler);
    }

    private UserData user(String uid) {
        UserData data = mUsers.get(uid);
        if (data == null) {
            data = new UserData();
            mUsers.put(uid, data);
        }
        return data;
    }

    /** Serves a local EPUB file as the store book's content, at the address its manifest gives. */
    public void putBookFile(String bookUuid, String path) {
        mBookFiles.put("/files/" + bookUuid + ".epub", path);
    }

    /** Records a book as bought by the user (or, with a giver, received as a gift). */
    public synchronized void addPurchase(String uid, String bookUuid, String title, long purchaseTimeSeconds, String giverId, String giverName, String message) {
        JSONObject book = new JSONObject();
        try {
            book.put("book_uuid", bookUuid).put("order_uuid", UUID.randomUUID().toString()).put("title", title)
                    .put("purchase_time", purchaseTimeSeconds).put("update_time", purchaseTimeSeconds)
                    .put("hidden", false).put("source_type", giverId == null ? 0 : 1);
            if (giverId != null) {
                user(uid).gifts.put(bookUuid, new JSONObject().put("giver_id", giverId).put("giver_name", giverName).put("message", message)
                        .put("word_updated_time", purchaseTimeSeconds));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        user(uid).purchased.put(bookUuid, book);
    }

    public synchronized boolean isHidden(String uid, String bookUuid) {
        JSONObject book = user(uid).purchased.get(bookUuid);
        return book != null && book.optBoolean("hidden");
    }

    /** A note made on another device, as that device uploads it. */
    public synchronized void addNote(String uid, String bookId, String title, int noteType, String noteText, long timeSeconds) {
        try {
            JSONObject book = user(uid).notes.get(bookId);
            if (book == null) {
                book = new JSONObject().put("book_id", bookId).put("title", title).put("type", noteType).put("notes", new JSONArray());
                user(uid).notes.put(bookId, book);
            }
            book.getJSONArray("notes").put(new JSONObject().put("text", noteText).put("time", timeSeconds));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A message the server sends the user (as a push or in the message list). */
    public synchronized String addMessage(String uid, int type, String title, String content, String actionUrl) {
        String id = UUID.randomUUID().toString();
        try {
            user(uid).messages.add(new JSONObject().put("message_id", id).put("type", type).put("title", title)
                    .put("content", content).put("action", actionUrl).put("time", System.currentTimeMillis() / 1000)
                    .put("read", false));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    public synchronized boolean isMessageRead(String uid, String messageId) {
        for (JSONObject message : user(uid).messages) {
            if (message.optString("message_id").equals(messageId)) {
                return message.optBoolean("read");
            }
        }
        return false;
    }

    /** A store book the user read, with the rating and comment they gave (read time in seconds). */
    public synchronized void addReadBook(String uid, String bookUuid, String title, int rate, String comment, long readTimeSeconds) {
        try {
            user(uid).readBooks.add(0, new JSONObject().put("book_uuid", bookUuid).put("title", title).put("rate", rate)
                    .put("comment", comment).put("read_time", readTimeSeconds));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A reward task offered to the user. */
    public synchronized void addTask(String uid, String taskId, String name, String award) {
        try {
            user(uid).tasks.add(new JSONObject().put("task_id", taskId).put("name", name).put("award", award).put("status", 0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts out an easter egg for the user until endTime (ms); huntInterval (ms) is the wait between hunts. */
    public synchronized void addEasterEgg(String uid, String eggId, long endTime, long huntInterval) {
        try {
            user(uid).eggs.add(new JSONObject().put("egg_id", eggId).put("end_time", endTime).put("hunt_interval", huntInterval).put("found", false));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The book the user was reading when the egg was found, or null while it is not found. */
    public synchronized String getEggFoundIn(String uid, String eggId) {
        for (JSONObject egg : user(uid).eggs) {
            if (egg.optString("egg_id").equals(eggId) && egg.optBoolean("found")) {
                return egg.optString("book_id");
            }
        }
        return null;
    }

    /** Grants the user a VIP privilege that ends at the given time (seconds). */
    public synchronized void grantPrivilege(String uid, long endTimeSeconds) {
        try {
            user(uid).privilege = new JSONObject().put("key", uid).put("time", endTimeSeconds).put("token", UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reading statistics the statistics server has summed up for the user. */
    public synchronized void setReadingStats(String uid, JSONObject stats) {
        user(uid).readingStats = stats;
    }

    /** A test's own call: the chapter of the serial counts as paid from now on. */
    public synchronized void markChapterPaid(String uid, String fictionId, String chapterId) {
        user(uid).paidChapters.add(fictionId + "/" + chapterId);
    }

    /** The chapters ("fictionId/chapterId") paid by the user whose cookie header this is; none unless its token is the user's. */
    synchronized java.util.Set<String> getPaidChapters(String cookieHeader) {
        Map<String, String> c = cookies(cookieHeader);
        return signedIn(c) ? new java.util.HashSet<>(user(c.get("uid")).paidChapters) : new java.util.HashSet<>();
    }

    /** Whether the cookies carry a user id with that user's current token. */
    private boolean signedIn(Map<String, String> cookies) {
        String uid = cookies.get("uid");
        return uid != null && user(uid).token != null && user(uid).token.equals(cookies.get("token"));
    }

    /** A test's own call: the order counts as paid from now on. */
    public synchronized void markOrderPaid(String uid, String orderUuid) {
        JSONObject order = user(uid).orders.get(orderUuid);
        if (order != null) {
            try {
                order.put("status", "PAID");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public synchronized List<String> getOrderIds(String uid) {
        return new ArrayList<>(user(uid).orders.keySet());
    }

    /** The message the user left with the gift fund of this link, or null. */
    public synchronized String getFundMessage(String uid, String link) {
        return user(uid).fundMessages.get(link);
    }

    /** The feedback threads the user posted, each with the fields the app sent. */
    public synchronized List<JSONObject> getFeedback(String uid) {
        return new ArrayList<>(user(uid).feedback);
    }

    public synchronized String getPushRegId(String uid) {
        return user(uid).pushRegId;
    }

    public synchronized List<String> getStatistics() {
        return new ArrayList<>(mStatistics);
    }

    /** Stops taking the user's token, as after a sign-in on another device. */
    public synchronized void expireToken(String uid) {
        user(uid).token = UUID.randomUUID().toString();
    }

    /** The token the server accepts for the user now, or null. */
    public synchronized String getToken(String uid) {
        return user(uid).token;
    }

    /** A Weibo user who will allow the next authorization on the stand-in page. */
    public synchronized void setSinaUser(String uid, String screenName) {
        mSinaNames.clear();
        mSinaNames.put(uid, screenName);
    }

    /** The Weibo authorize page: one link that allows (with a code) and one that refuses. */
    private synchronized String sinaAuthorizePage(Map<String, String> p) {
        String redirect = p.get("redirect_uri");
        String code = UUID.randomUUID().toString();
        String uid = mSinaNames.isEmpty() ? "0" : mSinaNames.keySet().iterator().next();
        mSinaCodes.put(code, uid);
        return "<html><body><p>Allow the app to use your Weibo account?</p>"
                + "<a id=\"allow\" href=\"" + redirect + "?code=" + code + "\">Allow</a> "
                + "<a id=\"deny\" href=\"" + redirect + "?error=access_denied\">Deny</a></body></html>";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = params(exchange);
            String file = mBookFiles.get(exchange.getRequestURI().getPath());
            if (file != null) {
                byte[] content = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file));
                exchange.sendResponseHeaders(200, content.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(content);
                }
                return;
            }
            if (exchange.getRequestURI().getPath().equals("/sina/oauth2/authorize")) {
                byte[] page = sinaAuthorizePage(params).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
                return;
            }
            Map<String, String> cookies = cookies(exchange.getRequestHeaders().getFirst("Cookie"));
            JSONObject answer;
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath(), params, cookies);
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

    private JSONObject answer(String path, Map<String, String> p, Map<String, String> cookies) throws JSONException {
        String uid = cookies.get("uid");
        if (path.equals("/account/token")) {
            JSONObject json = new JSONObject();
            if (uid == null || !LocalAccountServer.start().isValidServiceToken(uid, p.get("auth"))) {
                return json.put("status", new JSONObject().put("code", 1).put("msg", "invalid service token"));
            }
            String token = UUID.randomUUID().toString();
            user(uid).token = token;
            return json.put("status", new JSONObject().put("code", 0).put("msg", "")).put("token", token);
        }
        if (path.equals("/sina/oauth2/access_token")) {
            String sinaUid = mSinaCodes.remove(p.get("code"));
            if (sinaUid == null) {
                return new JSONObject().put("error", "invalid_grant");
            }
            String token = UUID.randomUUID().toString();
            mSinaTokens.put(token, sinaUid);
            return new JSONObject().put("access_token", token).put("uid", sinaUid).put("expires_in", 86400);
        }
        if (path.equals("/sina/2/account/get_uid.json")) {
            String sinaUid = mSinaTokens.get(p.get("access_token"));
            return sinaUid == null ? new JSONObject().put("error", "invalid_access_token") : new JSONObject().put("uid", sinaUid);
        }
        if (path.equals("/sina/2/users/show.json")) {
            String sinaUid = mSinaTokens.get(p.get("access_token"));
            return sinaUid == null ? new JSONObject().put("error", "invalid_access_token")
                    : new JSONObject().put("id", sinaUid).put("screen_name", mSinaNames.get(sinaUid));
        }
        if (path.equals("/social/user")) {
            String nickname = LocalAccountServer.start().getNickname(p.get("id"));
            return ok().put("nickname", nickname == null ? "" : nickname);
        }
        if (path.equals("/statistics/upload")) {
            mStatistics.add(p.toString());
            return ok();
        }
        if (!signedIn(cookies)) {
            return new JSONObject().put("result", CODE_TOKEN_EXPIRED).put("msg", "token expired");
        }
        UserData data = user(uid);
        switch (path) {
            case "/store/purchased": {
                JSONArray items = new JSONArray();
                for (JSONObject book : data.purchased.values()) {
                    items.put(book);
                }
                return ok().put("items", items);
            }
            case "/store/book/manifest": {
                JSONObject book = data.purchased.get(p.get("book_uuid"));
                if (book == null) {
                    return new JSONObject().put("result", CODE_NOT_FOUND).put("msg", "not purchased");
                }
                return ok().put("book_uuid", book.get("book_uuid")).put("order_uuid", book.get("order_uuid"))
                        .put("url", mBase + "/files/" + book.get("book_uuid") + ".epub").put("revision", "1");
            }
            case "/store/purchased/hide": {
                for (String id : split(p.get("book_uuid"))) {
                    JSONObject book = data.purchased.get(id);
                    if (book != null) {
                        book.put("hidden", "1".equals(p.get("hidden")));
                    }
                }
                return ok();
            }
            case "/store/gift/benefit": {
                JSONObject gift = data.gifts.get(p.get("book_uuid"));
                if (gift == null) {
                    return new JSONObject().put("result", CODE_NOT_FOUND).put("msg", "no gift");
                }
                return ok().put("giver_id", gift.get("giver_id")).put("giver_name", gift.get("giver_name")).put("message", gift.get("message"))
                        .put("word_updated_time", gift.get("word_updated_time"));
            }
            case "/store/order/create": {
                String orderUuid = p.containsKey("order_uuid") ? p.get("order_uuid") : UUID.randomUUID().toString();
                // chapters of a serial are ordered at the serial's price of a chapter each
                List<String> chapters = split(p.get("chapter_ids"));
                int price = prices.applyAsInt(p.get("book_uuid")) * Math.max(1, chapters.size());
                JSONObject order = new JSONObject().put("order_uuid", orderUuid).put("book_uuid", p.get("book_uuid")).put("status", "UNPAID")
                        .put("price", price).put("chapter_ids", new JSONArray(chapters));
                data.orders.put(orderUuid, order);
                // the order is paid through Alipay: its envelope names the order and the sum
                return ok().put("order_uuid", orderUuid).put("status", "UNPAID").put("price", price).put("payment_method", "ALIPAY_MOBILE")
                        .put("payment_id", "pay-" + orderUuid).put("payment_envelope", "out_trade_no=" + orderUuid + "&total_fee=" + price);
            }
            case "/store/order/verify": {
                JSONObject order = data.orders.get(p.get("order_uuid"));
                if (order == null || !"PAID".equals(order.optString("status"))) {
                    return new JSONObject().put("result", CODE_UNPAID).put("msg", "unpaid");
                }
                return ok();
            }
            case "/store/fiction/verify":
                if (!data.paidChapters.contains(p.get("fiction_id") + "/" + p.get("chapter_id"))) {
                    return new JSONObject().put("result", CODE_UNPAID).put("msg", "unpaid");
                }
                return ok();
            case "/store/fund/list":
                return ok().put("items", new JSONArray()).put("more", false);
            case "/store/fund/message":
                return ok().put("message", data.fundMessages.getOrDefault(p.get("link"), ""));
            case "/store/fund/message/update":
                data.fundMessages.put(p.get("link"), p.get("message"));
                return ok();
            case "/sync/annotations": {
                JSONArray books = new JSONArray();
                for (JSONObject book : data.notes.values()) {
                    if (String.valueOf(book.optInt("type")).equals(p.get("type"))) {
                        JSONArray notes = book.getJSONArray("notes");
                        long last = 0;
                        for (int i = 0; i < notes.length(); i++) {
                            last = Math.max(last, notes.getJSONObject(i).optLong("time"));
                        }
                        books.put(new JSONObject().put("book_id", book.get("book_id")).put("title", book.get("title"))
                                .put("count", notes.length()).put("last_time", last));
                    }
                }
                return ok().put("books", books);
            }
            case "/message/list": {
                JSONArray items = new JSONArray();
                for (JSONObject message : data.messages) {
                    items.put(message);
                }
                return ok().put("items", items);
            }
            case "/message/read": {
                for (String id : split(p.get("message_id"))) {
                    for (JSONObject message : data.messages) {
                        if (message.optString("message_id").equals(id)) {
                            message.put("read", true);
                        }
                    }
                }
                return ok();
            }
            case "/push/account": {
                data.pushRegId = p.get("reg_id");
                data.pushAliases.clear();
                data.pushAliases.addAll(split(p.get("aliases")));
                return ok();
            }
            case "/push/account/clear":
                data.pushRegId = null;
                data.pushAliases.clear();
                return ok();
            case "/user/reading_stats": {
                JSONObject json = ok();
                for (java.util.Iterator<String> keys = data.readingStats.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    json.put(key, data.readingStats.get(key));
                }
                // books read: at least the store books the server lists as read
                return json.put("books", Math.max(json.optInt("books"), data.readBooks.size()));
            }
            case "/user/read_books": {
                long before = Long.parseLong(p.getOrDefault("before", "0"));
                int count = Integer.parseInt(p.getOrDefault("count", "20"));
                JSONArray items = new JSONArray();
                for (JSONObject book : data.readBooks) {
                    if ((before == 0 || book.optLong("read_time") <= before) && items.length() < count) {
                        items.put(book);
                    }
                }
                return ok().put("items", items);
            }
            case "/feedback/post": {
                String threadId = UUID.randomUUID().toString();
                data.feedback.add(new JSONObject(p).put("thread_id", threadId));
                return ok().put("thread_id", threadId);
            }
            case "/user/read_books/remove":
                data.readBooks.removeIf(book -> book.optString("book_uuid").equals(p.get("book_uuid")));
                return ok();
            case "/task/list": {
                JSONArray items = new JSONArray();
                for (JSONObject task : data.tasks) {
                    items.put(task);
                }
                return ok().put("items", items);
            }
            case "/task/complete": {
                for (JSONObject task : data.tasks) {
                    if (task.optString("task_id").equals(p.get("task_id"))) {
                        task.put("status", 1);
                    }
                }
                return ok();
            }
            case "/easteregg/query": {
                // the egg still out (not found, not ended) that ends last
                JSONObject out = null;
                for (JSONObject egg : data.eggs) {
                    if (!egg.optBoolean("found") && egg.optLong("end_time") > System.currentTimeMillis()
                            && (out == null || egg.optLong("end_time") > out.optLong("end_time"))) {
                        out = egg;
                    }
                }
                return out == null ? ok().put("ready", false)
                        : ok().put("ready", true).put("end_time", out.get("end_time")).put("hunt_interval", out.get("hunt_interval"));
            }
            case "/easteregg/hunt": {
                for (JSONObject egg : data.eggs) {
                    if (!egg.optBoolean("found") && egg.optLong("end_time") > System.currentTimeMillis()) {
                        egg.put("found", true).put("book_id", p.getOrDefault("book_id", ""));
                        return ok().put("egg_id", egg.get("egg_id")).put("hunt_interval", egg.get("hunt_interval"));
                    }
                }
                return ok().put("egg_id", "");
            }
            case "/privilege": {
                JSONObject json = ok();
                if (data.privilege != null) {
                    json.put("__data__", new JSONObject().put("result", 0).put("key", data.privilege.get("key"))
                            .put("time", data.privilege.get("time")).put("token", data.privilege.get("token")));
                } else {
                    json.put("__data__", new JSONObject().put("result", 1));
                }
                return json;
            }
            default:
                return new JSONObject().put("result", CODE_NOT_FOUND).put("msg", "unknown path " + path);
        }
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("result", CODE_OK).put("msg", "");
    }

    private static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.isEmpty()) {
                    list.add(id);
                }
            }
        }
        return list;
    }

    private static Map<String, String> cookies(String header) {
        Map<String, String> map = new HashMap<>();
        if (header != null) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    map.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }
        return map;
    }

    static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String text = query == null ? "" : query;
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            String body = bytes.toString("UTF-8");
            text = text.isEmpty() ? body : text + "&" + body;
        }
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }
}
