// Stand-in for the account (passport) server that the sign-in code talks to: a plain sign-in
// server on loopback. It knows only the accounts that a test or the start command created, checks
// their passwords, issues tokens (each service token with its security key), asks for a captcha or a step-2 code only when told to, registers
// new accounts, sends registration codes (kept for getSmsCode and printed, in place of an SMS) and answers e-mail
// checks and the SMS-gateway numbers. The app finds it through the
// system property "xmsf.account.server", which start() sets.
package com.xiaomi.passport.server;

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
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class LocalAccountServer {
    public static final String PROPERTY = "xmsf.account.server";

    public static final int CODE_OK = 0;
    public static final int CODE_INVALID_USER = 70008;
    public static final int CODE_WRONG_PASSWORD = 70016;
    public static final int CODE_DUPLICATE = 70017;
    public static final int CODE_WRONG_STEP2 = 70022;
    public static final int CODE_NEED_STEP2 = 81003;
    public static final int CODE_NEED_CAPTCHA = 87001;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_TICKET_EXPIRED = 70014;

    private static LocalAccountServer sInstance;

    static class User {
        String id;
        String name;
        String password;
        String step2Code;
        boolean captcha;
        String nickname;
        String avatar;
        final Map<String, String> serviceTokens = new HashMap<String, String>();
        String passToken;
    }

    private final HttpServer mServer;
    private final String mBase;
    private final Map<String, User> mUsers = new LinkedHashMap<String, User>();
    private final Map<String, String> mCaptchas = new HashMap<String, String>();
    private String mLatestCaptchaCode;
    private final Map<String, String> mAuths = new HashMap<String, String>();
    private final Map<String, String> mTickets = new HashMap<String, String>();
    private final Map<String, String> mSmsCodes = new HashMap<String, String>();
    private final Map<String, String> mUploads = new HashMap<String, String>();
    private final Map<String, String> mStep1Tokens = new HashMap<String, String>();
    private final Map<String, String> mSmsGateways = new LinkedHashMap<String, String>();
    private int mNextId = 10000;

    private LocalAccountServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    /** Starts the server once per process and points the app at it. */
    public static synchronized LocalAccountServer start() {
        if (sInstance == null) {
            try {
                sInstance = new LocalAccountServer();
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

    /** Creates an account that may sign in with the name (user id, e-mail or phone) and password; returns its user id. */
    public synchronized String createAccount(String name, String password) {
        User user = new User();
        user.id = String.valueOf(mNextId++);
        user.name = name;
        user.password = password;
        mUsers.put(user.id, user);
        return user.id;
    }

    /** From now on the account signs in only with this step-2 code as well. */
    public synchronized void requireStep2(String userId, String code) {
        mUsers.get(userId).step2Code = code;
    }

    /** The next sign-in of this account must carry a captcha. */
    public synchronized void requireCaptcha(String userId) {
        mUsers.get(userId).captcha = true;
    }

    /** The text of the captcha image issued under this ick. */
    public synchronized String getCaptchaCode(String ick) {
        return mCaptchas.get(ick);
    }

    /**
     * A test's own call: the phone number (or user id) was proven, as an SMS code would prove it;
     * the returned ticket lets it register or reset the password once.
     */
    public synchronized String issueTicket(String phoneOrUserId) {
        String ticket = UUID.randomUUID().toString();
        mTickets.put(ticket, phoneOrUserId);
        return ticket;
    }

    /** The registration code last "sent by SMS" to the phone (the start command prints it too). */
    public synchronized String getSmsCode(String phone) {
        return mSmsCodes.get(phone);
    }

    /** The text of the captcha image issued last. */
    public synchronized String getLatestCaptchaCode() {
        return mLatestCaptchaCode;
    }

    public synchronized void setSmsGateway(String carrier, String number) {
        mSmsGateways.put(carrier, number);
    }

    public synchronized boolean hasAccount(String name) {
        return find(name) != null;
    }

    /** Whether the token was issued to this user, for servers that accept the app's service token. */
    public synchronized boolean isValidServiceToken(String userId, String serviceToken) {
        User user = mUsers.get(userId);
        return user != null && serviceToken != null && user.serviceTokens.containsValue(serviceToken);
    }

    public synchronized String getNickname(String userId) {
        User user = mUsers.get(userId);
        return user == null ? null : user.nickname;
    }

    private User find(String name) {
        if (name == null) {
            return null;
        }
        for (User user : mUsers.values()) {
            if (name.equals(user.id) || name.equals(user.name)) {
                return user;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/pass/upload")) {
                JSONObject answer = upload(exchange);
                send(exchange, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = params(exchange);
            if (path.equals("/pass/serviceLoginAuth")) {
                serviceLoginAuth(exchange, params);
                return;
            }
            if (path.equals("/pass/auth/end")) {
                notificationEnd(exchange, params);
                return;
            }
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (path.startsWith(SAFE_USER)) {
                JSONObject answer;
                synchronized (this) {
                    answer = profile(path.substring(SAFE_USER.length()), params, cookies(cookie));
                }
                if (answer == null) {
                    exchange.sendResponseHeaders(401, -1);
                } else {
                    send(exchange, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.equals("/pass/captcha")) {
                String ick = UUID.randomUUID().toString();
                String code;
                synchronized (this) {
                    code = String.valueOf(1000 + (int) (Math.random() * 9000));
                    mCaptchas.put(ick, code);
                    mLatestCaptchaCode = code;
                }
                exchange.getResponseHeaders().add("ick", ick);
                send(exchange, "image/png", CAPTCHA_PNG);
                return;
            }
            JSONObject answer;
            synchronized (this) {
                answer = answer(path, params);
            }
            send(exchange, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer(String path, Map<String, String> p) throws JSONException {
        JSONObject json = new JSONObject();
        if (path.equals("/pass/serviceLogin")) {
            User user = find(p.get("user"));
            if (user == null) {
                return json.put("code", CODE_INVALID_USER);
            }
            if (user.captcha) {
                String ick = p.get("ick");
                String expected = ick == null ? null : mCaptchas.remove(ick);
                if (expected == null || !expected.equals(p.get("captCode"))) {
                    return json.put("code", CODE_NEED_CAPTCHA).put("captchaUrl", mBase + "/pass/captcha");
                }
                user.captcha = false;
            }
            if (!user.password.equals(p.get("password"))) {
                return json.put("code", CODE_WRONG_PASSWORD);
            }
            if (user.step2Code != null) {
                String step1Token = UUID.randomUUID().toString();
                mStep1Tokens.put(step1Token, user.id);
                return json.put("code", CODE_NEED_STEP2).put("step1Token", step1Token)
                        .put("metaLoginData", "{\"sign\":\"" + user.id + "\"}");
            }
            return signedIn(user, p.get("sid"));
        } else if (path.equals("/pass/loginStep2")) {
            String userId = mStep1Tokens.get(p.get("step1Token"));
            User user = userId == null ? null : mUsers.get(userId);
            if (user == null || !user.step2Code.equals(p.get("code"))) {
                return json.put("code", CODE_WRONG_STEP2);
            }
            mStep1Tokens.remove(p.get("step1Token"));
            return signedIn(user, p.get("sid"));
        } else if (path.equals("/pass/loginPassToken")) {
            User user = find(p.get("user"));
            if (user == null || user.passToken == null || !user.passToken.equals(p.get("passToken"))) {
                return json.put("code", CODE_WRONG_PASSWORD);
            }
            return signedIn(user, p.get("sid"));
        } else if (path.equals("/pass/register")) {
            String name = p.get("user");
            String password = p.get("password");
            if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
                return json.put("code", CODE_BAD_REQUEST);
            }
            if (find(name) != null) {
                return json.put("code", CODE_DUPLICATE);
            }
            return json.put("code", CODE_OK).put("userId", createAccount(name, password));
        } else if (path.equals("/pass/sendPhoneTicket")) {
            String phone = p.get("phone");
            if (phone == null || phone.isEmpty()) {
                return json.put("code", CODE_BAD_REQUEST);
            }
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            mTickets.put(code, phone);
            mSmsCodes.put(phone, code);
            System.out.println("[sms] registration code for " + phone + ": " + code);
            return json.put("code", CODE_OK);
        } else if (path.equals("/pass/checkPhone")) {
            String phone = p.get("phone");
            if (phone == null || !phone.equals(mTickets.remove(p.get("ticket")))) {
                return json.put("code", CODE_TICKET_EXPIRED);
            }
            User user = find(phone);
            json.put("code", CODE_OK).put("status", user == null ? 0 : 2).put("ticketToken", issueTicket(phone));
            return user == null ? json : json.put("userId", user.id).put("userName", user.name);
        } else if (path.equals("/pass/registerByPhone") || path.equals("/pass/resetPassword")) {
            boolean register = path.equals("/pass/registerByPhone");
            String subject = register ? p.get("phone") : p.get("user");
            String password = p.get("password");
            if (subject == null || password == null || password.isEmpty()) {
                return json.put("code", CODE_BAD_REQUEST);
            }
            if (!subject.equals(mTickets.remove(p.get("ticket")))) {
                return json.put("code", CODE_TICKET_EXPIRED);
            }
            if (register) {
                if (find(subject) != null) {
                    return json.put("code", CODE_DUPLICATE);
                }
                return json.put("code", CODE_OK).put("userId", createAccount(subject, password));
            }
            User user = mUsers.get(subject);
            if (user == null) {
                return json.put("code", CODE_INVALID_USER);
            }
            user.password = password;
            return json.put("code", CODE_OK);
        } else if (path.equals("/pass/setPassword")) {
            User user = find(p.get("user"));
            if (user == null || !user.password.equals(p.get("oldPassword"))) {
                return json.put("code", CODE_WRONG_PASSWORD);
            }
            user.password = p.get("password");
            return json.put("code", CODE_OK);
        } else if (path.equals("/pass/checkEmail")) {
            return json.put("code", CODE_OK).put("available", find(p.get("email")) == null);
        } else if (path.equals("/pass/smsGateway")) {
            return json.put("code", CODE_OK).put("data", new JSONObject(mSmsGateways));
        }
        return json.put("code", CODE_BAD_REQUEST);
    }

    static final String SAFE_USER = "/pass/v2/safe/user/";

    /**
     * The payment screen's password check: a right password is answered with a redirect whose
     * address carries a one-time "auth" value (and the userId, passToken and extension-pragma
     * headers); a wrong one with a plain 200 and no redirect.
     */
    private void serviceLoginAuth(HttpExchange exchange, Map<String, String> p) throws IOException {
        String auth = null;
        User user;
        synchronized (this) {
            user = find(p.get("user"));
            if (user != null && user.password.equals(p.get("pwd"))) {
                auth = UUID.randomUUID().toString();
                mAuths.put(auth, user.id);
                user.passToken = UUID.randomUUID().toString();
            }
        }
        if (auth == null) {
            send(exchange, "application/json", "{\"code\":70016}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().add("Location", mBase + "/sts?auth=" + auth);
        exchange.getResponseHeaders().add("userId", user.id);
        exchange.getResponseHeaders().add("passToken", user.passToken);
        exchange.getResponseHeaders().add("extension-pragma", "{\"nonce\":\"" + auth.hashCode() + "\"}");
        exchange.sendResponseHeaders(302, -1);
    }

    /**
     * A test's own call: the user passed the checks of a notification page (as an SMS code would
     * prove them); returns the address the page then ends on.
     */
    public synchronized String passNotification(String userId) {
        User user = mUsers.get(userId);
        user.passToken = UUID.randomUUID().toString();
        return mBase + "/pass/auth/end?userId=" + user.id + "&passToken=" + user.passToken;
    }

    /**
     * The address a notification page ends on: for the user's pass token the answer's headers
     * carry the user id, an identity token good for one password reset and the security values
     * passportsecurity_ph / passportsecurity_slh; any other token is refused (401).
     */
    private void notificationEnd(HttpExchange exchange, Map<String, String> p) throws IOException {
        String ticket = null;
        synchronized (this) {
            User user = mUsers.get(p.get("userId"));
            if (user != null && user.passToken != null && user.passToken.equals(p.get("passToken"))) {
                ticket = issueTicket(user.id);
            }
        }
        if (ticket == null) {
            exchange.sendResponseHeaders(401, -1);
            return;
        }
        exchange.getResponseHeaders().add("userId", p.get("userId"));
        exchange.getResponseHeaders().add("serviceToken", ticket);
        exchange.getResponseHeaders().add("passportsecurity_ph", UUID.randomUUID().toString());
        exchange.getResponseHeaders().add("passportsecurity_slh", UUID.randomUUID().toString());
        send(exchange, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the auth value was issued to this user by a password check (each is good once). */
    public synchronized boolean takeAuth(String userId, String auth) {
        return auth != null && userId != null && userId.equals(mAuths.remove(auth));
    }

    /** The profile calls of a signed-in user; null when the cookies carry no valid token. */
    private JSONObject profile(String rest, Map<String, String> p, Map<String, String> cookies) throws JSONException {
        int slash = rest.indexOf('/');
        User user = slash < 0 ? null : mUsers.get(rest.substring(0, slash));
        if (user == null || !user.id.equals(cookies.get("userId"))
                || !user.serviceTokens.containsValue(cookies.get("serviceToken"))) {
            return null;
        }
        String op = rest.substring(slash + 1);
        JSONObject json = new JSONObject().put("code", CODE_OK);
        if (op.equals("coreInfo")) {
            return json.put("data", new JSONObject().put("userId", user.id).put("userName", user.name)
                    .put("nickName", user.nickname == null ? "" : user.nickname)
                    .put("icon", user.avatar == null ? "" : mBase + "/pass/avatar/" + user.avatar));
        } else if (op.equals("setNickname")) {
            user.nickname = p.get("nickname");
            return json.put("data", new JSONObject().put("nickName", user.nickname));
        } else if (op.equals("password")) {
            if (!user.password.equals(p.get("oldPassword"))) {
                return new JSONObject().put("code", CODE_WRONG_PASSWORD).put("description", "wrong password");
            }
            user.password = p.get("password");
            return json.put("data", new JSONObject());
        } else if (op.equals("updateIconRequest")) {
            return json.put("data", new JSONObject().put("uploadUrl", mBase + "/pass/upload?user=" + user.id));
        } else if (op.equals("updateIconCommit")) {
            JSONObject commit = new JSONObject(new String(java.util.Base64.getUrlDecoder()
                    .decode(p.get("json").replaceAll("\\s", "")), StandardCharsets.UTF_8));
            String fileId = commit.optString("fileId");
            if (!user.id.equals(mUploads.get(fileId))) {
                return new JSONObject().put("code", CODE_BAD_REQUEST).put("description", "unknown upload");
            }
            user.avatar = fileId;
            return json.put("data", new JSONObject().put("icon", mBase + "/pass/avatar/" + fileId));
        }
        return new JSONObject().put("code", CODE_BAD_REQUEST);
    }

    private JSONObject upload(HttpExchange exchange) throws IOException, JSONException {
        InputStream in = exchange.getRequestBody();
        long size = 0;
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            size += n;
        }
        Map<String, String> query = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), query);
        String fileId = UUID.randomUUID().toString();
        synchronized (this) {
            mUploads.put(fileId, query.get("user"));
        }
        return new JSONObject().put("code", size > 0 ? CODE_OK : CODE_BAD_REQUEST).put("fileId", fileId);
    }

    /** The file id of the account's avatar, or null. */
    public synchronized String getAvatar(String userId) {
        User user = mUsers.get(userId);
        return user == null ? null : user.avatar;
    }

    public synchronized boolean checkPassword(String userId, String password) {
        User user = mUsers.get(userId);
        return user != null && user.password.equals(password);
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

    private JSONObject signedIn(User user, String sid) throws JSONException {
        String token = UUID.randomUUID().toString();
        user.serviceTokens.put(sid == null ? "" : sid, token);
        user.passToken = UUID.randomUUID().toString();
        return new JSONObject().put("code", CODE_OK).put("userId", user.id).put("userName", user.name)
                .put("serviceToken", token).put("ssecurity", UUID.randomUUID().toString()).put("passToken", user.passToken)
                .put("stsUrl", mBase + "/sts?sid=" + (sid == null ? "" : sid) + "&token=" + token);
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), map);
        InputStream in = exchange.getRequestBody();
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

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A plain grey 1x1 PNG that stands for the captcha picture. */
    private static final byte[] CAPTCHA_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");
}
