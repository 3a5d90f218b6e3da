package com.xiaomi.xmsf.account.utils;

import com.xiaomi.xmsf.account.data.AccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import braneto.net.exception.InvalidResponseException;

/**
 * Calls to the account server. Its address is the system property "xmsf.account.server" when set.
 */
public class CloudHelper {
    /**
     * Used whenever the system property is unset.
     */
    public static final String DEFAULT_SERVER = "https://account.xiaomi.com";
    public static final int CODE_OK = 0;
    public static final int CODE_WRONG_PASSWORD = 70016;
    /**
     * login and registerByEmail treat every code other than CODE_OK alike and return null.
     */
    public static final int CODE_INVALID_USER = 70008;

    public static String getServer() {
        return System.getProperty("xmsf.account.server", DEFAULT_SERVER);
    }

    /** Carrier name (chinaMobile, chinaUnicom, chinaTelcom, global) to gateway number. */
    public static Map<String, String> getSmsGateway() throws IOException, InvalidResponseException {
        // Sends an empty POST body. A response without a "data" object is an error, not an empty
        // map.
        JSONObject data = request("/pass/smsGateway", new HashMap<String, String>()).optJSONObject("data");
        if (data == null) {
            throw new InvalidResponseException("no gateway data");
        }
        Map<String, String> map = new HashMap<String, String>();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString turns non-string values into text.
            map.put(key, data.optString(key));
        }
        return map;
    }

    public static boolean checkEmailAvailability(String email) throws IOException, InvalidResponseException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("email", email);
        JSONObject json = request("/pass/checkEmail", params);
        // A missing "available" field is an error rather than false. A value that is not a boolean
        // gives false.
        if (!json.has("available")) {
            throw new InvalidResponseException("no availability");
        }
        return json.optBoolean("available");
    }

    /** Signs in; null when the server refuses the user name or password. */
    public static AccountInfo login(String user, String password, String serviceId)
            throws IOException, InvalidResponseException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user", user);
        params.put("password", password);
        params.put("sid", serviceId);
        JSONObject json = request("/pass/serviceLogin", params);
        // request already guarantees "code". A non-numeric code falls back to -1 and counts as a
        // refusal.
        if (json.optInt("code", -1) != CODE_OK) {
            return null;
        }
        // Fields missing from the response become "".
        return new AccountInfo(json.optString("userId"), json.optString("serviceToken"),
                json.optString("passToken"), json.optString("ssecurity"));
    }

    /** Trades the pass token for a service token of the service; null when refused. */
    public static AccountInfo loginByPassToken(String userId, String passToken, String serviceId)
            throws IOException, InvalidResponseException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user", userId);
        params.put("passToken", passToken);
        params.put("sid", serviceId);
        JSONObject json = request("/pass/loginPassToken", params);
        if (json.optInt("code", -1) != CODE_OK) {
            return null;
        }
        return new AccountInfo(json.optString("userId"), json.optString("serviceToken"),
                json.optString("passToken"), json.optString("ssecurity"));
    }

    /** Registers an account under the e-mail address; returns its user id, or null when taken. */
    public static String registerByEmail(String email, String password)
            throws IOException, InvalidResponseException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user", email);
        params.put("password", password);
        JSONObject json = request("/pass/register", params);
        // Any non-zero code gives null, so a taken address looks the same as any other refusal.
        return json.optInt("code", -1) == CODE_OK ? json.optString("userId") : null;
    }

    static JSONObject request(String path, Map<String, String> params)
            throws IOException, InvalidResponseException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value drops that pair, so optional parameters can be put as null.
            if (entry.getValue() == null) {
                continue;
            }
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(getServer() + path).openConnection();
        try {
            // 10 s each to connect and to read. A timeout surfaces as an IOException.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // Any status other than 200 throws, including other 2xx codes.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("http " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            try {
                // The body is taken as UTF-8.
                JSONObject json = new JSONObject(bytes.toString("UTF-8"));
                // Every accepted response carries "code", so callers can read it without checking.
                if (!json.has("code")) {
                    throw new InvalidResponseException("no code");
                }
                return json;
            } catch (JSONException e) {
                throw new InvalidResponseException(e.getMessage());
            }
        } finally {
            // Runs also when writing, reading or parsing throws.
            conn.disconnect();
        }
    }
}
