/*
 * Lists the two HTTP methods that a request can be executed with.
 */
package com.obletec.sdk.httpservice.http.iinterface;

public enum ICM_HttpConnectOperation$CM_HttpRequestType {
    HTTP_GET, HTTP_POST
}
