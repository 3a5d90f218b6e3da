/*
 * Declares one HTTP exchange. Headers, a POST body of a given CM_PostEntityType and timeouts are
 * configured; executeRequest sends to a URL with a CM_HttpRequestType and returns a boolean; and
 * getters expose the response code, headers and body stream.
 */
package com.obletec.sdk.httpservice.http.iinterface;

import java.io.InputStream;
import java.util.Map;

/** 访问网络的操作：执行请求，取响应码、响应头和响应流 */
public interface ICM_HttpConnectOperation {
    void addHeaders(Map props);

    int getResponseCodeToInt();

    void addHttpEntity(ICM_HttpConnectOperation$CM_PostEntityType entityType, Object data);

    boolean executeRequest(String url, ICM_HttpConnectOperation$CM_HttpRequestType method, boolean isAddInnerHeaders);

    InputStream getResponseEntityStream();

    String getResponseHeader(String headerName);

    void setConnectTimeout(int connectTimeout);

    void setSocketTimeout(int socketTimeout);
}
