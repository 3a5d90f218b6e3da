/*
 * Runs a third party's OAuth 2 code flow. makeAuthorizeRequestUrl builds the page to load,
 * checkAuthorize is fed each URL that page navigates to and keeps the code from the redirect, and
 * exchangeAccessToken then posts that code on a background thread. A successful exchange writes
 * the access token and uid into the process-wide TokenStore under this platform's name, where
 * getAccessToken and getUserId read them back.
 */
package com.evlerio.reader.domain.account.oauth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A third party's OAuth 2 sign-in: the authorize page URL, telling the redirect that carries the
 * code (or a refusal) from other pages, and trading the code for an access token, which goes into
 * the {@link TokenStore}.
 */
public abstract class ThirdOAuth {
    /** Hears whether the code was traded for a token, on the main thread. */
    public interface ExchangeAccessHandler {
        void onExchangeAccessFinished(boolean isSuccess);
    }

    /**
     * platform is the TokenStore namespace, so two instances with the same platform share and
     * overwrite one stored token.
     */
    protected final String platform;
    protected final String appKey;
    protected final String redirectUri;
    /**
     * Set only by checkAuthorize on a redirect that has a code; it stays null until then and is
     * not cleared after an exchange.
     */
    private String code;

    protected ThirdOAuth(String platform, String appKey, String redirectUri) {
        this.platform = platform;
        this.appKey = appKey;
        this.redirectUri = redirectUri;
    }

    /** The base address of the third party's server. */
    protected abstract String getServerUrl();

    public String makeAuthorizeRequestUrl() {
        return getServerUrl() + "/oauth2/authorize?client_id=" + Uri.encode(appKey) + "&response_type=code&display=mobile&redirect_uri="
                + Uri.encode(redirectUri);
    }

    /** -1: the user refused; 1: the redirect carries a code (kept for the exchange); 0: another page. */
    public int checkAuthorize(String url) {
        // This is a prefix match, so any URL beginning with the redirect address counts:
        // "…/callback?code=ab12" yields 1, while a page elsewhere yields 0.
        if (url == null || !url.startsWith(redirectUri)) {
            return 0;
        }
        Uri uri = Uri.parse(url);
        String value = uri.getQueryParameter("code");
        // A redirect with no code, such as one carrying only an error parameter, is read as a
        // refusal.
        if (value == null || value.isEmpty()) {
            return -1;
        }
        code = value;
        return 1;
    }

    public String getAccessToken() {
        return TokenStore.getInstence().get(platform, "access_token");
    }

    public String getUserId() {
        return TokenStore.getInstence().get(platform, "uid");
    }

    /** Trades the kept code for an access token off the main thread. */
    public void exchangeAccessToken(final ExchangeAccessHandler handler) {
        // The code is captured before the thread starts, so a later checkAuthorize cannot change
        // what this exchange sends; a null code is sent as empty.
        final String grant = code;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    JSONObject json = post("/oauth2/access_token", "client_id=" + URLEncoder.encode(appKey, "UTF-8")
                            + "&grant_type=authorization_code&code=" + URLEncoder.encode(grant == null ? "" : grant, "UTF-8")
                            + "&redirect_uri=" + URLEncoder.encode(redirectUri, "UTF-8"));
                    String token = json.optString("access_token");
                    // A response without a token, such as an error body, leaves the store
                    // untouched and reports failure.
                    if (!token.isEmpty()) {
                        TokenStore.getInstence().put(platform, "access_token", token);
                        TokenStore.getInstence().put(platform, "uid", json.optString("uid"));
                        ok = true;
                    }
                } catch (Exception e) {
                    // Network, encoding and JSON errors all end as a plain false.
                    ok = false;
                }
                final boolean success = ok;
                // The result is posted to the main looper so the handler always runs on the UI
                // thread, whatever the outcome.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onExchangeAccessFinished(success);
                    }
                });
            }
        }).start();
    }

    protected JSONObject get(String path) throws Exception {
        return read(open(path));
    }

    protected JSONObject post(String path, String body) throws Exception {
        HttpURLConnection conn = open(path);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return read(conn);
    }

    private HttpURLConnection open(String path) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(getServerUrl() + path).openConnection();
        // Both limits are 30000 ms, so a stalled server fails the call after 30 seconds at either
        // stage.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        return conn;
    }

    private static JSONObject read(HttpURLConnection conn) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Status 400 and above read the error stream, so the server's JSON error body still
        // parses; if that stream is null, the body is empty and JSONObject throws.
        try (InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return new JSONObject(bytes.toString("UTF-8"));
    }
}
