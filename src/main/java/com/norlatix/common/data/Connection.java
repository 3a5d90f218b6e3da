/*
 * Sends one HTTP request to a URL and returns the body as text or JSON. Callers fill the parameter
 * set, and requestString encodes it as a form query. When there is a session, the account's user
 * id is added, plus an HMAC-SHA1 signature of the plain parameters if the account has a security
 * key; the user id and service token also go out as a cookie. POST sends the query as the body,
 * optionally gzip-compressed, while GET appends it to the URL. A non-200 status, an I/O failure or
 * an answer that is not a JSON object becomes a PaymentException subtype.
 */
package com.norlatix.common.data;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.norlatix.common.account.AccountLoader;
import com.norlatix.common.exception.AccountException;
import com.norlatix.common.exception.ConnectionException;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.norlatix.common.exception.ServerException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One request to the billing server: form parameters by POST (or GET), answered with JSON. An
 * account connection names the user and signs the parameters with the session's security key.
 */
public class Connection {
    private final String mUrl;
    private final Session mSession;
    /**
     * Both the query and the signature are built by walking this map in its order.
     */
    private final Connection$Parameter mParameter = new Connection$Parameter();
    private boolean mUseGet;
    private boolean mNeedGzipRequest;

    /**
     * A null session makes an anonymous request with no user id, no signature and no cookie.
     */
    Connection(String url, Session session) {
        mUrl = url;
        mSession = session;
    }

    /**
     * Joins a base and a path with exactly one slash between them.
     */
    public static String connect(String base, String path) {
        if (TextUtils.isEmpty(path)) {
            return base;
        }
        if (TextUtils.isEmpty(base)) {
            return path;
        }
        // Examples: "a/" with "/b" gives "a/b", "a" with "b" gives "a/b", and "a/" with "b" or "a"
        // with "/b" also give "a/b".
        boolean slashEnd = base.endsWith("/");
        boolean slashStart = path.startsWith("/");
        if (slashEnd && slashStart) {
            return base + path.substring(1);
        } else if (slashEnd || slashStart) {
            return base + path;
        }
        return base + "/" + path;
    }

    public Connection$Parameter getParameter() {
        return mParameter;
    }

    public void setUseGet(boolean useGet) {
        mUseGet = useGet;
    }

    /**
     * A posted body is sent gzip-compressed.
     */
    public void setNeedGzipRequest(boolean needGzip) {
        mNeedGzipRequest = needGzip;
    }

    private String encodedParameters() throws PaymentException {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, Object> e : mParameter.getMap().entrySet()) {
            // String.valueOf turns a null value into the text "null".
            builder.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        if (mSession != null) {
            AccountLoader loader = mSession.getAccountLoader();
            // A session with no account loader cannot name a user, so the request fails before any
            // network traffic.
            if (loader == null) {
                throw new AccountException("no account");
            }
            if (TextUtils.isEmpty(loader.getSecurity())) {
                // The key is loaded on demand the first time a request needs it.
                loader.load();
            }
            builder.appendQueryParameter("userId", loader.getUserId());
            // A guest has no security key, so its requests go unsigned.
            if (!TextUtils.isEmpty(loader.getSecurity())) {
                builder.appendQueryParameter("sign", sign(loader.getSecurity()));
            }
        }
        // getEncodedQuery gives null when no parameter was added, which becomes an empty body or
        // no query.
        String query = builder.build().getEncodedQuery();
        return query == null ? "" : query;
    }

    private String sign(String security) throws PaymentException {
        // The signed text is the raw name=value pairs joined by '&', not URL-encoded, and it
        // leaves out userId and sign, which are added after it. Example: {a: 1, b: "x y"} signs
        // "a=1&b=x y".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : mParameter.getMap().entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((security == null ? "" : security).getBytes("UTF-8"), "HmacSHA1"));
            // The digest is Base64 without line breaks so that it fits in a single query value.
            return Base64.encodeToString(mac.doFinal(sb.toString().getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure to create or initialise the MAC, or to encode the text, becomes a
            // ResultException.
            throw new ResultException("cannot sign request", e);
        }
    }

    public String requestString() throws PaymentException {
        String query = encodedParameters();
        URL url;
        try {
            // For GET the query is joined with "&" when the URL already has one and with "?"
            // otherwise; for POST, or with an empty query, the URL is used as it is.
            url = new URL(mUseGet && query.length() > 0 ? mUrl + (mUrl.contains("?") ? "&" : "?") + query : mUrl);
        } catch (MalformedURLException e) {
            throw new ConnectionException(e);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // 10 seconds to connect and 15 to read; a timeout is an IOException and so turns into
            // a ConnectionException.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            if (mSession != null && mSession.getAccountLoader() != null) {
                AccountLoader loader = mSession.getAccountLoader();
                // The cookie is read from the loader when the request is sent, so a token reloaded
                // between two requests is used by the second one.
                conn.setRequestProperty("Cookie", "userId=" + loader.getUserId() + "; serviceToken="
                        + loader.getServiceToken());
            }
            if (!mUseGet) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                byte[] body = query.getBytes("UTF-8");
                // The whole encoded body is compressed, and the header tells the server to inflate
                // it; GET requests ignore this flag.
                if (mNeedGzipRequest) {
                    conn.setRequestProperty("Content-Encoding", "gzip");
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(zipped);
                    gzip.write(body);
                    gzip.close();
                    body = zipped.toByteArray();
                }
                OutputStream os = conn.getOutputStream();
                os.write(body);
                os.close();
            }
            int code = conn.getResponseCode();
            // Any status other than 200 throws a ServerException with the code and URL, and the
            // body is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ServerException(code, url);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the server declares.
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new ConnectionException(url, e);
        } finally {
            if (conn != null) {
                // Runs on every path, including when an exception is thrown.
                conn.disconnect();
            }
        }
    }

    public JSONObject requestJSON() throws PaymentException {
        String text = requestString();
        try {
            // A body that is text but not a JSON object, such as an array or an HTML error page,
            // becomes a ResultException.
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new ResultException("result is not json", e);
        }
    }
}
