package com.evlerio.reader.common.webservices.evlerio.http;

/**
 * An answer of the reader's own servers.
 */
public class EvlerioResponse extends WebResponse {
    public EvlerioResponse(int statusCode, byte[] body) {
        super(statusCode, body);
    }
}
