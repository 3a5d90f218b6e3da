// Stand-in for the billing (Mibi payment) server of the older wallet (com.xiaomi.xmsf.payment), on
// loopback. Every account starts with a balance of 0, so orders stay unpaid and recharges stay open
// ("processing") unless a test's own call credits a balance or completes a recharge. Requests must
// carry the userId and serviceToken cookies that the account stand-in issued. The app finds it
// through the system property "xmsf.payment.server", which start() sets.
package com.xiaomi.xmsf.payment.server;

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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public class LocalPaymentServer {
    public static final String PROPERTY = "xmsf.payment.server";
    static final int OK = 200;
    static final int TOKEN_EXPIRED = 1984;
    static final int WRONG_PASSWORD = 1985;
    static final int DUPLICATE_PURCHASE = 1986;
    static final int ILLEGAL_ORDER = 1991;
    static final int WRONG_VOUCHER = 1994;
    static final int BALANCE_NOT_ENOUGH = 2001;

    private static LocalPaymentServer sInstance;

    private final HttpServer mServer;
    private final String mBase;
    private final LocalAccountServer mAccounts;
    private final Map<String, Long> mBalances = new HashMap<String, Long>();
    private final Set<String> mNeedLogin = new HashSet<String>();
    private final Set<String> mPaidOrders = new HashSet<String>();
    private final Map<String, List<JSONObject>> mTrades = new HashMap<String, List<JSONObject>>();
    private final Map<String, List<JSONObject>> mCharges = new HashMap<String, List<JSONObject>>();
    private final Map<String, String> mChargeStatus = new HashMap<String, String>();
    private final List<Map<String, String>> mRequests = new ArrayList<Map<String, String>>();

    private LocalPaymentServer(LocalAccountServer accounts) throws IOException {
        mAccounts = accounts;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** Starts the server once per process (and the account stand-in it checks tokens with). */
    public static synchronized LocalPaymentServer start() {
        if (sInstance == null) {
            try {
                sInstance = new LocalPaymentServer(LocalAccountServer.start());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(PROPERTY, sInstance.mBase);
        return sInstance;
    }

    /** A test's own call: sets the account's balance in fen. */
    public synchronized void setBalance(String userId, long fen) {
        mBalances.put(userId, fen);
    }

    public synchronized long getBalance(String userId) {
        Long balance = mBalances.get(userId);
        return balance == null ? 0 : balance;
    }

    /** A test's own call: payments of this account need its password again (the "auth" value). */
    public synchronized void setNeedLogin(String userId, boolean needLogin) {
        if (needLogin) {
            mNeedLogin.add(userId);
        } else {
            mNeedLogin.remove(userId);
        }
    }

    /** A test's own call: the recharge order is paid; its amount is added to the balance. */
    public synchronized void completeRecharge(String userId, String chargeOrderId, long fen) {
        mChargeStatus.put(chargeOrderId, "success");
        setBalance(userId, getBalance(userId) + fen);
    }

    /** The parameters of every request so far, with "path" and "userId" added. */
    public synchronized List<Map<String, String>> getRequests() {
        return new ArrayList<Map<String, String>>(mRequests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = params(exchange);
            Map<String, String> cookies = cookies(exchange.getRequestHeaders().getFirst("Cookie"));
            String path = exchange.getRequestURI().getPath().substring(1);
            String userId = cookies.get("userId");
            JSONObject answer;
            synchronized (this) {
                params.put("path", path);
                if (userId != null) {
                    params.put("userId", userId);
                }
                mRequests.add(params);
                if (path.equals("tracks")) {
                    answer = new JSONObject().put("status", "ok");
                } else if (!mAccounts.isValidServiceToken(userId, cookies.get("serviceToken"))) {
                    answer = new JSONObject().put("errcode", TOKEN_EXPIRED);
                } else {
                    answer = answer(path, userId, params);
                }
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } catch (JSONException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer(String path, String userId, Map<String, String> p) throws JSONException {
        JSONObject json = new JSONObject().put("errcode", OK);
        long balance = getBalance(userId);
        if (path.equals("getBalance")) {
            return json.put("balance", balance);
        }
        if (path.startsWith("thd/")) {
            JSONObject order;
            try {
                order = new JSONObject(p.get("order"));
            } catch (Exception e) {
                return new JSONObject().put("errcode", ILLEGAL_ORDER);
            }
            String orderId = order.optString("customerOrderId");
            long price = order.optLong("feeValue");
            if (mPaidOrders.contains(orderId)) {
                return new JSONObject().put("errcode", DUPLICATE_PURCHASE);
            }
            if (path.equals("thd/checkPayment")) {
                return json.put("balance", balance).put("giftcardValue", 0).put("isEnough", balance >= price)
                        .put("needLogin", mNeedLogin.contains(userId)).put("title", order.optString("title", orderId))
                        .put("price", price).put("marketType", order.optString("marketType", "105"));
            }
            if (path.equals("thd/checkAuth")) {
                return json.put("balance", balance);
            }
            if (mNeedLogin.contains(userId) && !mAccounts.takeAuth(userId, p.get("auth"))) {
                return new JSONObject().put("errcode", WRONG_PASSWORD);
            }
            if (balance < price) {
                return new JSONObject().put("errcode", BALANCE_NOT_ENOUGH).put("balance", balance);
            }
            mBalances.put(userId, balance - price);
            mPaidOrders.add(orderId);
            String tradeId = UUID.randomUUID().toString();
            list(mTrades, userId).add(new JSONObject().put("tradeId", tradeId)
                    .put("orderDesc", order.optString("title", orderId)).put("orderFee", price)
                    .put("payTime", System.currentTimeMillis()));
            return json.put("balance", balance - price).put("result",
                    new JSONObject().put("tradeId", tradeId).put("customerOrderId", orderId).put("status", "TRADE_SUCCESS"));
        }
        if (path.equals("markets")) {
            return json.put("balance", balance).put("giftcardValue", 0).put("giftcardListSize", 0)
                    .put("markets", new JSONArray());
        }
        if (path.equals("record/trade")) {
            return json.put("tradeList", new JSONArray(list(mTrades, userId)));
        }
        if (path.equals("record/recharge")) {
            return json.put("chargeList", new JSONArray(list(mCharges, userId)));
        }
        if (path.equals("giftcard")) {
            return json.put("giftcardList", new JSONArray()).put("giftcardNum", 0);
        }
        if (path.equals("voucher/codeCharge")) {
            return new JSONObject().put("errcode", WRONG_VOUCHER).put("errDesc", "unknown voucher code");
        }
        if (path.equals("recharge/result")) {
            String status = mChargeStatus.get(p.get("chargeOrderId"));
            return status == null ? new JSONObject().put("errcode", ILLEGAL_ORDER) : json.put("status", status);
        }
        if (path.startsWith("recharge/")) {
            String chargeId = UUID.randomUUID().toString();
            long fee = Long.parseLong(p.containsKey("chargeFee") ? p.get("chargeFee") : "0");
            mChargeStatus.put(chargeId, "processing");
            list(mCharges, userId).add(new JSONObject().put("chargeOrderId", chargeId)
                    .put("chargeType", path.substring("recharge/".length())).put("chargeTypeDesc", path)
                    .put("chargeFee", fee).put("chargeTime", System.currentTimeMillis()));
            return json.put("chargeOrderId", chargeId).put("result", mBase + "paytool?charge=" + chargeId);
        }
        return new JSONObject().put("errcode", ILLEGAL_ORDER);
    }

    private static List<JSONObject> list(Map<String, List<JSONObject>> map, String userId) {
        List<JSONObject> list = map.get(userId);
        if (list == null) {
            list = new ArrayList<JSONObject>();
            map.put(userId, list);
        }
        return list;
    }

    private static Map<String, String> cookies(String header) {
        Map<String, String> map = new HashMap<String, String>();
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

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), map);
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        parse(body.toString("UTF-8"), map);
        return map;
    }

    private static void parse(String query, Map<String, String> map) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }
}
