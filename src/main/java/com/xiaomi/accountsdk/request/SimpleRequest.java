/*
 * Sends a GET or POST with form parameters and cookies over HttpURLConnection and returns the body
 * with the first value of each response header. getAsString and postAsString wrap request and turn
 * every exception into null. request builds the query with encode and puts it in the URL for GET
 * or in the body for POST. It then maps a 403 and a 401 to their own exceptions and any other code
 * outside 200 and 300–399 to IOException. A 3xx answer comes back like a 200 but with no body, so
 * callers read only its headers.
 */
package com.xiaomi.accountsdk.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain HTTP requests of the account SDK. Redirects are not followed, so callers can read the
 * Location and token headers of a sign-in answer. getAsString/postAsString answer null on any
 * failure.
 */
public class SimpleRequest {

    /**
     * Response headers kept in a map ordered by String.CASE_INSENSITIVE_ORDER, so "location" and
     * "Location" find the same entry.
     */
    public static class HeaderContent {
        // Header names match without regard to case, as HTTP has it.
        private final Map<String, String> mHeaders = new java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

        /**
         * A null map is ignored; a name already present under different casing is overwritten by
         * the new value, because the map sees both as one key.
         */
        public void putHeaders(Map<String, String> headers) {
            if (headers != null) {
                mHeaders.putAll(headers);
            }
        }

        /**
         * Returns the live map, not a copy, so a caller's changes show in later getHeader calls.
         */
        public Map<String, String> getHeaders() {
            return mHeaders;
        }

        public String getHeader(String name) {
            return mHeaders.get(name);
        }
    }

    /**
     * The body is null when readBody was false or the status was a 3xx.
     */
    public static class StringContent extends HeaderContent {
        private final String mBody;

        public StringContent(String body) {
            mBody = body;
        }

        public String getBody() {
            return mBody;
        }
    }

    /**
     * Every failure gives null, including AccessDeniedException and
     * AuthenticationFailureException, so callers cannot tell a 403 from a timeout.
     */
    public static StringContent getAsString(String url, Map<String, String> params,
            Map<String, String> cookies, boolean readBody) {
        try {
            return request("GET", url, params, cookies, readBody);
        } catch (Exception e) {
            return null;
        }
    }

    public static StringContent postAsString(String url, Map<String, String> params,
            Map<String, String> cookies, boolean readBody) {
        try {
            return request("POST", url, params, cookies, readBody);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Declares its checked exceptions, unlike the wrappers, so code in the package can react to
     * 403 and 401 separately.
     */
    static StringContent request(String method, String url, Map<String, String> params,
            Map<String, String> cookies, boolean readBody)
            throws IOException, AccessDeniedException, AuthenticationFailureException {
        // encode returns "" for null or empty params, which leaves a GET URL unchanged.
        String query = encode(params, "&");
        boolean post = "POST".equals(method);
        if (!post && query.length() > 0) {
            // Appends with "&" when the URL already has a query; for example "/p?a=1" with params
            // {b: "x y"} becomes "/p?a=1&b=x+y".
            url = url + (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // With redirects off, a 302 comes back as is and its Location header stays readable.
            conn.setInstanceFollowRedirects(false);
            // A connect over 10 s or a read over 20 s throws SocketTimeoutException, an
            // IOException, which the wrappers turn into null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod(method);
            if (cookies != null && !cookies.isEmpty()) {
                StringBuilder cookie = new StringBuilder();
                for (Map.Entry<String, String> entry : cookies.entrySet()) {
                    // Cookies with null values are skipped; names and values go out unencoded,
                    // joined by "; ".
                    if (entry.getValue() == null) {
                        continue;
                    }
                    if (cookie.length() > 0) {
                        cookie.append("; ");
                    }
                    cookie.append(entry.getKey()).append('=').append(entry.getValue());
                }
                conn.setRequestProperty("Cookie", cookie.toString());
            }
            if (post) {
                // setDoOutput has to come before getOutputStream, and the body is written before
                // getResponseCode because reading the code is what completes the request.
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = conn.getOutputStream();
                out.write(query.getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new AccessDeniedException("access denied: " + url);
            }
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                throw new AuthenticationFailureException("authentication failure: " + url);
            }
            // Only 200 and 300–399 pass; for example a 204 or a 500 throws IOException("http 204")
            // or ("http 500").
            if (code != HttpURLConnection.HTTP_OK && (code < 300 || code >= 400)) {
                throw new IOException("http " + code);
            }
            String body = null;
            // The body is read only for 200, so a 3xx leaves it null even when readBody is true.
            if (readBody && code == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                // Decoded as UTF-8 whatever charset the response declares.
                body = bytes.toString("UTF-8");
            }
            StringContent content = new StringContent(body);
            Map<String, String> headers = new HashMap<String, String>();
            // getHeaderFields holds the status line under a null key, which is skipped. A header
            // with several values keeps only the first one in its list.
            for (Map.Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    headers.put(entry.getKey(), entry.getValue().get(0));
                }
            }
            content.putHeaders(headers);
            return content;
        } finally {
            // Runs on the status exceptions too, so the connection is released on every path.
            conn.disconnect();
        }
    }

    /**
     * URL-encodes keys and values as UTF-8 (a space becomes "+"), skips null values and joins
     * pairs with separator. For example {a: "1", b: null, c: "&"} gives "a=1&c=%26", in the map's
     * iteration order.
     */
    static String encode(Map<String, String> params, String separator) throws IOException {
        StringBuilder text = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (text.length() > 0) {
                    text.append(separator);
                }
                text.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        return text.toString();
    }
}
