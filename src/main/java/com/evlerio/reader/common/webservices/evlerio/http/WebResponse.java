/*
 * Holds an HTTP status and raw body and decodes the body on demand.
 */
package com.evlerio.reader.common.webservices.evlerio.http;

import java.nio.charset.Charset;

/**
 * The status and body of an HTTP answer.
 */
public class WebResponse {
    private final int mStatusCode;
    private final byte[] mBody;

    public WebResponse(int statusCode, byte[] body) {
        mStatusCode = statusCode;
        mBody = body;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public byte[] getBody() {
        return mBody;
    }

    /**
     * Decodes the whole body with the named charset; an unknown charset name makes Charset.forName
     * throw.
     */
    public String getBodyString(String charset) {
        return new String(mBody, Charset.forName(charset));
    }
}
