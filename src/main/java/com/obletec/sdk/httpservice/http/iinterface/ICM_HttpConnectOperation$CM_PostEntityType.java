/*
 * Names the three forms in which a POST body can be handed over.
 */
package com.obletec.sdk.httpservice.http.iinterface;

public enum ICM_HttpConnectOperation$CM_PostEntityType {
    BYTE_ARRAY, STRING, FILE
}
