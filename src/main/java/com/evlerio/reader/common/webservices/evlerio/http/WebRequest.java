/*
 * Describes one HTTP request and sends it with HttpURLConnection, reading the whole answer into
 * memory. Parameters are form-encoded as UTF-8 on each send: appended to the URL for every method
 * but POST, and written as the body for POST. Headers are kept in insertion order and set on the
 * connection before any body is written.
 */
package com.evlerio.reader.common.webservices.evlerio.http;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request: url, method, form parameters and headers. GET sends the parameters in the
 * query, POST as a url-encoded body.
 */
public class WebRequest {
    protected String mUrl;
    protected String mMethod = "GET";
    protected List<NameValuePair> mParams = new ArrayList<>();
    protected final Map<String, String> mHeaders = new LinkedHashMap<>();

    public WebRequest() {
    }

    public WebRequest(String url, String method, List<NameValuePair> params) {
        mUrl = url;
        mMethod = method;
        if (params != null) {
            mParams = params;
        }
    }

    public String getUrl() {
        return mUrl;
    }

    public String getMethod() {
        return mMethod;
    }

    public List<NameValuePair> getParams() {
        return mParams;
    }

    public void addHeader(String name, String value) {
        String old = mHeaders.get(name);
        // A repeated name joins values instead of replacing them: Cookie values with "; " and all
        // others with ",". So adding Accept "a" then "b" gives "a,b". Names match
        // case-sensitively.
        mHeaders.put(name, old == null ? value : old + ("Cookie".equalsIgnoreCase(name) ? "; " : ",") + value);
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    /** Sends the request; a failed connection comes out as an unchecked IO error for the session. */
    public EvlerioResponse send(int connectTimeout, int readTimeout) {
        String query = URLEncodedUtils.format(mParams, StandardCharsets.UTF_8);
        boolean post = "POST".equalsIgnoreCase(mMethod);
        String url = mUrl;
        // An existing query string is extended with "&", so "/p?x=1" plus a=b becomes
        // "/p?x=1&a=b". With no parameters the URL is left as it is.
        if (!post && !query.isEmpty()) {
            url = url + (url.contains("?") ? "&" : "?") + query;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestMethod(post ? "POST" : mMethod.toUpperCase());
            // Headers go on before getOutputStream or getResponseCode, since HttpURLConnection
            // refuses request properties once connected.
            for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (post) {
                byte[] body = query.getBytes(StandardCharsets.UTF_8);
                conn.setDoOutput(true);
                // A caller's own Content-Type wins, but only when given under this exact key.
                if (!mHeaders.containsKey("Content-Type")) {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = conn.getResponseCode();
            // Error statuses come through the error stream, which can be null; then the body is
            // empty rather than an exception.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream input = in) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = input.read(buf)) > 0; ) {
                        bytes.write(buf, 0, n);
                    }
                }
            }
            conn.disconnect();
            return new EvlerioResponse(status, bytes.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
