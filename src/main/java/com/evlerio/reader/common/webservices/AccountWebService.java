/*
 * Builds GET or POST requests from alternating name/value arguments, sends them through the
 * session's execute with its timeouts, and parses answer bodies into JSON objects. Subclasses can
 * override execute to change requests before they go out.
 */
package com.evlerio.reader.common.webservices;

import com.evlerio.reader.common.webservices.evlerio.http.EvlerioRequest;
import com.evlerio.reader.common.webservices.evlerio.http.WebRequest;
import com.evlerio.reader.common.webservices.evlerio.http.WebResponse;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the server APIs: builds requests, sends them through the session that runs the work and
 * reads JSON answers.
 */
public class AccountWebService {
    protected final WebSession mSession;

    public AccountWebService(WebSession session) {
        mSession = session;
    }

    public WebSession getSession() {
        return mSession;
    }

    public WebResponse execute(WebRequest request) {
        return mSession.execute(request);
    }

    /** A request with parameters given as name, value, name, value, ... */
    public WebRequest createRequest(boolean post, String url, String... params) {
        List<NameValuePair> pairs = new ArrayList<>();
        // Pairs are read two at a time, so an odd trailing name is dropped and a null value skips
        // its pair: ("a","1","b",null,"c") sends only a=1.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                pairs.add(new BasicNameValuePair(params[i], params[i + 1]));
            }
        }
        return new EvlerioRequest(url, post ? "POST" : "GET", pairs);
    }

    public JSONObject readJson(WebResponse response, String charset) throws JSONException {
        // Throws JSONException when the body is not a JSON object.
        return new JSONObject(response.getBodyString(charset));
    }

    /**
     * Same as readJson with UTF-8 as the charset.
     */
    public JSONObject parseJson(WebResponse response) throws JSONException {
        return readJson(response, "UTF-8");
    }
}
