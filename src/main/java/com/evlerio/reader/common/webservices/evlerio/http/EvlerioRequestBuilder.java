/*
 * Collects a URL, method and parameter list and builds a request from them. The method defaults to
 * GET.
 */
package com.evlerio.reader.common.webservices.evlerio.http;

import org.apache.http.NameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects url, method and parameters for an {@link EvlerioRequest}.
 */
public class EvlerioRequestBuilder {
    private String mUrl;
    private String mMethod = "GET";
    private List<NameValuePair> mParams = new ArrayList<>();

    public EvlerioRequestBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public EvlerioRequestBuilder setMethod(String method) {
        mMethod = method;
        return this;
    }

    public EvlerioRequestBuilder setParams(List<NameValuePair> params) {
        mParams = params;
        return this;
    }

    public EvlerioRequest build() {
        // Copies the list, so later changes to the caller's list don't reach the built request.
        // Because of the copy, the list set must not be null.
        return new EvlerioRequest(mUrl, mMethod, new ArrayList<>(mParams));
    }
}
