// Stand-in for the wallet's billing server (the "billcenter" service): a small HTTP server on
// loopback that answers the paths the wallet's tasks call, from what a test put in it. Nothing is
// ever paid or recharged unless a test's own call says so (setPaymentsSucceed).
package com.xiaomi.payment.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingServer {
    private final HttpServer mServer;
    private final Map<String, Long> mBalances = new HashMap<String, Long>();
    private final Map<String, String> mProcesses = new HashMap<String, String>();
    private final List<Map<String, String>> mEvents = new ArrayList<Map<String, String>>();
    private final Map<String, Integer> mForcedErrors = new HashMap<String, Integer>();
    private final Map<String, JSONObject> mHomeMarkets = new HashMap<String, JSONObject>();
    private final Map<String, List<JSONObject>> mBills = new HashMap<String, List<JSONObject>>();
    private final Map<String, List<JSONObject>> mGiftcards = new HashMap<String, List<JSONObject>>();
    private final List<Map<String, String>> mDevices = new ArrayList<Map<String, String>>();
    private final List<String> mTracks = new ArrayList<String>();
    private final Map<String, JSONObject> mCharges = new HashMap<String, JSONObject>();
    private final Map<String, JSONObject> mBankCards = new HashMap<String, JSONObject>();
    private org.json.JSONArray mChargeTypes = new org.json.JSONArray();
    private boolean mPaymentsSucceed;
    private int mNextId = 1;

    public BillingServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    public synchronized void setBalance(String userId, long fen) {
        mBalances.put(userId, fen);
    }

    /**
     * The wallet home's sections ("discounts", "guides", "business") the user is shown.
     */
    public synchronized void setHomeMarkets(String userId, JSONObject sections) {
        mHomeMarkets.put(userId, sections);
    }

    /**
     * Adds a bill ("charge" or "trade") to the user's records, newest last; returns its id.
     */
    public synchronized String addBill(String userId, String type, String desc, long fee, long time)
            throws JSONException {
        List<JSONObject> bills = mBills.get(userId);
        if (bills == null) {
            bills = new ArrayList<JSONObject>();
            mBills.put(userId, bills);
        }
        String id = "b" + (mNextId++);
        bills.add(new JSONObject().put("billId", id).put("billType", type).put("billDesc", desc)
                .put("billFee", fee).put("billTime", time).put("benefitId", userId)
                .put("payUserId", userId).put("chargeType", "charge".equals(type) ? desc : "")
                .put("consumeDetail", "trade".equals(type)
                        ? java.math.BigDecimal.valueOf(fee, 2).stripTrailingZeros().toPlainString() + " Mibi" : ""));
        return id;
    }

    /**
     * Adds a payment the user made in a market (the app or service paid, by id and name) to the user's
     * records; returns its id. The pay records offer these markets to filter by.
     */
    public synchronized String addTrade(String userId, String marketId, String marketName, String desc, long fee,
            long time) throws JSONException {
        String id = addBill(userId, "trade", desc, fee, time);
        mBills.get(userId).get(mBills.get(userId).size() - 1).put("market", marketId).put("marketName", marketName);
        return id;
    }

    /**
     * Gives the user a gift card of the given amount, of which "available" is left.
     */
    public synchronized void addGiftcard(String userId, String activity, long total, long available,
            long expiredTime, boolean expired, boolean frozen) throws JSONException {
        List<JSONObject> cards = mGiftcards.get(userId);
        if (cards == null) {
            cards = new ArrayList<JSONObject>();
            mGiftcards.put(userId, cards);
        }
        cards.add(new JSONObject().put("availableBalance", available).put("totalBalance", total)
                .put("activityDesc", activity).put("marketGiftcardName", activity)
                .put("expiredTime", expiredTime).put("isExpired", expired).put("isFrozen", frozen));
    }

    public synchronized int getBillCount(String userId) {
        return mBills.containsKey(userId) ? mBills.get(userId).size() : 0;
    }

    /**
     * The recharge types (each with its channels) the server offers from now on.
     */
    public synchronized void setChargeTypes(org.json.JSONArray types) {
        mChargeTypes = types;
    }

    /**
     * The recharge orders made so far, by charge order id: channel, fee, process and card data.
     */
    public synchronized Map<String, JSONObject> getCharges() {
        return new HashMap<String, JSONObject>(mCharges);
    }

    /**
     * Makes the card number known to the bank-call channel as a card of that bank and type
     * (1 debit, 2 credit); other card numbers are refused.
     */
    public synchronized void addBankCard(String cardNum, String bankName, int cardType) throws JSONException {
        mBankCards.put(cardNum, new JSONObject().put("bankName", bankName).put("cardType", cardType));
    }

    public synchronized void setPaymentsSucceed(boolean succeed) {
        mPaymentsSucceed = succeed;
    }

    /**
     * The next requests to this path are answered with the given errcode.
     */
    public synchronized void setError(String path, int errcode) {
        mForcedErrors.put(path, errcode);
    }

    /**
     * The devices registered so far, with what each told of itself.
     */
    public synchronized List<Map<String, String>> getDevices() {
        return new ArrayList<Map<String, String>>(mDevices);
    }

    /**
     * What the tracking upload ("tracks") received: each upload's decoded events.
     */
    public synchronized List<String> getTracks() {
        return new ArrayList<String>(mTracks);
    }

    public synchronized List<Map<String, String>> getEvents() {
        return new ArrayList<Map<String, String>>(mEvents);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        InputStream body = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new java.util.zip.GZIPInputStream(body);
        }
        params.putAll(parse(readBody(body)));
        JSONObject answer;
        try {
            answer = answer(path, params);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer.optInt("httpCode", 200), bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private synchronized JSONObject answer(String path, Map<String, String> p) throws JSONException {
        JSONObject json = new JSONObject();
        Integer forced = mForcedErrors.get(path);
        if (forced != null) {
            return json.put("errcode", forced).put("errDesc", "error " + forced);
        }
        String user = p.get("userId");
        long balance = mBalances.containsKey(user) ? mBalances.get(user) : 0;
        switch (path) {
            case "domain":
                return ok(json).put("domain", getBaseUrl()).put("serviceId", "billcenter");
            case "p/getProcessId": {
                String pid = "p" + (mNextId++);
                mProcesses.put(pid, user);
                return ok(json).put("processId", pid);
            }
            case "p/checkPayment": {
                if (!mProcesses.containsKey(p.get("processId"))) {
                    return json.put("errcode", 8000).put("errDesc", "process expired");
                }
                JSONObject order;
                try {
                    order = new JSONObject(p.get("order"));
                } catch (Exception e) {
                    return json.put("errcode", 1991).put("errDesc", "illegal order");
                }
                return ok(json).put("balance", balance).put("giftcardValue", 0)
                        .put("partnerGiftcardValue", 0).put("partnerGiftcardName", "")
                        .put("title", order.optString("title")).put("price", order.optLong("price"))
                        .put("marketType", "105").put("tradeId", "t" + (mNextId++));
            }
            case "p/sendSmsCode":
                if (!mProcesses.containsKey(p.get("processId"))) {
                    return json.put("errcode", 8000).put("errDesc", "process expired");
                }
                return ok(json);
            case "p/checkAuth":
                if (!mProcesses.containsKey(p.get("processId"))) {
                    return json.put("errcode", 8000).put("errDesc", "process expired");
                }
                return ok(json).put("auth", true);
            case "p/doPay":
                if (!mPaymentsSucceed) {
                    return json.put("errcode", 1987).put("errDesc", "balance not enough");
                }
                return ok(json).put("result", "paid");
            case "getBalance": {
                // The gift cards the user can still spend from: their number and what is left on them.
                int usableNum = 0;
                long usable = 0;
                for (JSONObject card : mGiftcards.containsKey(user) ? mGiftcards.get(user) : new ArrayList<JSONObject>()) {
                    if (!card.getBoolean("isExpired") && !card.getBoolean("isFrozen") && card.getLong("availableBalance") > 0) {
                        usableNum++;
                        usable += card.getLong("availableBalance");
                    }
                }
                return ok(json).put("balance", balance).put("giftcardAvailableNum", usableNum).put("giftcardValue", usable);
            }
            case "homeMarkets": {
                JSONObject sections = mHomeMarkets.get(user);
                json = sections == null ? new JSONObject() : new JSONObject(sections.toString());
                return ok(json);
            }
            case "p/na/createPay": {
                // A guest's payment of another app's order, to be paid through a recharge.
                if (!mProcesses.containsKey(p.get("processId"))) {
                    return json.put("errcode", 8000).put("errDesc", "process expired");
                }
                JSONObject order;
                try {
                    order = new JSONObject(p.get("order"));
                } catch (Exception e) {
                    return json.put("errcode", 1991).put("errDesc", "illegal order");
                }
                return ok(json).put("orderFee", order.optLong("price")).put("title", order.optString("title"))
                        .put("chargeTypes", new org.json.JSONArray(mChargeTypes.toString()));
            }
            case "p/charges":
                return ok(json).put("chargeTypes", new org.json.JSONArray(mChargeTypes.toString()));
            case "p/recharge/alipayApk":
            case "p/recharge/norlatixApk":
            case "p/recharge/tenpayWap":
            case "p/na/recharge/tenpayWap":
            case "p/recharge/paypalWap":
            case "p/recharge/mobileCardPay":
            case "p/recharge/mobileMsg": {
                if (!mProcesses.containsKey(p.get("processId"))) {
                    return json.put("errcode", 8000).put("errDesc", "process expired");
                }
                String chargeId = "c" + (mNextId++);
                JSONObject charge = new JSONObject(p).put("path", path);
                mCharges.put(chargeId, charge);
                String page = getBaseUrl() + "/pay/" + chargeId;
                JSONObject orderInfo = new JSONObject().put("order_id", chargeId)
                        .put("sms_message", "PAY " + chargeId).put("sms_number", "1065" + p.get("payId"))
                        .put("message_content", "PAY " + chargeId).put("sender_number", "1065" + p.get("payId"))
                        .put("merId", "wallet").put("goodsId", String.valueOf(p.get("payId")))
                        .put("orderId", chargeId).put("merDate", String.valueOf(System.currentTimeMillis()))
                        .put("amount", String.valueOf(p.get("chargeFee")));
                return ok(json).put("chargeOrderId", chargeId).put("orderInfo", path.endsWith("Apk")
                        ? "order=" + chargeId + "&fee=" + p.get("chargeFee") : orderInfo.toString())
                        .put("url", page).put("returnUrlPath", "/pay/return");
            }
            case "p/recharge/bankCardType": {
                JSONObject card = mBankCards.get(p.get("cardNum"));
                if (card == null) {
                    return json.put("errcode", 1997).put("errDesc", "card not supported");
                }
                return ok(json).put("bankName", card.getString("bankName")).put("cardType", card.getInt("cardType"));
            }
            case "p/recharge/bankCallAdd":
            case "p/recharge/bankCallId": {
                // A bank-call order: the bank is to phone the user; it stays unpaid like the rest.
                if (path.endsWith("Add") && !mBankCards.containsKey(p.get("cardNum"))) {
                    return json.put("errcode", 1997).put("errDesc", "card not supported");
                }
                String chargeId = "c" + (mNextId++);
                mCharges.put(chargeId, new JSONObject(p).put("path", path));
                return ok(json).put("chargeOrderId", chargeId)
                        .put("userBankId", p.containsKey("userBankId") ? p.get("userBankId") : "u" + p.get("cardNum"));
            }
            case "p/recharge/result": {
                // The charge the process (or charge order) made; paid only when a test says so.
                JSONObject charge = mCharges.get(p.get("chargeOrderId"));
                for (JSONObject c : mCharges.values()) {
                    if (charge == null && c.optString("processId").equals(p.get("processId"))) {
                        charge = c;
                    }
                }
                if (charge == null) {
                    return ok(json).put("chargeStatus", "TRADE_CLOSED");
                }
                long fee = charge.optLong("chargeFee");
                if (!mPaymentsSucceed) {
                    return ok(json).put("chargeStatus", "WAIT_BUYER_PAY").put("chargeFee", fee)
                            .put("balance", balance);
                }
                if (!charge.optBoolean("credited")) {
                    charge.put("credited", true);
                    balance += fee;
                    mBalances.put(user, balance);
                }
                return ok(json).put("chargeStatus", "TRADE_SUCCESS").put("chargeFee", fee)
                        .put("balance", balance).put("payStatus", 200).put("payFee", fee);
            }
            case "record/recordQueryV1": {
                // Newest first, from the row "pageStart" on.
                List<JSONObject> bills = mBills.containsKey(user)
                        ? mBills.get(user) : new ArrayList<JSONObject>();
                int start = Integer.parseInt(p.getOrDefault("pageStart", "0"));
                int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
                org.json.JSONArray page = new org.json.JSONArray();
                for (int i = bills.size() - 1 - start; i >= 0 && page.length() < size; i--) {
                    page.put(bills.get(i));
                }
                return ok(json).put("totalNum", bills.size()).put("billList", page);
            }
            case "markets": {
                // The markets the user's payments were made in, each once, as first paid in.
                org.json.JSONArray markets = new org.json.JSONArray();
                java.util.Set<String> seen = new java.util.HashSet<String>();
                for (JSONObject bill : mBills.containsKey(user) ? mBills.get(user) : new ArrayList<JSONObject>()) {
                    if (bill.has("market") && seen.add(bill.getString("market"))) {
                        markets.put(new JSONObject().put("id", bill.get("market")).put("name", bill.get("marketName"))
                                .put("icon", ""));
                    }
                }
                return ok(json).put("markets", markets);
            }
            case "record/chargeRecord":
            case "record/tradeRecord": {
                // The older record pages: the user's recharges or payments (of the "market" if given), newest
                // first, 20 a page.
                boolean charges = path.endsWith("chargeRecord");
                int skip = (Integer.parseInt(p.getOrDefault("pageNo", "1")) - 1) * 20;
                org.json.JSONArray list = new org.json.JSONArray();
                List<JSONObject> bills = mBills.containsKey(user) ? mBills.get(user) : new ArrayList<JSONObject>();
                for (int i = bills.size() - 1; i >= 0; i--) {
                    JSONObject bill = bills.get(i);
                    if (bill.getString("billType").equals(charges ? "charge" : "trade")
                            && (!p.containsKey("market") || p.get("market").equals(bill.optString("market")))
                            && skip-- <= 0 && list.length() < 20) {
                        list.put(charges ? new JSONObject().put("chargeOrderId", bill.get("billId"))
                                .put("chargeType", bill.get("chargeType")).put("chargeTypeDesc", bill.get("billDesc"))
                                .put("chargeFee", bill.get("billFee")).put("chargeTime", bill.get("billTime"))
                                : new JSONObject().put("tradeId", bill.get("billId")).put("orderDesc", bill.get("billDesc"))
                                .put("orderFee", bill.get("billFee")).put("payTime", bill.get("billTime")));
                    }
                }
                return ok(json).put(charges ? "chargeList" : "tradeList", list);
            }
            case "p/voucher/codeCharge":
                if (!mProcesses.containsKey(p.get("processId"))) {
                    return json.put("errcode", 8000).put("errDesc", "process expired");
                }
                if (!mPaymentsSucceed) {
                    return json.put("errcode", 1994).put("errDesc", "invalid voucher code");
                }
                return ok(json).put("chargeOrderId", "c" + (mNextId++)).put("denomination", 1000);
            case "giftcard": {
                // Pages of "pageSize" cards numbered from 1; the usable value counts every card.
                List<JSONObject> cards = mGiftcards.containsKey(user)
                        ? mGiftcards.get(user) : new ArrayList<JSONObject>();
                int pageNo = Integer.parseInt(p.getOrDefault("pageNo", "1"));
                int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
                long usable = 0;
                org.json.JSONArray page = new org.json.JSONArray();
                for (int i = 0; i < cards.size(); i++) {
                    JSONObject card = cards.get(i);
                    if (!card.getBoolean("isExpired") && !card.getBoolean("isFrozen")) {
                        usable += card.getLong("availableBalance");
                    }
                    if (i >= (pageNo - 1) * size && i < pageNo * size) {
                        page.put(card);
                    }
                }
                return ok(json).put("giftcardValue", usable).put("giftcards", page);
            }
            case "record/deleteRecord": {
                List<JSONObject> bills = mBills.get(user);
                if (bills != null) {
                    for (int i = 0; i < bills.size(); i++) {
                        JSONObject bill = bills.get(i);
                        if (bill.getString("billId").equals(p.get("billRecordId"))
                                && bill.getString("billType").equals(p.get("billRecordType"))) {
                            bills.remove(i);
                            return ok(json);
                        }
                    }
                }
                return json.put("errcode", 1991).put("errDesc", "no such record");
            }
            case "sclick/event":
                mEvents.add(p);
                return ok(json);
            case "device":
                mDevices.add(p);
                return ok(json).put("deviceId", "d" + mDevices.size());
            case "tracks":
                // The tracking server: "value" is the Base64 of one upload's events.
                if (!"miui_payment".equals(p.get("t")) || p.get("value") == null) {
                    return json.put("status", "error");
                }
                mTracks.add(new String(java.util.Base64.getDecoder().decode(p.get("value")), java.nio.charset.StandardCharsets.UTF_8));
                return json.put("status", "ok");
            default:
                return json.put("errcode", 404).put("errDesc", "no such path " + path).put("httpCode", 404);
        }
    }

    private static JSONObject ok(JSONObject json) throws JSONException {
        return json.put("errcode", 200);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            map.put(key, value);
        }
        return map;
    }
}
