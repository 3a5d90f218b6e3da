/*
 * Builds and sends one HTTP request and parses its body as a JSON object. Callers fill mParams
 * through Parameter and set flags. requestJSON then adds the base device parameters and calls the
 * onPrepare hook, which subclasses use for cookies or signatures. It sends the form-encoded
 * parameters as a GET query or a POST body (optionally gzipped) and maps the outcome to a
 * NetworkError. The parsed body is kept for getResponse and is null after any failure.
 */
package com.xiaomi.xmsf.payment.data;

import android.content.Context;

import com.xiaomi.xmsf.payment.analytics.Client;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * One request to the payment server answered with a JSON object. Parameters are added through
 * connection.new Parameter(); by default the client's base parameters go along.
 */
public class Connection {

    public enum NetworkError {
        OK, NETWORK_ERROR, COMMON_NETWORK_ERROR, SERVER_ERROR, AUTH_ERROR, ACCOUNT_CHANGED_ERROR,
        RESULT_ERROR
    }

    public class Parameter {
        public Parameter add(String key, String value) {
            if (key != null && value != null) {
                // Null keys or values are dropped silently. A repeated key overwrites the earlier
                // value but keeps its first position in the insertion-ordered map.
                mParams.put(key, value);
            }
            return this;
        }
    }

    protected final String mUrl;
    protected final Map<String, String> mParams = new LinkedHashMap<String, String>();
    protected final Map<String, String> mCookies = new LinkedHashMap<String, String>();
    protected Context mContext;
    private boolean mUseGet;
    private boolean mNeedGzipRequest;
    /**
     * True by default, so model, sdk, la and co go with every request unless this is turned off.
     */
    private boolean mNeedBaseParameter = true;
    private JSONObject mResponse;

    public Connection(String url) {
        mUrl = url;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setUseGet(boolean useGet) {
        mUseGet = useGet;
    }

    public void setNeedGzipRequest(boolean needGzip) {
        mNeedGzipRequest = needGzip;
    }

    public void setNeedBaseParamter(boolean needBaseParameter) {
        mNeedBaseParameter = needBaseParameter;
    }

    public JSONObject getResponse() {
        return mResponse;
    }

    /** Adds what the request must carry besides its parameters; a failure ends the request with it. */
    protected NetworkError onPrepare() {
        return NetworkError.OK;
    }

    public NetworkError requestJSON() {
        // Cleared first so that a failed call never leaves the previous response visible.
        mResponse = null;
        if (mNeedBaseParameter) {
            Client.init(mContext);
            mParams.put("model", Client.MODEL);
            mParams.put("sdk", String.valueOf(Client.SDK_VERSION));
            mParams.put("la", Client.LANGUAGE);
            mParams.put("co", Client.COUNTRY);
        }
        // Runs after the base parameters are in mParams, so a signing subclass covers them too.
        NetworkError prepared = onPrepare();
        if (prepared != NetworkError.OK) {
            return prepared;
        }
        HttpURLConnection conn = null;
        try {
            String query = encode(mParams);
            // For GET, the query is appended with ? or &, depending on whether the URL already has
            // a query; an empty query leaves the URL as it is. POST always uses the bare URL.
            String url = mUseGet && query.length() > 0 ? mUrl + (mUrl.contains("?") ? "&" : "?") + query : mUrl;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            if (!mCookies.isEmpty()) {
                StringBuilder cookie = new StringBuilder();
                for (Map.Entry<String, String> entry : mCookies.entrySet()) {
                    cookie.append(cookie.length() > 0 ? "; " : "").append(entry.getKey()).append('=')
                            .append(entry.getValue());
                }
                conn.setRequestProperty("Cookie", cookie.toString());
            }
            if (!mUseGet) {
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                byte[] body = query.getBytes("UTF-8");
                if (mNeedGzipRequest) {
                    conn.setRequestProperty("Content-Encoding", "gzip");
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    GZIPOutputStream gzip = new GZIPOutputStream(zipped);
                    gzip.write(body);
                    gzip.close();
                    body = zipped.toByteArray();
                }
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = conn.getResponseCode();
            // 401 and 403 become AUTH_ERROR and any other non-200 status becomes SERVER_ERROR;
            // neither case reads the body.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                return NetworkError.AUTH_ERROR;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                return NetworkError.SERVER_ERROR;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Collects the whole body before parsing it as UTF-8 JSON.
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            mResponse = new JSONObject(bytes.toString("UTF-8"));
            return NetworkError.OK;
        } catch (IOException e) {
            return NetworkError.COMMON_NETWORK_ERROR;
        } catch (JSONException e) {
            return NetworkError.SERVER_ERROR;
        } finally {
            // Runs on every path, including the early returns for bad status codes.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Keys and values are both URL-encoded; for example {a: "x y", b: "1&2"} gives a=x+y&b=1%262.
     */
    static String encode(Map<String, String> params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return query.toString();
    }
}
