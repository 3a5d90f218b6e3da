package com.evlerio.reader.common.webservices.evlerio.http;

import org.apache.http.NameValuePair;

import java.util.List;

/**
 * A request to the reader's own servers.
 */
public class EvlerioRequest extends WebRequest {
    /**
     * Only names the request type. The params list is held as given, not copied.
     */
    public EvlerioRequest(String url, String method, List<NameValuePair> params) {
        super(url, method, params);
    }
}
